/*
 * Extension functions resolve colors, color state lists, drawables and strings from resources or
 * the current theme, for Context, Activity and Fragment receivers. Fragment variants go through
 * the fragment's context and return 0 or null when it has none. A null resource id gives null
 * without any lookup. Theme colors come from MaterialColors, which falls back to a given color
 * resource or to black when the attribute does not resolve.
 */
package com.`is`.android.sharedextensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.google.android.material.R

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.google.android.material.color.MaterialColors

/**
 * The fallback color is resolved before the theme lookup, so an invalid fallback id throws even
 * when the attribute itself resolves.
 */
fun Context.getThemeColor(@AttrRes attrResId: Int, @ColorRes fallbackColorResId:Int): Int {
    return MaterialColors.getColor(this, attrResId, getCompatColor(fallbackColorResId))
}

fun Activity.getCompatColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun Fragment.getCompatColor(@ColorRes colorResId: Int): Int {
    // Gives 0, a fully transparent color, when the fragment has no context, so callers cannot tell
    // this apart from a real transparent color.
    return context?.let { ContextCompat.getColor(it, colorResId) } ?: 0
}

fun Context.getCompatColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

@ColorInt
fun Context.getThemeColor(@AttrRes attrResId:Int): Int {
    val defaultColor: Int = Color.BLACK
    return MaterialColors.getColor(this, attrResId , defaultColor)
}

fun Context.getThemeColorStateList(attribute: Int): ColorStateList {
    val baseColor = MaterialColors.getColor(this, attribute, Color.BLACK)
    return ColorStateList.valueOf(baseColor)
}

fun Context.getCompatColorList(@ColorRes colorResId: Int): ColorStateList {
    return ColorStateList.valueOf(ContextCompat.getColor(this, colorResId))
}

fun Context.getCompatColorList(@ColorInt colorInt: Int, @ColorInt disabledColorInt: Int? = null): ColorStateList {
    // ColorStateList takes the first spec that matches the view's state, so enabled is tested
    // before not-enabled and a disabled view gets the disabled color.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_empty)
    )

    val typedValue = TypedValue()
    // If colorOnSurface is not in the theme, resolveAttribute returns false and typedValue.data
    // stays 0, so the default disabled color is transparent.
    theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
    val disabledColor = ColorUtils.setAlphaComponent(typedValue.data, 0x1E) // 0.12f opacity

    val colors = intArrayOf(
        colorInt,
        disabledColorInt ?: disabledColor,
        colorInt,
        colorInt,
        colorInt,
        colorInt
    )

    return ColorStateList(states, colors)
}

/**
 * Gives the resource id behind the attribute, which is 0 when it resolves to a literal value or
 * does not resolve at all.
 */
fun Context.resolveAttribute(attrRes: Int): Int {
    val tempValue = TypedValue()
    theme.resolveAttribute(attrRes, tempValue, true)
    return tempValue.resourceId
}

fun Activity.getCompatDrawable(@DrawableRes res: Int?): Drawable? {
    return res?.let { ContextCompat.getDrawable(this, res) }
}

fun Fragment.getCompatDrawable(@DrawableRes res: Int?): Drawable? {
    return context?.let { ctx -> res?.let { ContextCompat.getDrawable(ctx, res) } }
}

fun Context.getCompatDrawable(@DrawableRes res: Int?): Drawable? {
    return res?.let { ContextCompat.getDrawable(this, res) }
}

/**
 * A missing resource is caught and returned as null, so an invalid id does not throw.
 */
fun Resources.getSafeString(@StringRes res: Int?): String? {
    return res?.let { try { getString(res) } catch (e: Resources.NotFoundException) { null } }
}

fun Drawable.setTint(tint: ColorStateList?) {
    DrawableCompat.setTintList(this, tint)
}

fun Context.getSafeString(@StringRes res: Int?): String? {
    return resources.getSafeString(res)
}

fun Fragment.getSafeString(@StringRes res: Int?): String? {
    return context?.getSafeString(res)
}

fun Activity.getSafeString(@StringRes res: Int?): String? {
    // The cast selects the Context overload; without it this call would resolve to itself and
    // recurse.
    return (this as Context).getSafeString(res)
}
