/*
 * Creates, without starting, a ValueAnimator that resizes a view's layout height from its current
 * measured height to a target height, writing each frame into its layout params; a null view
 * yields null.
 */
package com.calberio.sdk.tools

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

internal object AnimationTools {

    fun animateViewHeight(view: View?, endHeight: Int, duration: Long? = null): ValueAnimator? {
        if (view == null) return null
        val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, endHeight).apply {
            addUpdateListener { valueAnimator ->
                view.layoutParams = view.layoutParams.apply {
                    height = valueAnimator.animatedValue as Int
                }
            }
        }
        // Falls back to 150 ms when no duration is given.
        valueAnimator.duration = duration ?: 150
        return valueAnimator
    }
}
