// Stand-in for AppCompat's AppCompatImageView.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * This is a plain ImageView, while AppCompat's adds tint support.
 */
class AppCompatImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
