// Stand-in for the ad service: no ad shows, each callback runs at once.
package com.iywtwix.olksjjxa

import android.app.Activity
import android.view.ViewGroup

fun Activity.loadInter(block: () -> Unit) = block()

@JvmName("loadInterFor")
fun loadInter(activity: Activity, block: () -> Unit) = block()

fun Activity.loadReward(block: () -> Unit) = block()

fun Activity.loadGGNative(container: ViewGroup, type: Int = 0) {}
