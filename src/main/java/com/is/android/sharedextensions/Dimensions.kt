package com.`is`.android.sharedextensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes

/** Density-independent pixels to pixels on this screen. */
fun Context.dp2px(dp: Int): Int = dp2px(dp.toFloat())

fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** A dimension resource, in pixels. */
fun Context.dp2pxFromRes(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)
