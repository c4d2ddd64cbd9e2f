// Stand-in for the remote switch service: every event is off until a test switches it on.
package com.androidx.basis

object BasisTask {
    val switchedOn = mutableSetOf<Int>()

    fun exeTaskEventResultBoolen(params: Any?, event: Int) = event in switchedOn
}
