/*
 * Feedback screen. It trims the typed text, refuses empty input with a toast, and posts the text
 * with a fixed app source and the manifest channel. It closes only after a reply whose code is
 * 200.
 */
package com.zalmemex.olwkwxaw.miyehxax

import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.nbywtas.iyuwywhgx.TYWHXKAKLYW
import com.nvyetegxa.oislskjxj.*
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.kvbo_bar.*
import kotlinx.android.synthetic.main.sxdm_feedback.*
import kotlinx.coroutines.*

class TYWHXKAKLYA : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.sxdm_feedback

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { finish() }
        kvbo_title.text = "意见反馈"
        sxdm_send.click { send(sxdm_edit.text.toString().trim()) }
    }

    private fun send(content: String) {
        if (content.isEmpty()) return TYWHXKAKMCN.showShort("请输入意见或建议")
        val body = mapOf("appSource" to "ysjyqnb", "channelName" to TYWHXKAKMCO.getChannel(this), "content" to content)
        // Runs on the main dispatcher. The Retrofit suspend call does its network work off the
        // main thread, so the toasts and finish stay on main.
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception, such as an unreachable server, counts as failure just as a non-200
            // code does, so the screen stays open for another try.
            val sent = try {
                TYWHXKAKLYW(2).service.feedback(body).code == 200
            } catch (ex: Exception) {
                false
            }
            if (!sent) return@launch TYWHXKAKMCN.showShort("提交失败")
            TYWHXKAKMCN.showShort("感谢您的反馈")
            finish()
        }
    }
}
