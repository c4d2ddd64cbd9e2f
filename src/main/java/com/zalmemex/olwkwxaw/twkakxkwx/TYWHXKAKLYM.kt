/*
 * Animates a counter up to a random value from getRandom(400, 600) with an MB suffix, then after
 * 3.5 seconds shows a rewarded ad whose callback opens TYWHXKAKLYN and finishes this screen.
 */
package com.zalmemex.olwkwxaw.twkakxkwx

import android.os.Bundle
import android.os.Handler
import com.iywtwix.olksjjxa.getRandom
import com.iywtwix.olksjjxa.loadReward
import com.mvuetwgxa.ouwyghxx.TYWHXKAKLXV
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.nvyetegxa.oislskjxj.TYWHXKAKMCG
import com.umeng.analytics.MobclickAgent
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.dlayz_tiil.*
import org.jetbrains.anko.startActivity

class TYWHXKAKLYM : TYWHXKAKMBN() {
    /**
     * Only when true does initData send the bdcs_course analytics event.
     */
    var ifFromGuidePage: Boolean = false
    override fun setLayoutId() = R.layout.dlayz_tiil

    override fun initView(savedInstanceState: Bundle?) {
        TYWHXKAKMCG.setPaddingSmart(this, rvxfoh)
    }

    override fun initData() {
        if (ifFromGuidePage) {
            MobclickAgent.onEvent(this,"bdcs_course")
        }
        // The 3500 ms animation length equals the delay posted below, so the rewarded ad starts
        // just as the count ends.
        qwvr_clfpy.setDuration(3500)
        qwvr_clfpy.setNumberString(getRandom(400, 600).toString(), "0")
        qwvr_clfpy.setPostfixString("MB")
        // After the counter animation, show a rewarded ad, then open the result screen
        handler.postDelayed({
            loadReward {
                startActivity<TYWHXKAKLYN>()
                finish()
            }
        }, 3500)
    }

    val handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending ad step so it cannot start TYWHXKAKLYN after this screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
