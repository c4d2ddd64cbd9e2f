/*
 * Reads this app's own versionName from the package manager through the global application.
 */
package com.nvyetegxa.oislskjxj

import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBM.Companion.app

object TYWHXKAKMCM {
    fun getAppVersionName(): String = app.packageManager.getPackageInfo(app.packageName, 0).versionName
}
