/*
 * Base fragment that inflates setLayoutResId without attaching it, then calls initView and
 * initData once the view exists. requireView and requireActivity throw when there is no view or no
 * attached activity.
 */
package com.zalmemex.olwkwxaw.nsyetegxa

import android.app.Fragment
import android.os.Bundle
import android.view.*

abstract class TYWHXKAKMBO : Fragment() {
    abstract fun setLayoutResId(): Int
    abstract fun initView()
    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(setLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun requireView() = view!!

    fun requireActivity() = activity!!
}
