/*
 * Declares the contract a map screen uses to turn MapItem data into map markers: items and their
 * markers are both keyed by String, loading is exposed as LiveData, and category filtering is
 * handed to a MapFilteringDelegate. Map set-up, data fetching by bounds and context, and marker
 * filtering, display and cleanup are each left to implementers.
 */
package com.calberio.homearoundme.ui.aroundme

import androidx.lifecycle.LiveData
import com.calberio.core.util.map.IMapKitViewModelDelegate
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.repository.proximity.data.model.ProximityContext
import kotlinx.coroutines.CoroutineScope

interface IAroundMeMapDelegate {

    val items: Map<String, MapItem>

    /**
     * LinkedHashMap keeps the markers in the order they were put in.
     */
    val markers: LinkedHashMap<String, Marker>

    fun getZoomLevelToRequestServerOnMove(): Float

    fun getWarningZoomLevel(): Float

    val loading: LiveData<Boolean>

    val filteringDelegate: MapFilteringDelegate

    var markerOptions: List<Pair<MapItem, MarkerOptions>>

    fun initMap(
        mapDelegate: IMapKitViewModelDelegate
    )

    fun initMapData(
        scope: CoroutineScope,
        mapDelegate: IMapKitViewModelDelegate,
        visibleBounds: LatLngBounds,
    ): Boolean

    var currentBigMarker: Pair<MapItem, Marker>?

    suspend fun filterMapMarkers(newItems: List<MapItem>, bounds: LatLngBounds)

    fun getMarkerAnchorFromItem(item: MapItem): Pair<Float, Float>

    fun getMarkerSizeFromItem(item: MapItem): Int

    var markersShowedByZoomLevel: Boolean

    fun getDataFromBounds(scope: CoroutineScope, bounds: LatLngBounds, context: ProximityContext)

    /**
     * The default body does nothing, so implementers need not override it.
     */
    fun displayMarkersOnMove() {}

    fun shouldShowZoomWarning(currentZoom: Float): Boolean

    fun displayMarkers()

    fun addMarker(item : MapItem): Marker?

    fun cleanup()

    fun addItem(item: MapItem)
}
