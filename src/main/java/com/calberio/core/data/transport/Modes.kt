/*
 * Maps transport modes to Android resources (icon drawables, display-name strings, line colors and
 * timeline colors) and builds layered marker drawables from them. A mode's icon comes from
 * assetMap. getDrawableMap and getDrawableCircle load that icon, tint it and stack it over border
 * and background layers in a LayerDrawable. The overload that takes only an icon recovers its mode
 * through reversedAssetMap to pick the border settings. Map markers are rebuilt on every call,
 * while circle markers are kept in drawableCache and reused for equal parameters. Lookups that
 * find no entry log a warning through Timber and return null, so callers fall back to black or to
 * the mode's toString().
 */
package com.calberio.core.data.transport

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.calberio.core.R
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.getCompatDrawable

// static maps are generated once
private val assetMap: Map<Modes, Int> = mapOf(
    Modes.WALK to R.drawable.ic_mode_walk,
    Modes.AERIALLIFT to R.drawable.ic_mode_aeriallift,
    Modes.BUS to R.drawable.ic_mode_bus,
    Modes.CAR to R.drawable.ic_mode_car,
    Modes.PBIKE to R.drawable.ic_mode_kickscooter_bike,
    Modes.E_BIKE to R.drawable.ic_mode_bikesharing,
    Modes.BIKE to R.drawable.ic_mode_bikesharing,
    Modes.BIKEPARK to R.drawable.ic_mode_bike_park,
    Modes.SECUREBIKEPARK to R.drawable.ic_mode_secure_bike_park,
    Modes.TRAIN to R.drawable.ic_mode_train,
    Modes.TRAMWAY to R.drawable.ic_mode_tram,
    Modes.COACH to R.drawable.ic_mode_coach,
    Modes.FERRY to R.drawable.ic_mode_ferry,
    Modes.FUNICULAR to R.drawable.ic_mode_funicular,
    Modes.METRO to R.drawable.ic_mode_metro,
    Modes.RER to R.drawable.ic_mode_rer,
    Modes.FLIGHT to R.drawable.ic_mode_flight,
    Modes.AIRPORT to R.drawable.ic_mode_flight,
    Modes.CARRENTAL to R.drawable.ic_mode_carsharingstation,
    Modes.CARRENTALCHECKIN to R.drawable.ic_mode_carsharingstation,
    Modes.CARSTREETPARK to R.drawable.ic_mode_car_street_park,
    Modes.CARSHARING to R.drawable.ic_mode_carsharingstation,
    Modes.CARSHARINGSTATION to R.drawable.ic_mode_carsharingstation,
    Modes.RIDESHARINGSTATION to R.drawable.ic_mode_ridesharing_station,
    Modes.RIDESHARING to R.drawable.ic_mode_ridesharing,
    Modes.RIDESHARINGAD to R.drawable.ic_mode_ridesharing,
    Modes.PRIVATETAXI to R.drawable.ic_mode_taxi,
    Modes.SCOOTER to R.drawable.ic_mode_scooter,
    Modes.FREEFLOATINGSCOOTER to R.drawable.ic_mode_scooter,
    Modes.KICKSCOOTER to R.drawable.ic_mode_kickscooter,
    Modes.FREEFLOATINGKICKSCOOTER to R.drawable.ic_mode_kickscooter,
    Modes.VTC to R.drawable.ic_mode_vtc,
    Modes.LOCALTRAIN to R.drawable.ic_mode_ter,
    Modes.TOD to R.drawable.ic_mode_tod,
    Modes.PARK to R.drawable.ic_mode_park,
    Modes.AIRPARK to R.drawable.ic_mode_park,
    Modes.GATE to R.drawable.ic_mode_park,
    Modes.PARKANDRIDE to R.drawable.ic_mode_parkandride,
    Modes.RSP to R.drawable.ic_mode_ride_sharing_park,
    Modes.BIKESHARINGSTATION to R.drawable.ic_mode_bikesharingstation,
    Modes.RAILSHUTTLE to R.drawable.ic_mode_railshuttle,
    Modes.SHUTTLE to R.drawable.ic_mode_shuttle,
    Modes.TRAIN_RAPIDTRANSIT to R.drawable.ic_mode_train_rapidtransit,
    Modes.WAITING to R.drawable.ic_mode_waiting,
    Modes.VIASTEP to R.drawable.ic_mode_viastep,
)
/**
 * Inverts assetMap. Several modes share one icon, and associate keeps the last pair for a repeated
 * key, so each shared icon maps back to the mode listed last for it. For example
 * ic_mode_bikesharing gives BIKE (not E_BIKE), ic_mode_flight gives AIRPORT, ic_mode_park gives
 * GATE and ic_mode_carsharingstation gives CARSHARINGSTATION.
 */
private val reversedAssetMap: Map<Int, Modes> = assetMap.entries.associate { (k, v) -> v to k }

/**
 * Returns a string resource for the mode's display name, or null. Some modes share a label: PARK
 * and CARSTREETPARK both give mode_park, and LOCALTRAIN gives the same string as
 * TRAIN_RAPIDTRANSIT.
 */
@StringRes
fun Modes?.getModeName(): Int? = when (this) {
    Modes.BUS -> R.string.mode_bus
    Modes.COACH -> R.string.mode_coach
    Modes.METRO -> R.string.mode_metro
    Modes.FERRY -> R.string.mode_ferry
    Modes.FUNICULAR -> R.string.mode_funicular
    Modes.TRAMWAY -> R.string.mode_tramway
    Modes.RER -> R.string.mode_rer
    Modes.TRAIN -> R.string.mode_train
    Modes.RAILSHUTTLE -> R.string.mode_rail_shuttle
    Modes.SHUTTLE -> R.string.mode_shuttle
    Modes.BIKE -> R.string.mode_bike_sharing
    Modes.PBIKE -> R.string.mode_bike
    Modes.E_BIKE -> R.string.proximity_detail_bikesharingstation_title_ebikes
    Modes.BIKESHARINGSTATION -> R.string.mode_bike_sharing_station
    Modes.CAR -> R.string.mode_car
    Modes.PARK, Modes.CARSTREETPARK -> R.string.mode_park
    Modes.PARKANDRIDE -> R.string.parkandride
    Modes.BIKEPARK -> R.string.mode_bike_park
    Modes.SECUREBIKEPARK -> R.string.secure_bike_park
    Modes.PRIVATETAXI -> R.string.mode_taxi
    Modes.WALK -> R.string.mode_walk
    Modes.FLIGHT -> R.string.mode_flight
    Modes.RIDESHARING -> R.string.mode_ride_sharing
    Modes.TRAIN_RAPIDTRANSIT -> R.string.mode_train_rapid_transit
    Modes.LOCALTRAIN -> R.string.mode_train_rapid_transit
    Modes.AERIALLIFT -> R.string.mode_aeriallift
    Modes.TOD -> R.string.mode_tod
    Modes.SCOOTER -> R.string.mode_scooter
    Modes.FREEFLOATINGSCOOTER -> R.string.mode_scooter
    Modes.KICKSCOOTER -> R.string.mode_kickscooter
    Modes.FREEFLOATINGKICKSCOOTER -> R.string.mode_kickscooter
    Modes.VTC -> R.string.mode_vtc
    Modes.CARRENTAL,
    Modes.CARRENTALCHECKIN,
    Modes.CARSHARINGSTATION,
        -> R.string.mode_car_sharing_station
    Modes.CARSHARING -> R.string.mode_carsharing
    Modes.RSP -> R.string.sections_search_ridesharingpark
    Modes.CARCHECKIN -> R.string.mode_carrental_checkin
    Modes.RIDESHARINGCHECKIN,
    Modes.RIDESHARINGCHECKOUT,
    Modes.RIDESHARINGAD,
    Modes.RIDESHARINGSTATION,
        -> R.string.proximity_mode_ridesharingstation
    else -> {
        // Reached for a null receiver and for any mode not listed above, such as AIRPORT, WAITING,
        // VIASTEP or GATE. The exception is only created so the warning carries a stack trace. It
        // is not thrown, and the caller gets null.
        Timber.w(Exception("Mode: $this not found"))
        null
    }
}

/**
 * Always returns a string. It is the resolved name with its first letter upper-cased when a string
 * resource exists, otherwise the mode's toString(), which is "null" for a null receiver.
 */
fun Modes?.getCapitalizedModeName(resources: Resources): String {
    return try {
        (getModeName()?.let { resources.getString(it) }?.capitalize()
            ?: this.toString())
    } catch (e: Exception) {
        // Any failure while loading or formatting the string, such as a resource id missing from
        // these Resources, is logged and falls back to toString() instead of propagating.
        Timber.w(e)
        this.toString()
    }
}

/**
 * Looks the mode up in assetMap. It gives null, and logs a warning, for a null receiver or a mode
 * with no icon, such as CARCHECKIN.
 */
@DrawableRes
fun Modes?.getDrawable(): Int? = this.getDrawableInternal()

/** The same icon, for callers that pass the mode as an argument. */
@DrawableRes
@JvmName("getDrawableOf")
fun getDrawable(mode: Modes?): Int? = mode.getDrawable()

/**
 * Builds a map marker from the mode alone. The mode's color falls back to black when getColorRes
 * has no entry. The border type, tint flag and border override are all derived from the same mode.
 * Returns null when the mode has no icon.
 */
fun Modes?.getDrawableMap(context: Context): LayerDrawable? = getDrawable()?.let { icon ->
    getDrawableMap(
        context = context,
        icon = icon,
        color = context.getCompatColor(this@getDrawableMap.getColorRes(R.color.black)),
        borderType = this@getDrawableMap.borderType(context),
        applyColorToModeBorder = this@getDrawableMap.shouldBeColorTinted(context.resources),
        borderColorOverride = this@getDrawableMap.borderTintOverride(context),
    )
}

fun getDrawableMap(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
): LayerDrawable? {
    // The mode is recovered from the icon, so border settings follow reversedAssetMap. Passing
    // ic_mode_flight applies AIRPORT's settings, and an icon missing from assetMap passes a null
    // mode to the three helpers below.
    val mode = modeFromDrawable(icon)
    return getDrawableMap(
        context = context,
        icon = icon,
        color = color,
        borderType = mode.borderType(context),
        applyColorToModeBorder = mode.shouldBeColorTinted(context.resources),
        borderColorOverride = mode.borderTintOverride(context),
    )
}

/**
 * Returns null when the icon cannot be loaded. mutate() runs before any tint so the tint stays on
 * this copy only.
 */
fun getDrawableMap(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
    borderType: BorderType? = null,
    applyColorToModeBorder: Boolean = true,
    @ColorInt borderColorOverride: Int? = null,
): LayerDrawable? = context.getCompatDrawable(icon)?.mutate()
    ?.let {
        // The defaults here (no border type, colored border, no override) match those of
        // getCustomDrawableMap.
        getCustomDrawableMap(context, it, color, borderType, applyColorToModeBorder, borderColorOverride)
    }

private fun getCustomDrawableMap(
    context: Context,
    drawable: Drawable,
    @ColorInt color: Int,
    borderType: BorderType? = null,
    applyColorToModeBorder: Boolean = true,
    @ColorInt borderColorOverride: Int? = null,
): LayerDrawable {
    // With tinting off, the icon keeps the colors from its own resource and only the border layers
    // are tinted.
    if (applyColorToModeBorder) {
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
    }

    // When the custom-shape flag is set, the default passed in is null. Which drawable is then
    // used depends only on borderType.
    val outerDrawable = borderType.outerDrawable(
        if (context.resources.getBoolean(R.bool.map_poi_mode_marker_custom_shape)) null else R.drawable.ic_mode_poi_outer_background
    )
    val innerDrawable = borderType.innerDrawable(
        if (context.resources.getBoolean(R.bool.map_poi_mode_marker_custom_shape)) null else R.drawable.ic_mode_poi_inner_background
    )
    // The third layer, drawn white under everything else, is only used when the double-border flag
    // is set.
    val borderDrawable = borderType.borderDrawable()

    // mutate() gives each copy its own state, so a tint does not reach other drawables loaded
    // from the same resource.
    val polygonDrawable = context.getCompatDrawable(borderDrawable)?.mutate()?.apply {
        // The polygon and the inner background are both forced to white, whatever mode color is
        // passed.
        DrawableCompat.setTintList(this, ColorStateList.valueOf(Color.WHITE))
    }

    val innerDrawableCompat = context.getCompatDrawable(innerDrawable)?.mutate()?.apply {
        DrawableCompat.setTintList(this, ColorStateList.valueOf(Color.WHITE))
    }

    val outerDrawableCompat = context.getCompatDrawable(outerDrawable)?.mutate()?.apply {
        // An override wins over the mode color. For example, override red with color blue gives a
        // red outer ring. With tinting off and no override, the outer background keeps its
        // resource colors.
        if (applyColorToModeBorder || borderColorOverride != null) {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(borderColorOverride ?: color))
        }
    }

    // A null borderType is not BorderType.None, so calls without a border type still draw both
    // backgrounds.
    val shouldDrawBackground = borderType != BorderType.None

    // Layers are ordered bottom to top: optional polygon, outer background, inner background, then
    // the icon. listOfNotNull drops any layer that failed to load or was switched off, so later
    // layers move down in index.
    return LayerDrawable(
        listOfNotNull(
            polygonDrawable.takeIf { context.resources.getBoolean(R.bool.map_mode_icons_with_double_border) },
            outerDrawableCompat.takeIf { shouldDrawBackground },
            innerDrawableCompat.takeIf { shouldDrawBackground },
            drawable
        ).toTypedArray()
    ).apply {
        // With the double-border flag set and the backgrounds drawn, layer 0 is the polygon, so
        // indices 1 and 2 are the outer and inner backgrounds. The inner one gets the larger inset: 4 dp against 2 dp.
        if (context.resources.getBoolean(R.bool.map_mode_icons_with_double_border) && shouldDrawBackground && this.numberOfLayers > 1) {
            this.setLayerInset(1, context.dp2px(OUTER_DRAWABLE_INSET), context.dp2px(OUTER_DRAWABLE_INSET), context.dp2px(OUTER_DRAWABLE_INSET), context.dp2px(OUTER_DRAWABLE_INSET))
            this.setLayerInset(2, context.dp2px(INNER_DRAWABLE_INSET), context.dp2px(INNER_DRAWABLE_INSET), context.dp2px(INNER_DRAWABLE_INSET), context.dp2px(INNER_DRAWABLE_INSET))
        }
    }
}

/**
 * Same inputs as the map variant, but with no bearing, so no direction arrows are added. The
 * result goes through the shared cache in getDrawableCircle.
 */
fun Modes?.getDrawableCircle(context: Context): LayerDrawable? = getDrawable()?.let { icon ->
    getDrawableCircle(
        context = context,
        icon = icon,
        color = context.getCompatColor(this@getDrawableCircle.getColorRes(R.color.black)),
        bearAngle = null,
        borderType = this@getDrawableCircle.borderType(context),
        applyColorToModeBorder = this@getDrawableCircle.shouldBeColorTinted(context.resources),
        borderColorOverride = this@getDrawableCircle.borderTintOverride(context),
    )
}

/**
 * Returns the free-floating vehicle-type label for bike, car and scooter modes. It returns null
 * without logging for every other mode. The plain and free-floating variants of each vehicle share
 * one label.
 */
fun Modes.getFreeFloatingTypeNameRes(): Int? = when (this) {
    Modes.BIKE -> R.string.mode_freefloating_type_bike
    Modes.E_BIKE -> R.string.mode_freefloating_type_ebike
    Modes.PBIKE -> R.string.mode_freefloating_type_bike
    Modes.CAR -> R.string.mode_freefloating_type_car
    Modes.FREEFLOATINGKICKSCOOTER -> R.string.mode_freefloating_type_kickscooter
    Modes.KICKSCOOTER -> R.string.mode_freefloating_type_kickscooter
    Modes.FREEFLOATINGSCOOTER -> R.string.mode_freefloating_type_scooter
    Modes.SCOOTER -> R.string.mode_freefloating_type_scooter
    else -> null
}

fun getDrawableCircle(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
    bearAngle: Int? = null,
    borderType: BorderType? = null,
    applyColorToModeBorder: Boolean = true,
    @ColorInt borderColorOverride: Int? = null,
): LayerDrawable? {
    // The context is not part of the key. A drawable built with one context's resources and colors
    // is returned unchanged to later callers with any other context.
    val parameters = DrawableCall(
        icon = icon,
        color = color,
        bearAngle = bearAngle,
        borderType = borderType,
        borderColorOverride = borderColorOverride,
        applyColor = applyColorToModeBorder,
    )
    // The key holds the icon, color, bearAngle and border settings. A later call with the same key
    // returns the first drawable built: every such caller gets that same LayerDrawable instance.
    drawableCache[parameters]?.let {
        return it
    }
    // On a cache miss the icon is loaded and mutated before being handed to
    // getCustomDrawableCircle. A null here means the icon could not be loaded.
    return context.getCompatDrawable(icon)?.mutate()
        ?.let {
            getCustomDrawableCircle(context, it, color, bearAngle, borderType, applyColorToModeBorder, borderColorOverride)
        }
        .also {
            // A null result is stored too, but the ?.let lookup above treats a null entry as a
            // miss, so a failed load is retried on the next call. drawableCache is private to this
            // file, and no entry is ever removed from it.
            drawableCache[parameters] = it
        }
}

// Built circle drawables, keyed by icon and border settings
private var drawableCache = mutableMapOf<DrawableCall, LayerDrawable?>()

/**
 * Measured in dp and converted with dp2px in getCustomDrawableMap. The inner background is inset
 * twice as far as the outer one.
 */
private const val INNER_DRAWABLE_INSET = 4

/**
 * Also in dp. For example, on a density of 2 it becomes 4 px on each side of the outer background.
 */
private const val OUTER_DRAWABLE_INSET = 2

/**
 * Passed straight to setLayerInset without dp2px, so it is a pixel value that does not scale with
 * screen density.
 */
private const val MODE_ARROW_INSET = 34

/**
 * Unlike the map variant, there is no polygon layer, and the backgrounds come from borderType with
 * no fallback argument. The inner background is tinted with mode_foreground_drawable_color instead
 * of white.
 */
private fun getCustomDrawableCircle(
    context: Context,
    drawable: Drawable,
    @ColorInt color: Int,
    bearAngle: Int? = null,
    borderType: BorderType? = null,
    applyColorToModeBorder: Boolean = true,
    @ColorInt borderColorOverride: Int? = null,
): LayerDrawable {
    // As in the map variant, the icon is only tinted when tinting is on. Otherwise it keeps the
    // colors from its resource.
    if (applyColorToModeBorder) {
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
    }

    val outerDrawable = borderType.outerDrawable()
    val innerDrawable = borderType.innerDrawable()
    val outerDrawableCompat = context.getCompatDrawable(outerDrawable)?.mutate()?.apply {
        if (applyColorToModeBorder || borderColorOverride != null) {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(borderColorOverride ?: color))
        }
    }
    // Each background is mutated before tinting, so these tints do not change other drawables
    // loaded from the same resources.
    val innerDrawableCompat = context.getCompatDrawable(innerDrawable)?.mutate()?.apply {
        DrawableCompat.setTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context,R.color.mode_foreground_drawable_color)))
    }

    // A null borderType still draws the backgrounds, as in getCustomDrawableMap.
    val shouldDrawBackground = borderType != BorderType.None
    // A bearing adds two arrow layers above the icon. The inner arrow takes the mode color and the
    // outer arrow is white.
    val layerDrawable = if (bearAngle != null) {
        val innerArrowDrawable = context.getCompatDrawable(R.drawable.ic_mode_direction_inner_arrow)?.mutate()
            ?.also { DrawableCompat.setTintList(it, ColorStateList.valueOf(color)) }?.let { RotateDrawable().apply { setDrawable(it) } }
        val outerArrowDrawable = context.getCompatDrawable(R.drawable.ic_mode_direction_outer_arrow)
            ?.also { DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.WHITE)) }?.let { RotateDrawable().apply { setDrawable(it) } }
        // fromDegrees equals toDegrees, so the rotation is bearAngle whatever level is set. For
        // example, bearAngle 90 draws both arrows turned 90 degrees.
        listOf(outerArrowDrawable, innerArrowDrawable).forEach {
            it?.fromDegrees = bearAngle.toFloat()
            it?.toDegrees = bearAngle.toFloat()
            it?.level = 1
        }
        // Layers from bottom to top: outer background, inner background, icon, outer arrow, inner
        // arrow. Null entries are dropped and the rest move down.
        LayerDrawable(
            listOfNotNull(
                outerDrawableCompat.takeIf { shouldDrawBackground },
                innerDrawableCompat.takeIf { shouldDrawBackground },
                drawable,
                outerArrowDrawable,
                innerArrowDrawable,
            ).toTypedArray()
        ).apply {
            // With both backgrounds present, indices 0 to 2 are the two backgrounds and the icon.
            // They are pulled in by MODE_ARROW_INSET so the arrows at indices 3 and 4 keep the
            // full bounds and reach outside the circle.
            this.setLayerInset(0, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET)
            this.setLayerInset(1, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET)
            this.setLayerInset(2, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET, MODE_ARROW_INSET)
        }
    } else {
        // Without a bearing there are no arrows and no insets, so all layers fill the same bounds.
        LayerDrawable(
            listOfNotNull(
                outerDrawableCompat.takeIf { shouldDrawBackground },
                innerDrawableCompat.takeIf { shouldDrawBackground },
                drawable,
            ).toTypedArray()
        )
    }
    return layerDrawable
}

/**
 * Always returns a color. A mode with no entry in getColorRes, or a null mode, gives black, and
 * the warning from getColorRes is still logged.
 */
fun Modes?.getColor(context: Context): ColorStateList = ColorStateList.valueOf(context.getCompatColor(this.getColorRes() ?: R.color.black))

@ColorRes
fun Modes?.getColorRes(): Int? {
    return when (this) {
        Modes.BUS -> R.color.mode_bus
        Modes.COACH -> R.color.mode_coach
        Modes.METRO -> R.color.mode_metro
        Modes.FERRY -> R.color.mode_ferry
        Modes.FUNICULAR -> R.color.mode_funicular
        Modes.TRAMWAY -> R.color.mode_tramway
        Modes.RER -> R.color.mode_rer
        Modes.TRAIN -> R.color.mode_train
        Modes.RAILSHUTTLE -> R.color.mode_railshuttle
        Modes.BIKE -> R.color.mode_bikesharing
        Modes.E_BIKE -> R.color.mode_bikesharing
        Modes.PBIKE -> R.color.mode_bike
        Modes.BIKESHARINGSTATION -> R.color.mode_bikesharingstation
        Modes.CAR -> R.color.mode_car
        Modes.CARSTREETPARK -> R.color.mode_park
        Modes.PARK -> R.color.mode_park
        Modes.RSP -> R.color.mode_park
        Modes.PARKANDRIDE -> R.color.mode_parkandride
        Modes.BIKEPARK -> R.color.mode_bike_park
        Modes.SECUREBIKEPARK -> R.color.mode_secure_bike_park
        Modes.PRIVATETAXI -> R.color.mode_taxi
        Modes.WALK -> R.color.mode_walk
        Modes.FLIGHT -> R.color.mode_flight
        Modes.AIRPORT -> R.color.mode_flight
        Modes.RIDESHARING -> R.color.mode_ridesharing
        Modes.TRAIN_RAPIDTRANSIT -> R.color.mode_train_rapidtransit
        // LOCALTRAIN shares TRAIN's color, while its name string is shared with
        // TRAIN_RAPIDTRANSIT.
        Modes.LOCALTRAIN -> R.color.mode_train
        Modes.AERIALLIFT -> R.color.mode_aeriallift
        Modes.TOD -> R.color.mode_tod
        Modes.SCOOTER -> R.color.mode_scooter
        Modes.FREEFLOATINGSCOOTER -> R.color.mode_scooter
        Modes.VTC -> R.color.mode_vtc
        Modes.KICKSCOOTER -> R.color.mode_kickscooter
        Modes.FREEFLOATINGKICKSCOOTER -> R.color.mode_kickscooter
        Modes.CARRENTAL -> R.color.mode_carsharingstation
        Modes.CARRENTALCHECKIN -> R.color.mode_carsharingstation
        Modes.CARSHARINGSTATION -> R.color.mode_carsharingstation
        Modes.RIDESHARINGCHECKIN -> R.color.mode_ridesharing
        Modes.RIDESHARINGCHECKOUT -> R.color.mode_ridesharing
        Modes.RIDESHARINGSTATION -> R.color.mode_ridesharingstation
        Modes.RIDESHARINGAD -> R.color.mode_ridesharing
        Modes.WAITING -> R.color.mode_waiting
        Modes.VIASTEP -> R.color.mode_viastep
        Modes.CARSHARING -> R.color.mode_carsharingstation
        else -> {
            // Reached for a null receiver and for unlisted modes, such as SHUTTLE, GATE or
            // CARCHECKIN. It logs a warning and returns null.
            Timber.w(Exception("Mode: $this not found"))
            null
        }
    }
}

/**
 * Returns the given fallback when getColorRes has no entry. The marker builders pass
 * R.color.black, so an unknown mode is drawn black.
 */
@ColorRes
internal fun Modes?.getColorRes(@ColorRes color: Int): Int = this.getColorRes() ?: color

/**
 * Modes listed here have a separate timeline shade, and WALK is drawn black. Every other mode
 * falls through to getColorRes, so CAR gets mode_car, and a mode with no entry there logs a
 * warning and gives null.
 */
@ColorRes
internal fun Modes?.getRoadmapTimeLineColorRes(): Int? {
    return when (this) {
        Modes.BIKE -> R.color.mode_bike_timeline
        Modes.PBIKE -> R.color.mode_bike_timeline
        Modes.BIKESHARINGSTATION -> R.color.mode_bikesharingstation_timeline
        Modes.WALK -> R.color.black
        Modes.RIDESHARING -> R.color.mode_ridesharing_timeline
        Modes.TRAIN_RAPIDTRANSIT -> R.color.mode_train_rapidtransit_timeline
        Modes.AERIALLIFT -> R.color.mode_aeriallift_timeline
        Modes.TOD -> R.color.mode_tod_timeline
        Modes.BUS -> R.color.mode_bus_timeline
        Modes.COACH -> R.color.mode_coach_timeline
        Modes.METRO -> R.color.mode_metro_timeline
        Modes.FERRY -> R.color.mode_ferry_timeline
        Modes.FUNICULAR -> R.color.mode_funicular_timeline
        Modes.TRAMWAY -> R.color.mode_tramway_timeline
        Modes.RER -> R.color.mode_rer_timeline
        Modes.TRAIN -> R.color.mode_train_timeline
        Modes.RAILSHUTTLE -> R.color.mode_railshuttle_timeline
        else -> this.getColorRes()
    }
}

/**
 * Shared by both getDrawable forms. A null receiver logs "Mode: null not found" and returns null.
 */
@DrawableRes
private fun Modes?.getDrawableInternal(): Int? =
    this?.let { assetMap[it] }.also { drawableId ->
        if (drawableId == null) Timber.w(Exception("Mode: $this not found"))
    }

/**
 * Returns null for any icon that no mode in assetMap uses.
 */
internal fun modeFromDrawable(@DrawableRes icon: Int): Modes? = reversedAssetMap[icon]

/**
 * These fixed-arity overloads fill the remaining arguments with the same defaults as the full
 * version (null bearing, null border type, tinting on, no override). Their cache keys therefore
 * equal those of the matching full call, and they return the same cached instance.
 */
internal fun getDrawableCircle(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
): LayerDrawable? = getDrawableCircle(context, icon, color, null, null, true, null)

internal fun getDrawableCircle(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
    bearAngle: Int?,
): LayerDrawable? = getDrawableCircle(context, icon, color, bearAngle, null, true, null)

internal fun getDrawableCircle(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
    bearAngle: Int?,
    borderType: BorderType?,
): LayerDrawable? = getDrawableCircle(context, icon, color, bearAngle, borderType, true, null)

internal fun getDrawableCircle(
    context: Context,
    @DrawableRes icon: Int,
    @ColorInt color: Int,
    bearAngle: Int?,
    borderType: BorderType?,
    applyColorToModeBorder: Boolean,
): LayerDrawable? = getDrawableCircle(context, icon, color, bearAngle, borderType, applyColorToModeBorder, null)
