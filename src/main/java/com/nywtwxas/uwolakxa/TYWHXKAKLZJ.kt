/*
 * Generic reply wrapper: a status code that defaults to 0, and an optional payload of type T.
 */
package com.nywtwxas.uwolakxa

class TYWHXKAKLZJ<T>(var code: Int = 0, var data: T? = null)
