/*
 * Resolves a Poi, which may be null, to name, color and icon resources, and builds map and circle
 * drawables from them. Failed lookups log a warning and return null, which callers pass on or
 * replace with black or the Poi's toString text. getDrawableCircle reads a string array once into
 * a file-level map, and for the Poi values listed there it returns the bare icon with no circle.
 */
package com.calberio.core.data.transport

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.calberio.core.R
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Poi
import com.`is`.android.sharedextensions.getCompatColor

@StringRes
fun Poi?.getName(): Int? {
    // A null receiver takes the else branch, so it is logged and yields null like an unmapped
    // value.
    return when (this) {
        Poi.KICKSCOOTERSTATION -> R.string.mode_kickscooter_station
        else                   -> {
            Timber.w(Exception("Poi: $this not found"))
            null
        }
    }
}

fun Poi?.getCapitalizedName(resources: Resources): String {
    return try {
        // Without a string id the result is toString(), which is "null" for a null receiver; a
        // failing resource lookup is caught and gets the same text.
        this.getName()?.let { resources.getString(it).capitalize() } ?: this.toString()
    } catch (ignored: Exception) {
        Timber.w(ignored)
        this.toString()
    }
}

@DrawableRes
private fun Poi?.getDrawableInternal(): Int? {
    // This when has no else branch, so it must stay exhaustive: each new Poi constant needs a
    // drawable here before the code compiles.
    return when (this) {
        null                   -> {
            Timber.w(Exception("Poi: $this not found"))
            null
        }
        Poi.KICKSCOOTERSTATION -> R.drawable.ic_kickscooter_station
    }
}

@ColorRes
fun Poi?.getColorRes(): Int? {
    return when (this) {
        Poi.KICKSCOOTERSTATION -> R.color.poi_kick_scooter_station
        else                   -> {
            Timber.w(Exception("Mode: $this not found"))
            null
        }
    }
}

fun Poi?.getColor(context: Context): ColorStateList {
    // Null or unmapped receivers get black.
    return ColorStateList.valueOf(context.getCompatColor(this.getColorRes() ?: R.color.black))
}

fun Poi?.getColorRes(@ColorRes defaultColor: Int): Int {
    return this.getColorRes() ?: defaultColor
}

@DrawableRes
fun Poi?.getDrawable(): Int? = getDrawableInternal()

/**
 * @return @receiver drawable with the accent color applied
 */
fun Poi?.getDrawableMap(context: Context): LayerDrawable? {
    return getDrawable()?.let { mode ->
        getDrawableMap(
                context,
                mode,
                context.getCompatColor(this.getColorRes(R.color.black))
        )
    }
}

/**
 * Map of poi and drawableRes that should be ignore in getDrawableCircle
 */
private var circleSkipCache: Map<Poi, Int?>? = null

/**
 * Ensure cache is well initialized
 */
private fun ensureCacheInitialization(context: Context) {
    if (circleSkipCache == null) {
        // Built on the first call only and never rebuilt; names Poi.from cannot map are dropped,
        // and an empty array still leaves an empty, non-null map.
        val caches = context.resources
                .getStringArray(R.array.skip_circles_background_for)
                .mapNotNull { Poi.from(it) }
                .map { mode: Poi -> mode to mode.getDrawable() }
                .toMap()
        circleSkipCache = caches
        Timber.d("Registering ${circleSkipCache?.keys?.joinToString()} as modes where circle is skipped")
    }
}

/**
 * @return @receiver drawable inside a circle,
 * or without the circle if the poi is listed in skip_circles_background_for
 */
fun Poi?.getDrawableCircle(context: Context): LayerDrawable? {
    // A null or unmapped receiver returns here, before the cache is read.
    val drawable: Int = getDrawable() ?: return null

    ensureCacheInitialization(context)

    // Only the keys are consulted, and the initialization above must run first for the assertion
    // to hold.
    if (circleSkipCache!!.containsKey(this)) {
        Timber.d("$this is skipped.")
        return LayerDrawable(
                arrayOf(ContextCompat.getDrawable(context, drawable))
        )
    }
    return getDrawableCircle(context, drawable, context.getCompatColor(this.getColorRes(R.color.black)), null)
}
