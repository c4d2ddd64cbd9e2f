/*
 * About screen with a back button, a fixed title, and the app name with its version on the next
 * line, such as V1.0.0 for version 1.0.0.
 */
package com.zalmemex.olwkwxaw.miyehxax

import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.nvyetegxa.oislskjxj.TYWHXKAKMCM
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.ewrb_about.*
import kotlinx.android.synthetic.main.kvbo_bar.*

class TYWHXKAKLXZ : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.ewrb_about

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { finish() }
        kvbo_title.text = "关于我们"
        ewrb_text.text = getString(R.string.app_name) + "\nV" + TYWHXKAKMCM.getAppVersionName()
    }
}
