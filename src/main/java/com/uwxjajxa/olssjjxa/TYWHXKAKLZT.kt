/*
 * The push setting, kept as the push preference flag. getInstance returns the object itself.
 */
package com.uwxjajxa.olssjjxa

import com.nvyetegxa.oislskjxj.TYWHXKAKMDA

object TYWHXKAKLZT {
    var push: Boolean
        get() = TYWHXKAKMDA.getBoolean("push")
        set(value) = TYWHXKAKMDA.set("push", value)

    fun getInstance() = this
}
