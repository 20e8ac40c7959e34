/*
 * Keeps the fetched map items keyed by id and mirrors them as map markers, adding a marker for
 * each item whose category is selected and removing markers whose item is gone or filtered out.
 * Data enters through getDataFromBounds, which fetches items for the bounds' center inside a
 * scoped task that drives the loading LiveData, then hands them to filterMapMarkers.
 * filterMapMarkers replaces the items and redraws the markers on the main dispatcher. Camera moves
 * go through displayMarkersOnMove, which removes or restores all markers as zoom crosses a
 * resource threshold. initMap must run before the marker methods, because mapDelegate is lateinit.
 */
package com.calberio.homearoundme.ui.aroundme

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.map.IMapKitViewModelDelegate
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.domain.GetProximityMapItemsUseCase
import com.calberio.log.Timber
import com.calberio.maps.model.BitmapDescriptor
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.repository.proximity.data.model.ProximityContext
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Default [IAroundMeMapDelegate] implementation.
 *
 * Responsibilities:
 *  • Bounds/zoom based marker display policy.
 */
class AroundMeMapDefaultDelegate(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getMapItems: GetProximityMapItemsUseCase,
    override val filteringDelegate: MapFilteringDelegate
) : IAroundMeMapDelegate {

    /**
     * Items and markers share the same id keys, which is how displayMarkers pairs each marker with
     * its item.
     */
    override val items: MutableMap<String, MapItem> = mutableMapOf()
    override var markersShowedByZoomLevel = true
    override val markers: LinkedHashMap<String, Marker> = LinkedHashMap()
    override var markerOptions: List<Pair<MapItem, MarkerOptions>> = mutableListOf()

    override var currentBigMarker: Pair<MapItem, Marker>? = null

    /**
     * True while the camera zoom is below the threshold; while set, displayMarkers does nothing.
     */
    private var hasZoomedOut = false

    internal lateinit var mapDelegate: IMapKitViewModelDelegate

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = _loading
    private var dataInitialized = false
    val markerSize: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.around_me_marker_size)
    }
    val mapZoomLevelToRequestServer: Float by lazy {
        ResourcesCompat.getFloat(context.resources, R.dimen.around_me_map_zoom_level_to_request_server)
    }

    override fun initMap(mapDelegate: IMapKitViewModelDelegate) {
        this.mapDelegate = mapDelegate
    }

    override fun initMapData(
        scope: CoroutineScope,
        mapDelegate: IMapKitViewModelDelegate,
        visibleBounds: LatLngBounds
    ): Boolean {
        // Only the first call fetches data; later calls return false with no request.
        if (dataInitialized) return false
        dataInitialized = true
        getDataFromBounds(scope, visibleBounds, ProximityContext.HOME)
        return true
    }

    /**
     * Clears markers and the map's drawings but keeps items; the isInitialized check lets this run
     * before initMap.
     */
    override fun cleanup() {
        markers.clear()
        if (::mapDelegate.isInitialized) {
            mapDelegate.map?.clear()
        }
    }

    override fun getDataFromBounds(
        scope: CoroutineScope,
        bounds: LatLngBounds,
        context: ProximityContext
    ) {
        // Only the center of the bounds is sent to the use case; on success the items and the
        // bounds go to filterMapMarkers.
        scope.task(
            requestLiveData = _loading,
            block = {
                request {
                    getMapItems.invoke(bounds.center, context)
                }
                success {
                    filterMapMarkers(it, bounds)
                }
            })
    }

    override suspend fun filterMapMarkers(
        newItems: List<MapItem>,
        bounds: LatLngBounds
    ) {
        // Items are replaced wholesale; associateBy keeps the last item for a repeated id, so ids
        // a, b, a give two entries, the second a winning.
        items.clear()
        val keyedItems = newItems.associateBy { it.id }
        items += keyedItems

        // Marker calls run on the main dispatcher; a ConcurrentModificationException is only
        // logged, leaving markers as far as displayMarkers got until the next call.
        withContext(dispatcherProvider.main) {
            //This function can be called multiple times asynchronously so in order to prevent crash
            try {
                displayMarkers()
            } catch (ex: ConcurrentModificationException) {
                Timber.d(ex)
            }
        }
    }

    override fun displayMarkersOnMove() {
        // Returns silently if the map is null or mapDelegate was never set, since the lateinit
        // access error is also caught.
        val googleMap = try {
            checkNotNull(mapDelegate.map)
        } catch (ex: Exception) {
            return
        }

        // Determine current behavior based on zoom only
        val isZoomedOutForWarning = googleMap.cameraPosition.zoom < mapZoomLevelToRequestServer
        // Behaviour transitions:
        if (isZoomedOutForWarning && !hasZoomedOut) {
            // With a threshold of 10, moving to zoom 9 sets the flag and removes every marker,
            // using a copied key list because removeMarker edits markers. Zoom 9.5 changes
            // nothing, and zoom 10 clears the flag and redraws.
            hasZoomedOut = true
            // Remove markers when zooming out past the threshold if any exist
            if (markers.isNotEmpty()) markers.keys.toList().forEach { removeMarker(it) }
        } else if (!isZoomedOutForWarning && hasZoomedOut) {
            hasZoomedOut = false
            // Redisplay markers when zooming back in past the threshold
            displayMarkers()
        }
    }

    override fun displayMarkers() {
        if (hasZoomedOut) return
        // Iterates a copy because removeMarker deletes from markers during the loop.
        markers.toMutableMap().forEach { (id, marker) ->
            val item = items[id]
            if (item == null) removeMarker(id)
            else if (!filteringDelegate.isCategorySelected(item)) removeMarker(id)
        }

        // Every item is set to FULL, shown or not; existing markers are kept as they are, and only
        // missing ones are added.
        items.forEach { (id, item) ->
            item.markerType = MapItem.MarkerType.FULL
            if (!markers.containsKey(id) && filteringDelegate.isCategorySelected(item)) {
                // A null marker skips this item only; addMarker throws if the map is not ready.
                val marker = addMarker(item) ?: return@forEach
                markers[id] = marker
            }
        }
    }

    /**
     * The entry is dropped from markers even when removing it from the map throws.
     */
    private fun removeMarker(mapItemId: String) {
        try {
            markers[mapItemId]?.remove()
        } catch (ex: IllegalArgumentException) {
            Timber.d(ex)
        }
        markers.remove(mapItemId)
    }

    override fun getMarkerSizeFromItem(item: MapItem): Int = markerSize
    /**
     * Horizontal center and bottom edge, so the icon's base sits on the item's position.
     */
    override fun getMarkerAnchorFromItem(item: MapItem): Pair<Float, Float> = 0.5f to 1f
    override fun getZoomLevelToRequestServerOnMove(): Float = mapZoomLevelToRequestServer

    override fun addItem(item: MapItem) {
        items[item.id] = item
    }

    override fun addMarker(item: MapItem): Marker? {

        val googleMap = mapDelegate.map ?: throw NullPointerException("Map is not ready to display markers")

        val pair = getMarkerAnchorFromItem(item)
        // The title holds the item id and the returned marker's tag holds the item itself.
        val options: MarkerOptions = MarkerOptions()
            .position(item.latLng)
            .apply {
                title(item.id)
            }
            .anchor(pair.first, pair.second)
        return googleMap.addMarker(
            options.icon(
                getBitmapDescriptor(item)
            )
        ).apply {
            this?.tag = item
        }
    }

    /**
     * Gets the bitmap descriptor for a marker, with a callback for updating the marker icon when it becomes available
     */
    fun getBitmapDescriptor(item: MapItem): BitmapDescriptor {
        // The callback may fire after the markers exist; it then re-icons every shown marker whose
        // branded item has the same operator id, logging any setIcon failure.
        return mapDelegate.getBitmapDescriptor(
            operator = (item as? AroundMeItem.Branded)?.brand,
            markerSize = markerSize,
            iconRes = item.iconRes,
            colorRes = item.colorRes
        ) { operatorId, bitmapDescriptor ->
            // When the icon becomes available later, update all markers with the same operator id
            markers.forEach { (id, marker) ->
                val itemOperatorId = (items[id] as? AroundMeItem.Branded)?.brand?.id
                if (itemOperatorId == operatorId) {
                    try {
                        marker.setIcon(bitmapDescriptor)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
        }
    }

    /**
     * At exactly the threshold this returns true, while displayMarkersOnMove still counts that
     * zoom as zoomed in and keeps markers.
     */
    override fun shouldShowZoomWarning(currentZoom: Float): Boolean {
        // Show warning if current zoom is at or below the marker threshold.
        return currentZoom <= mapZoomLevelToRequestServer
    }

    /**
     * The same threshold that displayMarkersOnMove compares against.
     */
    override fun getWarningZoomLevel(): Float {
        // Use the same threshold that triggers removal on zoom-out.
        return getZoomLevelToRequestServerOnMove()
    }
}
