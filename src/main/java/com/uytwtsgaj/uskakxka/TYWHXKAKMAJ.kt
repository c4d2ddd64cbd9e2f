/*
 * Update dialog built on the confirm dialog. The title carries the version and the body carries
 * the notes, and OK opens the download URL with a view intent.
 */
package com.uytwtsgaj.uskakxka

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.iywtwix.olksjjxa.click
import kotlinx.android.synthetic.main.jdbn_dlg.*

class TYWHXKAKMAJ(activity: Activity, versionId: String, versionBody: String, downloadUrl: String, mustUpdate: Boolean) :
    TYWHXKAKMAH(activity, "发现新版本 V$versionId", versionBody) {
    init {
        // A forced update cannot be closed with back or an outside touch, and it loses its cancel
        // button.
        setCancelable(!mustUpdate)
        jdbn_ok.text = "立即更新"
        if (mustUpdate) jdbn_cancel.visibility = View.GONE
        // This replaces the base OK listener, so onSure never runs here. A forced dialog stays
        // open after OK.
        jdbn_ok.click {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            if (!mustUpdate) dismiss()
        }
    }
}
