/*
 * Permission checks on a Context, comparing ContextCompat's self-check result with
 * PERMISSION_GRANTED.
 */
package com.`is`.android.sharedextensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds [permission]. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The negation of hasPermission.
 */
fun Context.hasNotPermission(permission: String): Boolean = !hasPermission(permission)
