/*
 * Parses GeoJSON by hand: the FeatureCollection deserializer maps each entry of features to a
 * Feature whose geometry comes from toGeometry, or is null when geometry is missing or not an
 * object. The helpers below turn coordinate arrays into geok LatLng, Point, LineString and Polygon
 * values.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import me.piruin.geok.LatLng
import me.piruin.geok.geometry.Feature
import me.piruin.geok.geometry.FeatureCollection
import me.piruin.geok.geometry.Geometry
import me.piruin.geok.geometry.LineString
import me.piruin.geok.geometry.MultiLineString
import me.piruin.geok.geometry.MultiPoint
import me.piruin.geok.geometry.MultiPolygon
import me.piruin.geok.geometry.Point
import me.piruin.geok.geometry.Polygon

/**
 * A Gson that reads a GeoJSON FeatureCollection (positions are [longitude, latitude]). An unknown
 * geometry type gives a feature without geometry.
 */
fun createGeoGsonBuilder(): Gson = GsonBuilder()
    .registerTypeAdapter(FeatureCollection::class.java, JsonDeserializer { json, _, _ ->
        FeatureCollection(json.asJsonObject.getAsJsonArray("features").map { feature ->
            Feature<Any>(feature.asJsonObject.get("geometry")?.takeIf { it.isJsonObject }?.asJsonObject?.toGeometry())
        })
    })
    .create()

/**
 * For example, [2.35, 48.85] gives latitude 48.85 and longitude 2.35; a third value is ignored,
 * and an array with fewer than two values throws.
 */
private fun JsonArray.toPosition() = LatLng(latitude = get(1).asDouble, longitude = get(0).asDouble)
private fun JsonArray.toPositions() = map { it.asJsonArray.toPosition() }
/**
 * The first ring is the outer boundary and the rest are holes; an empty array makes first() throw.
 */
private fun JsonArray.toPolygon() = map { it.asJsonArray.toPositions() }.let { Polygon(it.first(), it.drop(1)) }

private fun JsonObject.toGeometry(): Geometry? {
    // A GeometryCollection, which has geometries instead of coordinates, gives null here.
    val coordinates = getAsJsonArray("coordinates") ?: return null
    return when (get("type")?.asString) {
        "Point" -> Point(coordinates.toPosition())
        "LineString" -> LineString(coordinates.toPositions())
        "Polygon" -> coordinates.toPolygon()
        "MultiPoint" -> MultiPoint(coordinates.map { Point(it.asJsonArray.toPosition()) })
        "MultiLineString" -> MultiLineString(coordinates.map { LineString(it.asJsonArray.toPositions()) })
        "MultiPolygon" -> MultiPolygon(coordinates.map { it.asJsonArray.toPolygon() })
        else -> null
    }
}
