package com.`is`.android.sharedextensions

import android.content.Context
import androidx.preference.PreferenceManager

/** A boolean of the app's default shared preferences. */
fun Context.getSharedBool(key: String, default: Boolean): Boolean =
    PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, default)
