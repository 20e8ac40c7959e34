/*
 * Shows a map covered by thematic tiles. When the map is ready, it configures gestures and
 * installs a tile overlay whose provider asks the repository for one URL per tile, then centres on
 * the last known position once that lookup finishes. Each tile's x/y/zoom is turned into a
 * longitude/latitude box. The chosen layer is read each time a tile is requested, so switching
 * layers only needs the tile cache cleared. onMapReady must run before updateMapGroundOverlay,
 * which uses the lateinit overlay.
 */
package com.`is`.android.views.thematicmap.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.TileOverlay
import com.calberio.maps.model.TileOverlayOptions
import com.calberio.maps.model.UrlTileProvider
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.R
import com.calberio.core.util.location.FusedLocationClient
import com.`is`.android.sharedextensions.toPx
import com.`is`.android.views.thematicmap.model.BoundingBox
import com.`is`.android.views.thematicmap.model.MapScreenSize
import com.`is`.android.views.thematicmap.model.ThematicLayer
import com.`is`.android.views.thematicmap.model.ThematicMapRepository
import java.net.URL
import kotlin.math.atan
import kotlin.math.exp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThematicGoogleMapViewModel(
    private val thematicMapRepository: ThematicMapRepository,
    private val locationClient: FusedLocationClient,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel(), OnMapReadyCallback {

    private var lastMapPosition: LatLng? = null
    private var lastMapPositionRequested: LatLng? = null

    private lateinit var map: MapKit
    private lateinit var tileOverlay: TileOverlay
    /**
     * Parent of every coroutine started from scope, so cancelling it in onCleared also stops a
     * pending location lookup.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(dispatcherProvider.io + parentJob)

    private var currentLayer: ThematicLayer = ThematicLayer.TrafficColor0

    val isTargetImageLoading = ObservableBoolean(false)

    override fun onMapReady(map: MapKit) {
        scope.launch {
            val lastLocation = locationClient.getLastOrNetworkPosition()
            // The position is fetched on the IO dispatcher and the map is touched only on main; a
            // null position leaves the camera and markers unchanged.
            withContext(dispatcherProvider.main) {
                lastLocation?.let {
                    map.moveTo(it, MAP_ZOOM_LEVEL)
                    map.addUserMarker(it)
                }
            }
        }
        // Runs at once, before the coroutine resumes, so the overlay exists as soon as onMapReady
        // returns.
        map.setOptions(locationClient.checkLocationPermission())
        lastMapPosition = map.cameraPosition.target
        lastMapPositionRequested = lastMapPosition
        this.map = map
    }

    private fun MapKit.setOptions(hasLocationPermission: Boolean) {
        if (hasLocationPermission) {
            isMyLocationEnabled = true
        }
        uiSettings.apply {
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }

        // Used both as the overlay tile size and as the pixel width and height sent with each tile
        // request.
        val tileSize = 256.toPx()

        val tileProvider = object : UrlTileProvider(tileSize, tileSize) {
            // Reads currentLayer on every call, so tiles fetched after updateMapGroundOverlay use
            // the new layer.
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL {
                return thematicMapRepository.buildGeoserverUrl(
                    currentLayer,
                    createMapBoundingBox(x, y, zoom),
                    MapScreenSize(tileSize, tileSize, zoom))
            }
        }

        tileOverlay = addTileOverlay(TileOverlayOptions()
            .tileProvider(tileProvider)
            .fadeIn(true))
    }

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
        // The check keeps onCleared from failing when the map never became ready.
        if (::tileOverlay.isInitialized) tileOverlay.remove()
    }

    private fun createMapBoundingBox(
        x: Int = Int.MIN_VALUE,
        y: Int = Int.MIN_VALUE,
        zoom: Int = Int.MIN_VALUE): BoundingBox {

        // inverse Mercator projection of a map-space value to degrees of latitude
        fun Double.toLatitude(): Double =
            Math.toDegrees(2 * atan(exp(Math.toRadians(this)))) - 90

        // Int.MIN_VALUE marks an omitted argument; any omitted value selects the map's visible
        // region instead of a tile.
        if (x == Int.MIN_VALUE ||
            y == Int.MIN_VALUE ||
            zoom == Int.MIN_VALUE) {
            val current = map.projection.visibleRegion.latLngBounds
            return BoundingBox(
                current.southwest.longitude,
                current.southwest.latitude,
                current.northeast.longitude,
                current.northeast.latitude)
        } else {
            // tile x/y/zoom to longitude/latitude bounds
            val n = (1 shl zoom).toDouble()

            // Example: zoom 1 gives n = 2, and x = 0 spans longitude -180 to 0.
            val lngLeft = x / n * 360 - 180.0
            val lngRight = (x + 1) / n * 360 - 180.0
            Double.fromBits(lngRight.toBits() - 1)

            // With n = 2, y = 0 gives 180, which maps to about 85.05 degrees; y + 1 = 1 gives 0,
            // which maps to latitude 0.
            val latTop = (180 - (y / n * 360)).toLatitude() // upper left corner
            val latBottom = (180 - ((y + 1) / n * 360)).toLatitude()
            Double.fromBits(latBottom.toBits() + 1)

            // Same west, south, east, north order as the visible-region branch.
            return BoundingBox(
                lngLeft,
                latBottom,
                lngRight,
                latTop)
        }
    }

    fun MapKit.moveTo(latLng: LatLng, zoom: Float? = null) {
        // Without a zoom, only the centre changes and the current zoom is kept.
        moveCamera(zoom?.let {
            CameraUpdateFactory.newLatLngZoom(latLng, it)
        } ?: CameraUpdateFactory.newLatLng(latLng))
    }

    fun MapKit.addUserMarker(currentLocation: LatLng) {
        // Each call adds a new marker, and earlier markers are not removed.
        addMarker(MarkerOptions().position(currentLocation).icon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_around_me_pin)))

    }

    fun updateMapGroundOverlay(layer: ThematicLayer) {
        currentLayer = layer
        // Clearing the cache makes the overlay ask getTileUrl again, now with the new layer.
        tileOverlay.clearTileCache()
    }
    companion object {
        const val MAP_ZOOM_LEVEL = 16f
    }
}
