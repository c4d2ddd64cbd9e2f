/*
 * Builds a new Retrofit client for the TYWHXKAKLYX endpoints on every construction, with the base
 * URL from the config_url string resource and Gson for JSON bodies.
 */
package com.nbywtas.iyuwywhgx

import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBM
import com.yx.compres.ysjyqnb.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TYWHXKAKLYW(type: Int) {
    val service: TYWHXKAKLYX = Retrofit.Builder().baseUrl(TYWHXKAKMBM.app.getString(R.string.config_url))
        .addConverterFactory(GsonConverterFactory.create()).build().create(TYWHXKAKLYX::class.java)
}
