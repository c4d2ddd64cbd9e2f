/*
 * Web page screen. The title comes from the title extra. The url extra loads as given when type is
 * 1, and otherwise as a bundled asset page.
 */
package com.zalmemex.olwkwxaw.rwopsjxjx

import android.app.Activity
import android.os.Bundle
import com.iywtwix.olksjjxa.click
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.kvbo_bar.*
import kotlinx.android.synthetic.main.ogwe_web.*
import org.jetbrains.anko.startActivity

class TYWHXKAKMCC : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.ogwe_web

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { finish() }
        kvbo_title.text = intent.getStringExtra("title")
    }

    override fun initData() {
        val url = intent.getStringExtra("url")
        ogwe_view.loadUrl(if (intent.getIntExtra("type", 0) == 1) url else "file:///android_asset/$url.html")
    }

    companion object {
        /**
         * Starts this screen with the three extras. Type defaults to 0, which means an asset page.
         */
        fun showWeb1(activity: Activity, url: String, title: String, type: Int = 0) =
            activity.startActivity<TYWHXKAKMCC>("url" to url, "title" to title, "type" to type)
    }
}
