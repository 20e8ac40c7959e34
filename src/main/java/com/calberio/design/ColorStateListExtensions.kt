/*
 * Builds a ColorStateList by applying the block to a ColorStateListBuilder for this context, and
 * resolves theme color attributes, falling back to black.
 */
package com.calberio.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

fun Context.makeColorStateList(builder: ColorStateListBuilder.() -> Unit): ColorStateList {
    return ColorStateListBuilder(this).apply(builder).build()
}

private fun Context.getThemeColor(@AttrRes attrRes: Int): Int =
    MaterialColors.getColor(this, attrRes, Color.BLACK)
