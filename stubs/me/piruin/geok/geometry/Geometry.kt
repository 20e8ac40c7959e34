// Stand-in for the geok library's GeoJSON geometries (me.piruin:geok, not served by the registry):
// the members that the app reads, filled by the app's own GeoJSON reader.
package me.piruin.geok.geometry

import me.piruin.geok.LatLng

/** A GeoJSON geometry; [type] is its GeoJSON type name. */
sealed class Geometry(val type: String)

class Point(val coordinates: LatLng) : Geometry("Point")
class LineString(val coordinates: List<LatLng>) : Geometry("LineString")
class Polygon(val boundary: List<LatLng>, val holes: List<List<LatLng>> = emptyList()) : Geometry("Polygon")
class MultiPoint(val points: List<Point>) : Geometry("MultiPoint")
class MultiLineString(val lines: List<LineString>) : Geometry("MultiLineString")
class MultiPolygon(val polygons: List<Polygon>) : Geometry("MultiPolygon")

/** A GeoJSON feature; [type] is "Feature". */
class Feature<T>(val geometry: Geometry?, val properties: T? = null) {
    val type: String get() = "Feature"
}

class FeatureCollection<T>(val features: List<Feature<T>>)
