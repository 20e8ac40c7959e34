package com.ncapdevi.fragnav.tools

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

internal object AnimationTools {

    /**
     * Fades and scales [view] from where it is to [alphaEnd] and [scale]; the caller starts it. Once started, it
     * cancels the one still running on [view] (a hide that a show follows no longer ends by hiding the view).
     */
    fun createAnimator(view: View, alphaEnd: Float, scale: Float, duration: Long = 200L): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, view.alpha, alphaEnd),
            PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, scale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, scale)
        ).apply {
            this.duration = duration
            setAutoCancel(true)
        }
}
