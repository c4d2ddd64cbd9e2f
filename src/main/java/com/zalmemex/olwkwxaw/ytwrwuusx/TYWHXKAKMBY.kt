/*
 * Main screen with two tabs. The home and settings buttons each swap a new fragment into the body
 * container, and home shows first. Every tap builds a fresh fragment, so tab state is not kept.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

import android.app.Fragment
import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.zalmemex.olwkwxaw.miyehxax.TYWHXKAKMCB
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.qmvt_sxlo.*

class TYWHXKAKMBY : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.qmvt_sxlo

    override fun initView(savedInstanceState: Bundle?) {
        tpgk_home.click { show(TYWHXKAKMBZ()) }
        tpgk_set.click { show(TYWHXKAKMCB()) }
        show(TYWHXKAKMBZ())
    }

    // replace drops whatever fragment the body holds, and nothing is added to the back stack.
    private fun show(tab: Fragment) = fragmentManager.beginTransaction().replace(R.id.tpgk_body, tab).commit()
}
