package com.`is`.android.views.base

/** A piece of behaviour attached to a [BaseActivity], told of each of its lifecycle steps. */
interface BaseActivityBehaviour {
    fun onActivityEvent(state: BaseActivityState)
}
