/*
 * Activity and view helpers: a storage-read check, a gate that runs a block when storage is
 * granted or else asks once per key and then only toasts a settings hint, a click shortcut, and an
 * inclusive random pick.
 */
package com.iywtwix.olksjjxa

import android.Manifest.permission.*
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.nvyetegxa.oislskjxj.*
import kotlin.random.Random

fun Activity.isGetStroPermiss() = checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

fun Activity.checkPermisssion(key: String, block: () -> Unit) {
    if (isGetStroPermiss()) block()
    else if (TYWHXKAKMDA.getBoolean(key)) TYWHXKAKMCN.showShort("请在设置中允许存储权限")
    else {
        // The flag is saved before the request, so the next call with this key toasts the hint
        // instead of asking again.
        TYWHXKAKMDA.set(key, true)
        requestPermissions(arrayOf(READ_EXTERNAL_STORAGE), 1)
    }
}

fun View.click(block: (View) -> Unit) = setOnClickListener(block)

/**
 * The max + 1 makes max reachable, so getRandom(1, 3) gives 1, 2 or 3.
 */
fun getRandom(min: Int, max: Int) = Random.nextInt(min, max + 1)
