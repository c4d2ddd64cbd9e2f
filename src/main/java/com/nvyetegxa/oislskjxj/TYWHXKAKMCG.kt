/*
 * Status bar helpers. One pads a view's top by the system status bar height, and the other sets
 * the light-status-bar flag for dark icons or clears every UI visibility flag.
 */
package com.nvyetegxa.oislskjxj

import android.app.Activity
import android.view.View

object TYWHXKAKMCG {
    fun setPaddingSmart(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Adds to the current top padding, so calling it twice on a view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + activity.resources.getDimensionPixelSize(id), view.paddingRight, view.paddingBottom)
    }

    fun darkMode(activity: Activity, dark: Boolean) {
        activity.window.decorView.systemUiVisibility = if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }
}
