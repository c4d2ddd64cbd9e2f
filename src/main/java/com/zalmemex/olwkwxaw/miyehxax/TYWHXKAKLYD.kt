/*
 * More-settings screen made only of the title bar layout. Back finishes it and the title is set.
 */
package com.zalmemex.olwkwxaw.miyehxax

import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.kvbo_bar.*

class TYWHXKAKLYD : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.kvbo_bar

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { finish() }
        kvbo_title.text = "更多设置"
    }
}
