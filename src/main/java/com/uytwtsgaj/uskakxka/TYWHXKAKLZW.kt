/*
 * Account-cancellation confirm dialog. Type 0 picks the data-loss warning and any other value the
 * plain question, and the listener runs on confirm.
 */
package com.uytwtsgaj.uskakxka

import android.app.Activity

class TYWHXKAKLZW(activity: Activity, type: Int) : TYWHXKAKMAH(activity, "注销账号",
    if (type == 0) "注销后数据无法恢复，是否继续？" else "确定注销账号吗？") {
    interface OnClickListen { fun onClickAgree() }

    fun setSurekListen(listen: OnClickListen) {
        onSure = listen::onClickAgree
    }
}
