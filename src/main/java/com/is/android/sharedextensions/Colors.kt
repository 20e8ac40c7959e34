package com.`is`.android.sharedextensions

import android.graphics.Color
import androidx.annotation.ColorInt

/** The colour this string names ("#RRGGBB", "#AARRGGBB" or a colour name), else [default]. */
@ColorInt
fun String?.parseColor(@ColorInt default: Int): Int =
    this?.let { runCatching { Color.parseColor(if (it.startsWith("#") || it.all { c -> c.isLetter() }) it else "#$it") }.getOrNull() ?: runCatching { Color.parseColor("#$it") }.getOrNull() }
        ?: default
