/*
 * Shows a short toast through the global application context, so callers need no Activity.
 */
package com.nvyetegxa.oislskjxj

import android.widget.Toast
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBM.Companion.app

object TYWHXKAKMCN {
    fun showShort(text: String) = Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
}
