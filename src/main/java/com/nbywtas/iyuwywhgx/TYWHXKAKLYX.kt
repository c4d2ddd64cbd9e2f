/*
 * Retrofit suspend endpoints that post JSON bodies: a config lookup returning a wrapped config
 * record, and feedback as a plain string map.
 */
package com.nbywtas.iyuwywhgx

import com.nywtwxas.uwolakxa.*
import retrofit2.http.*

interface TYWHXKAKLYX {
    @POST("config/get")
    suspend fun getUpdate(@Body bean: TYWHXKAKLZI): TYWHXKAKLZJ<TYWHXKAKLZK>

    @POST("feedback/add")
    suspend fun feedback(@Body body: Map<String, String>): TYWHXKAKLZJ<Any>
}
