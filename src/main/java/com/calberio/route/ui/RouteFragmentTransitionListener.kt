/*
 * Turns a plain callback into a transition listener that runs it only when a transition ends;
 * start, pause, resume and cancel do nothing.
 */
package com.calberio.route.ui

import androidx.transition.Transition

internal class RouteFragmentTransitionListener(private val onTransitionEnded: () -> Unit) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) = onTransitionEnded()
    override fun onTransitionResume(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionStart(transition: Transition) = Unit
}
