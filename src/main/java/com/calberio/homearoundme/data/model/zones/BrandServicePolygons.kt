package com.calberio.homearoundme.data.model.zones

import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneShape

/** The service zones of a brand ([operator]), as polygons to draw on the map. */
data class BrandServicePolygons(
    val operator: String,
    val serviceZones: List<ServiceZone>
) {
    data class ServiceZone(
        val id: String,
        val name: String?,
        val polygons: List<ZoneShape.Polygon>
    )
}
