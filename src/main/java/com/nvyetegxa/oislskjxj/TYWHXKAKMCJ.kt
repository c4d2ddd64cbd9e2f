/*
 * Tells whether latest is a newer dotted version than current by comparing the parts as numbers,
 * left to right.
 */
package com.nvyetegxa.oislskjxj

object TYWHXKAKMCJ {
    fun isUpdata(current: String, latest: String): Boolean {
        val a = current.split(".")
        val b = latest.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing or non-numeric parts count as 0. So 1.0 against 1.0.1 compares 0 with 1 and
            // gives true, while 1.0.0 against 1.0 ends equal and gives false.
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return y > x
        }
        return false
    }
}
