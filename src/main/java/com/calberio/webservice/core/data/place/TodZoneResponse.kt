/*
 * Converts a TOD zone response into AroundMeZone.Tod, parsing its GeoJSON geometries with a lazily
 * created Gson into one coordinate list per feature. It also derives a translucent fill color from
 * the zone color. Features whose geometry cannot be converted are logged and dropped, not fatal to
 * the zone.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.Gson
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.zone.AroundMeZone
import com.calberio.webservice.core.data.toPlaceTypeAction
import me.piruin.geok.geometry.FeatureCollection
import me.piruin.geok.geometry.LineString
import me.piruin.geok.geometry.MultiLineString
import me.piruin.geok.geometry.MultiPoint
import me.piruin.geok.geometry.MultiPolygon
import me.piruin.geok.geometry.Point
import me.piruin.geok.geometry.Polygon

/**
 * id, lName and zoneColor must be present; with zoneColor "#00FF00" and no opacity, 255 * 0.2
 * gives 51, hex "33", so fillColor is "#3300FF00".
 */
fun TodZoneResponse.toZoneTod(): AroundMeZone.Tod {
    return AroundMeZone.Tod(
        id = id!!,
        name = lName!!,
        description = bookingInfo?.message,
        zoneColor = zoneColor!!,
        fillColor = zoneColor!!.removePrefix("#").applyOpacity(opacity ?: 0.2f),
        durationBeforeBooking = bookingInfo?.duration,
        coordinates = geoGsonBuilder.fromJson(geometries, FeatureCollection::class.java).toLatLngs(),
        typeActions = actions.toPlaceTypeAction(
            parentId = id,
            id = id,
            brandId = operatorId,
            taggingInfo = TaggingInfo(Modes.TOD.mode, false)
        )
    )
}

// Prefixes the RGB color with a two-digit alpha channel
private fun String.applyOpacity(opacity: Float) = "#" + Integer.toHexString((255 * opacity).toInt()).padStart(2, '0') + this

/**
 * Converts each feature's geometry into a list of coordinates; features that fail to convert are skipped.
 */
fun <T> FeatureCollection<T>.toLatLngs(): List<List<LatLng>> = features.mapNotNull { f ->
    try {
        // Multi geometries are flattened, so each feature yields a single list; an unsupported
        // type throws and is caught below.
        when (f.geometry) {
            is Point -> listOf((f.geometry as Point).coordinates.toLatLng())
            is LineString -> (f.geometry as LineString).coordinates.map { it.toLatLng() }
            is Polygon -> (f.geometry as Polygon).boundary.map { it.toLatLng() }
            is MultiPoint -> (f.geometry as MultiPoint).points.map { it.coordinates.toLatLng() }
            is MultiLineString -> (f.geometry as MultiLineString).lines.flatMap { line -> line.coordinates.map { it.toLatLng() } }
            is MultiPolygon -> (f.geometry as MultiPolygon).polygons.flatMap { polygon -> polygon.boundary.map { it.toLatLng() } }
            else -> throw IllegalStateException("No support for " + f.type)
        }
    } catch (e: Exception) {
        // Returning null lets mapNotNull drop just this feature.
        Timber.w(e)
        null
    }
}

/**
 * Copies geok's latitude and longitude into the app's map LatLng.
 */
private fun me.piruin.geok.LatLng.toLatLng() = LatLng(latitude, longitude)

/**
 * Created on the first zone conversion and reused for every later one.
 */
private val geoGsonBuilder: Gson by lazy { createGeoGsonBuilder() }
