package com.`is`.android.sharedextensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** [color] parsed as [String.parseColor] does, else [default]. */
@ColorInt
@JvmName("parseColorOf")
fun parseColor(color: String?, @ColorInt default: Int): Int = color.parseColor(default)

/** [Context.getCompatColorList] with the context handed first. */
fun getCompatColorList(context: Context, @ColorInt colorInt: Int, @ColorInt disabledColorInt: Int? = null): ColorStateList =
    context.getCompatColorList(colorInt, disabledColorInt)

/** [Context.getThemeColor] with the context handed first. */
@ColorInt
fun getThemeColor(context: Context, @AttrRes attrResId: Int): Int = context.getThemeColor(attrResId)
