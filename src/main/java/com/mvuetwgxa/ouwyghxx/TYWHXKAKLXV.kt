/*
 * TextView that animates an integer count between two numbers and shows a fixed suffix after it.
 * Each animator frame and each suffix change rewrite the text from the current animated value.
 */
package com.mvuetwgxa.ouwyghxx

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TYWHXKAKLXV(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    private val animator = ValueAnimator().apply { addUpdateListener { show() } }
    private var postfix = ""

    fun setDuration(ms: Long) {
        animator.duration = ms
    }

    fun setNumberString(from: String, to: String) {
        // Both strings must parse as whole numbers, or toInt throws before the animation starts.
        animator.setIntValues(from.toInt(), to.toInt())
        animator.start()
    }

    fun setPostfixString(text: String) {
        postfix = text
        show()
    }

    private fun show() {
        text = "${animator.animatedValue}$postfix"
    }
}
