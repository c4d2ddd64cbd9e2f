/*
 * Base confirm dialog built from the jdbn_dlg layout. It fills in the title and message, cancel
 * only dismisses, and OK runs onSure and then dismisses. Subclasses set onSure or rewire the
 * buttons.
 */
package com.uytwtsgaj.uskakxka

import android.app.*
import com.iywtwix.olksjjxa.click
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.jdbn_dlg.*

open class TYWHXKAKMAH(activity: Activity, title: String, message: String) : Dialog(activity) {
    var onSure = {}

    init {
        setContentView(R.layout.jdbn_dlg)
        jdbn_title.text = title
        jdbn_msg.text = message
        jdbn_cancel.click { dismiss() }
        jdbn_ok.click {
            // onSure runs before dismiss, so the callback still sees the dialog open.
            onSure()
            dismiss()
        }
    }
}
