/*
 * Boolean flags kept in the app's private ysjyqnb preferences. A key that was never set reads as
 * false, and writes are applied asynchronously.
 */
package com.nvyetegxa.oislskjxj

import android.content.Context
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBM

object TYWHXKAKMDA {
    /**
     * The preferences are fetched again from the application on every access.
     */
    private val sp get() = TYWHXKAKMBM.app.getSharedPreferences("ysjyqnb", Context.MODE_PRIVATE)

    fun set(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String) = sp.getBoolean(key, false)
}
