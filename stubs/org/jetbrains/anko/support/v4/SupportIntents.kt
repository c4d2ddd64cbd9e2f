// Stand-in for anko's startActivity and startActivityForResult on a fragment.
package org.jetbrains.anko.support.v4

import android.app.Fragment
import org.jetbrains.anko.intentFor

/**
 * Extends the platform Fragment, while anko's support.v4 version extends the support Fragment.
 */
inline fun <reified T : Any> Fragment.startActivity(vararg params: Pair<String, Any?>) = startActivity(activity.intentFor<T>(*params))

inline fun <reified T : Any> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(activity.intentFor<T>(*params), requestCode)
