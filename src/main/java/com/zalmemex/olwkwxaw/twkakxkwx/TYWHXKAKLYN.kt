/*
 * Shows a result screen with fixed Chinese texts and a native ad in xumplny_vqpg. One second after
 * setup it shows an interstitial ad with an empty callback. A listener registered on htcbmap
 * through TYWHXKAKMCD.doubleClick calls onBackPressed. The delayed ad is posted on a Handler that
 * onDestroy clears.
 */
package com.zalmemex.olwkwxaw.twkakxkwx

import android.os.Bundle
import android.os.Handler
import com.iywtwix.olksjjxa.loadGGNative
import com.iywtwix.olksjjxa.loadInter
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.nvyetegxa.oislskjxj.TYWHXKAKMCD
import com.nvyetegxa.oislskjxj.TYWHXKAKMCG
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.uuvif_pldagq.*

class TYWHXKAKLYN : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.uuvif_pldagq

    override fun initView(savedInstanceState: Bundle?) {
        TYWHXKAKMCG.setPaddingSmart(this, vpjl)
        TYWHXKAKMCG.darkMode(this,false)
        handler.postDelayed({
            loadInter(this) {
            }
        }, 1000)
        loadGGNative(xumplny_vqpg)
        // The texts read "junk cleaning complete", "cleaning complete" and "keeping a cleaning
        // habit lets the phone last longer".
        vbdw.text = "清理垃圾完成"
        eyob.text = "清理完成"
        hlwm_ropxjg.text = "养成清理习惯，可以让手机使用更久！"

        TYWHXKAKMCD.doubleClick(
            htcbmap,
            object : TYWHXKAKMCD.OnEvent {
                override fun onEventClick() {
                    onBackPressed()
                }
            }
        )
    }

    override fun initData() {
    }

    val handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the interstitial if the screen closes within its one-second delay.
        handler.removeCallbacksAndMessages(null)
    }
}
