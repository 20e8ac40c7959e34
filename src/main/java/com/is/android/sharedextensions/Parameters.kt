package com.`is`.android.sharedextensions

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Returns the boolean resource [resId], or [default] when the receiver is null
 */
fun Activity?.hasParameter(resId: Int, default: Boolean = false) =
    this?.resources?.getBoolean(resId) ?: default

/**
 * Returns the boolean resource [resId], or [default] when the receiver is null
 */
fun Fragment?.hasParameter(resId: Int, default: Boolean = false) =
    this?.resources?.getBoolean(resId) ?: default

/**
 * Returns the boolean resource [resId], or [default] when the receiver is null
 */
fun Context?.hasParameter(resId: Int, default: Boolean = false) =
    this?.resources?.getBoolean(resId) ?: default
