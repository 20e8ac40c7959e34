package com.ncapdevi.fragnav.tools

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

internal object AnimationTools {

    /** Fades and scales [view] from where it is to [alphaEnd] and [scale]; the caller starts it. */
    fun createAnimator(view: View, alphaEnd: Float, scale: Float, duration: Long = 200L): Animator =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, alphaEnd),
                ObjectAnimator.ofFloat(view, View.SCALE_X, view.scaleX, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, view.scaleY, scale)
            )
            this.duration = duration
        }
}
