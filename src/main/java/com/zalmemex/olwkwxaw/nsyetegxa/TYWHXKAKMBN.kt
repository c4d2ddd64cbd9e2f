/*
 * Base activity. onCreate sets the layout from setLayoutId, adds the activity to the shared
 * open-activity list, then calls initView and initData in that order, and onDestroy removes it
 * from the list.
 */
package com.zalmemex.olwkwxaw.nsyetegxa

import android.app.Activity
import android.os.Bundle
import com.androidx.utils.PlateInsideActivityUtil

abstract class TYWHXKAKMBN : Activity() {
    abstract fun setLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before initView, because the synthetic view lookups there
        // read it.
        setContentView(setLayoutId())
        PlateInsideActivityUtil.getInstance().addActivity(this)
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        PlateInsideActivityUtil.getInstance().removeActivity(this)
    }
}
