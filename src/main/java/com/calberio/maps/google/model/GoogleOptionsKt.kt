/*
 * Turns the kit's option builders, pattern items, map style, map type and map options into their
 * Google counterparts. Each builder converter starts from a fresh Google options object and copies
 * over only what was set, converting positions through the LatLng extensions.
 */
@file:JvmName("GoogleOptionsKt")

package com.calberio.maps.google.model

import com.calberio.maps.MapOptions
import com.calberio.maps.google.ext.toGoogle
import com.calberio.maps.model.CircleOptions
import com.calberio.maps.model.Dash
import com.calberio.maps.model.Dot
import com.calberio.maps.model.Gap
import com.calberio.maps.model.MapStyleOptions
import com.calberio.maps.model.MapType
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.PatternItem
import com.calberio.maps.model.PolygonOptions
import com.calberio.maps.model.PolylineOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions

/* Unset (null) options are skipped, so Google's defaults stay in place. */

fun MarkerOptions.toGoogle() = com.google.android.gms.maps.model.MarkerOptions().also { google ->
    position?.let { google.position(it.toGoogle()) }
    title?.let { google.title(it) }
    // The same icon conversion that GoogleMarker.setIcon uses.
    icon?.let { google.icon(GoogleBitmapDescriptorFactory.toGoogle(it)) }
    // The anchor passes only when both halves are set; the !! are needed because Kotlin can't
    // smart-cast mutable properties.
    if (anchorU != null && anchorV != null) google.anchor(anchorU!!, anchorV!!)
    zIndex?.let { google.zIndex(it) }
    isVisible?.let { google.visible(it) }
}

fun CircleOptions.toGoogle() = com.google.android.gms.maps.model.CircleOptions().also { google ->
    center?.let { google.center(it.toGoogle()) }
    radius?.let { google.radius(it) }
    strokeWidth?.let { google.strokeWidth(it) }
    strokeColor?.let { google.strokeColor(it) }
    // An empty pattern counts as unset; e.g. listOf(Dash(20f), Gap(10f)) becomes Google's
    // Dash(20f) and Gap(10f) in that order.
    if (strokePattern.isNotEmpty()) google.strokePattern(strokePattern.map { it.toGoogle() })
    fillColor?.let { google.fillColor(it) }
    zIndex?.let { google.zIndex(it) }
    isVisible?.let { google.visible(it) }
    isClickable?.let { google.clickable(it) }
}

fun PolygonOptions.toGoogle() = com.google.android.gms.maps.model.PolygonOptions().also { google ->
    google.addAll(points.map { it.toGoogle() })
    holes.forEach { hole -> google.addHole(hole.map { it.toGoogle() }) }
    strokeWidth?.let { google.strokeWidth(it) }
    strokeColor?.let { google.strokeColor(it) }
    // The joint type is an Int handed over unchanged.
    strokeJointType?.let { google.strokeJointType(it) }
    if (strokePattern.isNotEmpty()) google.strokePattern(strokePattern.map { it.toGoogle() })
    fillColor?.let { google.fillColor(it) }
    zIndex?.let { google.zIndex(it) }
    isVisible?.let { google.visible(it) }
    isGeodesic?.let { google.geodesic(it) }
    isClickable?.let { google.clickable(it) }
}

fun PolylineOptions.toGoogle() = com.google.android.gms.maps.model.PolylineOptions().also { google ->
    google.addAll(points.map { it.toGoogle() })
    width?.let { google.width(it) }
    color?.let { google.color(it) }
    if (pattern.isNotEmpty()) google.pattern(pattern.map { it.toGoogle() })
    zIndex?.let { google.zIndex(it) }
    isVisible?.let { google.visible(it) }
    isGeodesic?.let { google.geodesic(it) }
    isClickable?.let { google.clickable(it) }
}

/**
 * Dash and Gap keep their length; Dot has none. No else branch is needed since PatternItem is
 * sealed.
 */
fun PatternItem.toGoogle(): com.google.android.gms.maps.model.PatternItem = when (this) {
    is Dash -> com.google.android.gms.maps.model.Dash(length)
    is Gap -> com.google.android.gms.maps.model.Gap(length)
    Dot -> com.google.android.gms.maps.model.Dot()
}

fun MapStyleOptions.toGoogle() = com.google.android.gms.maps.model.MapStyleOptions(json)

/**
 * This when is exhaustive over MapType, so a new value fails to compile until it is mapped here.
 */
fun MapType.toGoogle(): Int = when (this) {
    MapType.MAP_TYPE_NONE -> GoogleMap.MAP_TYPE_NONE
    MapType.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_NORMAL
    MapType.MAP_TYPE_SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
    MapType.MAP_TYPE_TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
    MapType.MAP_TYPE_HYBRID -> GoogleMap.MAP_TYPE_HYBRID
}

/**
 * Only these three settings carry over; every other GoogleMapOptions setting keeps Google's
 * default.
 */
fun MapOptions.toGoogle(): GoogleMapOptions = GoogleMapOptions()
    .liteMode(liteMode)
    .zoomControlsEnabled(zoomControlsEnabled)
    .mapToolbarEnabled(mapToolbarEnabled)
