package com.`is`.android.views.base

/** The lifecycle steps a [BaseActivity] passes on to its behaviours. */
enum class BaseActivityState {
    CREATE,
    START,
    RESUME,
    DESTROY
}
