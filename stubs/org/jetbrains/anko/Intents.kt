// Stand-in for anko's startActivity: the pairs become the intent's extras.
package org.jetbrains.anko

import android.content.*
import java.io.Serializable

/**
 * Every value goes in as a Serializable extra, while anko stores a Parcelable as a Parcelable.
 */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).apply { for ((key, value) in params) putExtra(key, value as Serializable?) }

inline fun <reified T : Any> Context.startActivity(vararg params: Pair<String, Any?>) = startActivity(intentFor<T>(*params))
