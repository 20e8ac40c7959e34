package com.`is`.android.views.thematicmap.model

import android.net.Uri
import java.net.URL
import java.util.Locale

/**
 * Where the thematic map's images come from: the geoserver at [geoserverUri] (see
 * `GeoserverUriFactory`) draws a layer over a part of the map as a transparent image (WMS GetMap).
 */
class ThematicMapRepository(private val geoserverUri: Uri) {

    fun buildGeoserverUrl(layer: ThematicLayer, box: BoundingBox, size: MapScreenSize): URL {
        val bbox = listOf(box.west, box.south, box.east, box.north)
            .joinToString(",") { String.format(Locale.US, "%.7f", it) }
        val uri = geoserverUri.buildUpon()
            .appendEncodedPath("geoserver/wms")
            .appendQueryParameter("service", "WMS")
            .appendQueryParameter("version", "1.1.1")
            .appendQueryParameter("request", "GetMap")
            .appendQueryParameter("layers", layer.geoserverName)
            .appendQueryParameter("styles", "")
            .appendQueryParameter("srs", "EPSG:4326")
            .appendQueryParameter("bbox", bbox)
            .appendQueryParameter("width", size.width.toString())
            .appendQueryParameter("height", size.height.toString())
            .appendQueryParameter("format", "image/png")
            .appendQueryParameter("transparent", "true")
            .build()
        return URL(uri.toString())
    }
}
