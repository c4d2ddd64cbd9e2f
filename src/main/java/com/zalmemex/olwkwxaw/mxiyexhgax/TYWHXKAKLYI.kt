/*
 * Guide screen for junk cleaning. Back closes it and the go button starts the TYWHXKAKLYM screen.
 */
package com.zalmemex.olwkwxaw.mxiyexhgax

import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.zalmemex.olwkwxaw.twkakxkwx.TYWHXKAKLYM
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.kvbo_bar.*
import kotlinx.android.synthetic.main.nqzc_guide.*
import org.jetbrains.anko.startActivity

class TYWHXKAKLYI : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.nqzc_guide

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { finish() }
        kvbo_title.text = "垃圾清理"
        // Anko's reified startActivity takes the target class from the type argument and passes no
        // extras here.
        nqzc_go.click { startActivity<TYWHXKAKLYM>() }
    }
}
