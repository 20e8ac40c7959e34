package com.calberio.core.util.map

import android.animation.ValueAnimator
import android.content.Context
import com.calberio.core.R
import com.calberio.core.data.network.getBitmap
import com.calberio.core.data.transport.getDrawableMap
import com.calberio.log.Timber
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.model.BitmapDescriptor
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.Circle
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.Polygon
import com.calberio.maps.model.Polyline
import com.calberio.model.core.data.network.AppNetwork
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.toBitmap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel

/**
 * The map side shared by the view models that show a map: it keeps the map once it is ready,
 * moves its camera (recording that the move came from the code), and makes the marker images,
 * brand logos being fetched once and handed over when they arrive.
 */
open class MapKitViewModelDelegate(val context: Context) : IMapKitViewModelDelegate {

    companion object {
        /** Marker images made so far, by brand, icon, color and size; shared by every map. */
        val mapIconsBitmaps: MutableMap<String, BitmapDescriptor> = ConcurrentHashMap()

        private const val MARKER_ANIMATION_DURATION = 200L
    }

    override var map: MapKit? = null

    override var savedPosition: LatLng? = null

    override var savedZoomLevel: Float? = null

    override var mapMovedByApi: Boolean = false

    override var hasLocation: Boolean = false

    /** Holds the ready map, so that the coroutines waiting for it get it. */
    override val mapReadyChannel: Channel<MapKit> = Channel(Channel.CONFLATED)

    override val circles: MutableList<Circle> = mutableListOf()

    override var polyline: MutableList<Polyline> = mutableListOf()

    override var polygons: MutableList<Polygon> = mutableListOf()

    override val operatorIconsStack: MutableSet<String> = mutableSetOf()

    /** The app shows its own buttons to centre the map, so the map's own are hidden. */
    override fun MapKit.setOptions() {
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isMapToolbarEnabled = false
    }

    override fun onMapReady(map: MapKit) {
        this.map = map
        mapReadyChannel.trySend(map)
    }

    override suspend fun <R> whenMapIsReady(block: suspend (MapKit) -> R): R {
        // The map taken from the channel is put back for the next coroutine that waits.
        val readyMap = map ?: mapReadyChannel.receive().also { mapReadyChannel.trySend(it) }
        return block(readyMap)
    }

    override suspend fun addMarker(markerOption: MarkerOptions): Marker =
        whenMapIsReady { checkNotNull(it.addMarker(markerOption)) { "The map gave no marker" } }

    override suspend fun moveMapTo(latLng: LatLng, zoom: Float?) = whenMapIsReady { moveMapTo(it, latLng, zoom) }

    override suspend fun moveMapTo(latLngBounds: LatLngBounds, padding: Int) =
        whenMapIsReady { moveMapTo(it, latLngBounds, padding) }

    override suspend fun animateMapTo(latLng: LatLng, zoom: Float?) = whenMapIsReady { animateMapTo(it, latLng, zoom) }

    override suspend fun animateMapTo(latLngBounds: LatLngBounds, padding: Int) =
        whenMapIsReady { animateMapTo(it, latLngBounds, padding) }

    override suspend fun setMapPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) =
        whenMapIsReady { setMapPadding(it, paddingLeft, paddingTop, paddingRight, paddingBottom) }

    override fun moveMapTo(map: MapKit, latLng: LatLng, zoom: Float?) {
        mapMovedByApi = true
        map.moveCamera(cameraUpdate(latLng, zoom))
    }

    override fun moveMapTo(map: MapKit, latLngBounds: LatLngBounds, padding: Int) {
        mapMovedByApi = true
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding))
    }

    override fun animateMapTo(map: MapKit, latLng: LatLng, zoom: Float?) {
        mapMovedByApi = true
        map.animateCamera(cameraUpdate(latLng, zoom))
    }

    override fun animateMapTo(map: MapKit, latLngBounds: LatLngBounds, padding: Int) {
        mapMovedByApi = true
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding))
    }

    /** Without a zoom, the camera keeps its zoom level. */
    private fun cameraUpdate(latLng: LatLng, zoom: Float?) =
        zoom?.let { CameraUpdateFactory.newLatLngZoom(latLng, it) } ?: CameraUpdateFactory.newLatLng(latLng)

    override fun setMapPadding(map: MapKit, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        map.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /** Goes back to the zoom (and position) saved before the camera was moved to shapes. */
    override fun resetCurrentZoomLevel() {
        val zoom = savedZoomLevel ?: return
        map?.let { map -> animateMapTo(map, savedPosition ?: map.cameraPosition.target, zoom) }
        savedZoomLevel = null
        savedPosition = null
    }

    override fun onCleared() {
        map = null
        circles.clear()
        polyline.clear()
        polygons.clear()
        operatorIconsStack.clear()
    }

    /**
     * The marker of an item: its brand's logo once fetched, else its icon in a marker of its
     * color. A brand's logo is fetched once; [onBitmapRetrieved] gets the brand id and the logo
     * when it arrives.
     */
    override fun getBitmapDescriptor(
        operator: AppNetwork.Operator?,
        markerSize: Int?,
        iconRes: Int,
        colorRes: Int,
        onBitmapRetrieved: (String, BitmapDescriptor) -> Unit
    ): BitmapDescriptor {
        val size = markerSize ?: context.resources.getDimensionPixelSize(R.dimen.map_stop_points_marker_size)
        operator?.let { brand -> getBrandBitmapDescriptor(brand, size, onBitmapRetrieved)?.let { return it } }
        return mapIconsBitmaps.getOrPut("$iconRes-$colorRes-$size") {
            getDrawableMap(context, iconRes, context.getCompatColor(colorRes))
                ?.let { BitmapDescriptorFactory.fromBitmap(it.toBitmap(size, size)) }
                ?: BitmapDescriptorFactory.fromResource(iconRes)
        }
    }

    /** The brand's logo if already fetched; null while it is fetched (or if it has none). */
    override fun getBrandBitmapDescriptor(
        brand: AppNetwork.Operator,
        iconSize: Int?,
        onBitmapRetrieved: (String, BitmapDescriptor) -> Unit
    ): BitmapDescriptor? {
        if (brand.logoUrl.isNullOrEmpty()) return null
        val size = iconSize ?: context.resources.getDimensionPixelSize(R.dimen.map_stop_points_marker_size)
        val key = "${brand.id}-$size"
        mapIconsBitmaps[key]?.let { return it }
        if (operatorIconsStack.add(key)) {
            brand.getBitmap(context, size) { bitmap ->
                val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                mapIconsBitmaps[key] = descriptor
                operatorIconsStack.remove(key)
                onBitmapRetrieved(brand.id, descriptor)
            }
        }
        return null
    }

    /**
     * Grows or shrinks a marker's image from iconSize times the first scale to iconSize times
     * the second.
     */
    fun animateMarkerItemSize(
        brand: AppNetwork.Operator?,
        iconSize: Int,
        icon: Int,
        colorStroke: Int,
        oldMarker: Marker,
        scale: Pair<Float, Float>
    ) {
        ValueAnimator.ofFloat(scale.first, scale.second).apply {
            duration = MARKER_ANIMATION_DURATION
            addUpdateListener { animator ->
                val size = (iconSize * animator.animatedValue as Float).toInt()
                try {
                    oldMarker.icon = getBitmapDescriptor(brand, size, icon, colorStroke) { _, descriptor ->
                        if (size == (iconSize * scale.second).toInt()) oldMarker.icon = descriptor
                    }
                } catch (e: Exception) {
                    // The marker may have been removed meanwhile.
                    Timber.d(e)
                }
            }
            start()
        }
    }
}
