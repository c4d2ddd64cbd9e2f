/*
 * Records the user's agreement choice as the agreement preference flag.
 */
package com.uwxjajxa.olssjjxa

import com.nvyetegxa.oislskjxj.TYWHXKAKMDA

object TYWHXKAKLZU {
    fun saveAgreement(agreed: Boolean) = TYWHXKAKMDA.set("agreement", agreed)
}
