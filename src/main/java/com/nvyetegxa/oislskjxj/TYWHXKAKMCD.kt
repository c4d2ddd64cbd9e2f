/*
 * Click throttle that runs the callback on the first click and then ignores clicks until one
 * second has passed since the last accepted one.
 */
package com.nvyetegxa.oislskjxj

import android.os.SystemClock
import android.view.View

object TYWHXKAKMCD {
    interface OnEvent {
        fun onEventClick()
    }

    fun doubleClick(view: View, event: OnEvent) {
        // Kept in the closure, so each view has its own timer, and 0 means nothing has been
        // accepted yet.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= 1000) {
                last = now
                event.onEventClick()
            }
        }
    }
}
