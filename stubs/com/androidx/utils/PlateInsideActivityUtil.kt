// Stand-in for the base library's list of open activities.
package com.androidx.utils

import android.app.Activity

object PlateInsideActivityUtil {
    private val activities = mutableListOf<Activity>()

    fun getInstance() = this

    fun addActivity(activity: Activity) = activities.add(activity)

    fun removeActivity(activity: Activity) = activities.remove(activity)

    fun popAllActivity() = activities.toList().forEach { it.finish() }
}
