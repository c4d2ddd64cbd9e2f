/*
 * Confirm dialog for withdrawing the agreement. The registered listener runs when the user
 * confirms.
 */
package com.uytwtsgaj.uskakxka

import android.app.Activity

class TYWHXKAKMAG(activity: Activity) : TYWHXKAKMAH(activity, "撤销协议", "撤销后将退出应用，是否撤销？") {
    interface OnClickListen { fun onClickSure() }

    fun setSureListen(listen: OnClickListen) {
        onSure = listen::onClickSure
    }
}
