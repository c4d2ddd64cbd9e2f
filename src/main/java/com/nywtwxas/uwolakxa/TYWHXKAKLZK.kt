/*
 * Config entry returned by the lookup: a raw configValue string and an integer status.
 */
package com.nywtwxas.uwolakxa

class TYWHXKAKLZK(var configValue: String? = null, var status: Int = 0)
