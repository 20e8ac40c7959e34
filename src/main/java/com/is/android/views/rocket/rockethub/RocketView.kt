package com.`is`.android.views.rocket.rockethub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives the rocket button of the main screen: turns its icon while the rocket hub is open, and
 * pulses a set of views to draw the eye to it until [endAnimation].
 */
class RocketView {

    private var primary: RocketPrimaryContainer? = null
    private var animation: Job? = null
    private var animatedViews: List<View> = emptyList()

    val isAnimationOngoing: Boolean
        get() = animation?.isActive == true

    fun initWithViews(container: RocketPrimaryContainer) {
        primary = container
    }

    /** The hub is shown over [root]: the rocket's icon turns to a close cross. */
    fun addPrimaryActionView(context: Context, root: ViewGroup) {
        primary?.icon?.animate()?.rotation(OPEN_ROTATION)?.setDuration(DURATION)?.start()
    }

    /** The hub is gone: the icon turns back, at once when [animate] is false. */
    fun removePrimaryActionView(context: Context, animate: Boolean = true) {
        val icon = primary?.icon ?: return
        if (animate) {
            icon.animate().rotation(0f).setDuration(DURATION).start()
        } else {
            icon.animate().cancel()
            icon.rotation = 0f
        }
    }

    /** Pulses [views] one after the other, again and again, until [endAnimation] or [scope] ends. */
    fun startAnimation(scope: CoroutineScope, views: List<View>) {
        endAnimation()
        animatedViews = views
        animation = scope.launch {
            while (isActive) {
                views.forEach { view ->
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.animate().alpha(0f).scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(PULSE).start()
                    delay(PULSE / 2)
                }
                delay(PULSE)
            }
        }
    }

    fun endAnimation() {
        animation?.cancel()
        animation = null
        animatedViews.forEach { view ->
            view.animate().cancel()
            view.alpha = 0f
        }
        animatedViews = emptyList()
    }

    private companion object {
        const val OPEN_ROTATION = 45f
        const val DURATION = 200L
        const val PULSE = 800L
        const val PULSE_SCALE = 2f
    }
}
