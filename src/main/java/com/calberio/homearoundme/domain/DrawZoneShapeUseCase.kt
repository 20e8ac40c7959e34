package com.calberio.homearoundme.domain

import android.app.Application
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneShape
import com.calberio.maps.MapKit
import com.calberio.maps.model.Circle
import com.calberio.maps.model.CircleOptions
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Polygon
import com.calberio.maps.model.PolygonOptions
import com.calberio.maps.model.Polyline
import com.calberio.maps.model.PolylineOptions

/**
 * Draws a zone's shape on the map, keeps what it drew in the given lists (so the caller can remove
 * it) and adds the shape's points to [LatLngBounds.Builder] (so the camera can frame it).
 */
class DrawZoneShapeUseCase(private val application: Application) {

    private val strokeWidth: Float get() = STROKE_WIDTH_DP * application.resources.displayMetrics.density

    operator fun invoke(
        map: MapKit,
        zoneShape: ZoneShape,
        builder: LatLngBounds.Builder,
        circles: MutableList<Circle>,
        polylines: MutableList<Polyline>,
        polygons: MutableList<Polygon>
    ) {
        when (zoneShape) {
            is ZoneShape.Circle -> {
                builder.include(zoneShape.center)
                map.addCircle(
                    CircleOptions().center(zoneShape.center).radius(zoneShape.radius)
                        .strokeColor(zoneShape.strokeColor).strokeWidth(strokeWidth).fillColor(zoneShape.fillColor)
                )?.let { circles.add(it) }
            }
            is ZoneShape.Line -> {
                zoneShape.points.forEach { builder.include(it) }
                drawLine(map, polylines, zoneShape.points, zoneShape.strokeColor)
            }
            is ZoneShape.Polygon -> {
                zoneShape.points.forEach { builder.include(it) }
                map.addPolygon(
                    PolygonOptions().addAll(zoneShape.points)
                        .strokeColor(zoneShape.strokeColor).strokeWidth(strokeWidth).fillColor(zoneShape.fillColor)
                )?.let { polygons.add(it) }
            }
        }
    }

    /** Draws a line through [positions] in [color], kept in [polylines]. */
    fun drawLine(map: MapKit, polylines: MutableList<Polyline>, positions: List<LatLng>, color: Int) {
        map.addPolyline(PolylineOptions().addAll(positions).color(color).width(strokeWidth))?.let { polylines.add(it) }
    }

    private companion object {
        const val STROKE_WIDTH_DP = 2f
    }
}

/** [latLng] moved [meters] metres east (west when negative), along its parallel. */
fun offsetLongitude(latLng: LatLng, meters: Double): LatLng =
    LatLng(latLng.latitude, latLng.longitude + Math.toDegrees(meters / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(latLng.latitude)))))

private const val EARTH_RADIUS_METERS = 6_371_000.0
