/*
 * Reads the UMENG_CHANNEL string from the app's manifest meta-data. The feedback screen sends it
 * as channelName.
 */
package com.nvyetegxa.oislskjxj

import android.content.Context
import android.content.pm.PackageManager

object TYWHXKAKMCO {
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL")
}
