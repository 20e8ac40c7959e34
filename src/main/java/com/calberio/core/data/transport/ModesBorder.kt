/*
 * Resolves per-mode icon styling from app resources: the border shape, whether the icon is
 * colour-tinted, and an optional border colour. Each Modes lookup reads a string, boolean or
 * colour resource once and keeps it in a top-level map, so resources are read only on first use
 * for each mode. The shape from borderType feeds the BorderType extensions, which return border,
 * outer and inner drawable IDs. A null mode gets Circle, tinting and no colour override.
 */
package com.calberio.core.data.transport

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.calberio.core.R
import com.calberio.model.core.data.transport.Modes

/**
 * These process-wide caches are keyed only by mode, so the first Context or Resources passed
 * decides the value, and later calls with another configuration still get that value.
 */
private val borderTypeCache = mutableMapOf<Modes, BorderType>()
private val colorTintCache = mutableMapOf<Modes, Boolean>()
private val borderColorTintCache = mutableMapOf<Modes, Int?>()

fun Modes?.borderType(context: Context): BorderType {
    // A null receiver skips the cache and returns Circle.
    return this?.let {
        borderTypeCache.getOrPut(it) {
            // Each string resource goes through BorderType.fromString, so unknown spellings also
            // end up as Circle.
            BorderType.fromString(
                when (it) {
                    Modes.BIKE -> context.getString(R.string.bike_mode_icon_style)
                    Modes.BUS -> context.getString(R.string.bus_mode_icon_style)
                    Modes.TRAIN -> context.getString(R.string.train_mode_icon_style)
                    Modes.METRO -> context.getString(R.string.metro_mode_icon_style)
                    Modes.TRAMWAY -> context.getString(R.string.tram_mode_icon_style)
                    Modes.FERRY -> context.getString(R.string.ferry_mode_icon_style)
                    Modes.RIDESHARING -> context.getString(R.string.ridesharing_mode_icon_style)
                    Modes.PBIKE -> context.getString(R.string.pbike_mode_icon_style)
                    Modes.BIKESHARINGSTATION -> context.getString(R.string.bikesharingstation_mode_icon_style)
                    Modes.RAILSHUTTLE -> context.getString(R.string.railshuttle_mode_icon_style)
                    // RER and LOCALTRAIN share the rapid transit style resource, and modes without
                    // a case use "circle".
                    Modes.RER -> context.getString(R.string.rapidtransit_mode_icon_style)
                    Modes.LOCALTRAIN -> context.getString(R.string.rapidtransit_mode_icon_style)
                    Modes.TRAIN_RAPIDTRANSIT -> context.getString(R.string.train_rapidtransit_mode_icon_style)
                    Modes.FUNICULAR -> context.getString(R.string.funicular_mode_icon_style)
                    Modes.WALK -> context.getString(R.string.walk_mode_icon_style)
                    else -> "circle"
                }
            )
        }
    } ?: run { BorderType.Circle }
}

/**
 * Returns true for WALK, for unlisted modes and for a null receiver; the listed modes read their
 * own boolean resource.
 */
fun Modes?.shouldBeColorTinted(resources: Resources): Boolean {
    if (this != null) {
        return colorTintCache.getOrPut(this) {
            when (this) {
                Modes.BIKE -> resources.getBoolean(R.bool.bike_mode_border_tint_color)
                Modes.BUS -> resources.getBoolean(R.bool.bus_mode_border_tint_color)
                Modes.TRAIN -> resources.getBoolean(R.bool.train_mode_border_tint_color)
                Modes.METRO -> resources.getBoolean(R.bool.metro_mode_border_tint_color)
                Modes.TRAMWAY -> resources.getBoolean(R.bool.tram_mode_border_tint_color)
                Modes.FERRY -> resources.getBoolean(R.bool.ferry_mode_border_tint_color)
                Modes.RIDESHARING -> resources.getBoolean(R.bool.ridesharing_mode_border_tint_color)
                Modes.PBIKE -> resources.getBoolean(R.bool.pbike_mode_border_tint_color)
                Modes.BIKESHARINGSTATION -> resources.getBoolean(R.bool.bikesharingstation_mode_border_tint_color)
                Modes.RAILSHUTTLE -> resources.getBoolean(R.bool.railshuttle_mode_border_tint_color)
                Modes.RER -> resources.getBoolean(R.bool.rapidtransit_mode_border_tint_color)
                Modes.LOCALTRAIN -> resources.getBoolean(R.bool.rapidtransit_mode_border_tint_color)
                Modes.TRAIN_RAPIDTRANSIT -> resources.getBoolean(R.bool.train_rapidtransit_mode_border_tint_color)
                Modes.FUNICULAR -> resources.getBoolean(R.bool.funicular_mode_border_tint_color)
                Modes.WALK -> true
                else -> true
            }
        }
    }
    return true
}

/**
 * Returns a theme-resolved border colour for the listed rail, metro and bike-type modes, or null
 * when the mode has no override or the receiver is null.
 */
fun Modes?.borderTintOverride(context: Context): Int? {
    if (this != null) {
        val resources = context.resources
        val theme = context.theme

        fun getColor(identifier: Int) = ResourcesCompat.getColor(resources, identifier, theme)

        // getOrPut treats a stored null as missing, so modes that map to null are recomputed on
        // every call instead of cached. Cached colours keep the first theme seen.
        return borderColorTintCache.getOrPut(this) {
            when (this) {
                Modes.BIKE -> getColor(R.color.bike_mode_border_color_override)
                Modes.PBIKE -> getColor(R.color.pbike_mode_border_color_override)
                Modes.RIDESHARING -> getColor(R.color.ridesharing_mode_border_color_override)
                Modes.BIKESHARINGSTATION -> getColor(R.color.bikesharingstation_mode_border_color_override)
                Modes.METRO -> getColor(R.color.metro_mode_border_color_override)
                Modes.TRAIN -> getColor(R.color.train_mode_border_color_override)
                Modes.RER -> getColor(R.color.rapidtransit_mode_border_color_override)
                // LOCALTRAIN takes the train_rapidtransit colour, while RER uses the rapidtransit
                // one.
                Modes.LOCALTRAIN -> getColor(R.color.train_rapidtransit_mode_border_color_override)
                Modes.TRAIN_RAPIDTRANSIT -> getColor(R.color.train_rapidtransit_mode_border_color_override)
                Modes.RAILSHUTTLE -> getColor(R.color.railshuttle_mode_border_color_override)
                else -> null
            }
        }
    }
    return null
}

@DrawableRes
fun BorderType?.borderDrawable(): Int? = when (this) {
    BorderType.RoundedRectangle -> R.drawable.ic_mode_outer_round_rectangle_border_map
    BorderType.Circle -> R.drawable.ic_mode_outer_circle_border_map
    BorderType.BorderHorizontal -> R.drawable.ic_mode_outer_border_horizontal_border_map
    else -> null
}

@DrawableRes
fun BorderType?.outerDrawable(@DrawableRes defaultDrawableRes: Int? = null) = when (this) {
    BorderType.RoundedRectangle -> R.drawable.ic_mode_outer_round_rectangle
    BorderType.BorderHorizontal -> R.drawable.ic_mode_outer_border_horizontal
    BorderType.None -> null
    else -> defaultDrawableRes ?: R.drawable.ic_mode_outer_circle
}

@DrawableRes
fun BorderType?.innerDrawable(@DrawableRes defaultDrawableRes: Int? = null) = when (this) {
    BorderType.RoundedRectangle -> R.drawable.ic_mode_round_rectangle
    BorderType.BorderHorizontal -> R.drawable.ic_mode_border_horizontal
    BorderType.None -> null
    else -> defaultDrawableRes ?: R.drawable.ic_mode_circle
}
