package com.calberio.core.util.map

import com.calberio.maps.MapKit
import com.calberio.maps.model.BitmapDescriptor
import com.calberio.maps.model.Circle
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.maps.model.Polygon
import com.calberio.maps.model.Polyline
import com.calberio.model.core.data.network.AppNetwork
import kotlinx.coroutines.channels.Channel

// TODO : Find a better way to avoid using these suspend function for zoom camera from ViewModels
interface IMapKitViewModelDelegate {

    /**
     * Null until the map is ready, and again once the view model is cleared.
     */
    var map: MapKit?

    /**
     * Declared as a MapKit extension so implementations apply options with the map as receiver.
     */
    fun MapKit.setOptions()

    var savedPosition: LatLng?

    var savedZoomLevel: Float?

    /**
     * Set when the map is moved by the api
     */
    var mapMovedByApi: Boolean

    /**
     * Set when a location is known
     */
    var hasLocation: Boolean

    val mapReadyChannel: Channel<MapKit>

    val circles : MutableList<Circle>

    var polyline: MutableList<Polyline>

    var polygons: MutableList<Polygon>

    /**
     * As a set, adding the same string twice keeps a single entry.
     */
    val operatorIconsStack: MutableSet<String>

    /**
     * The listener for the mapKit ready yet.
     *
     * @param map The MapKit instance that is ready.
     */
    fun onMapReady(map: MapKit)

    /**
     * Suspend function to the map component is ready
     */
    suspend fun <R> whenMapIsReady(block: suspend (MapKit) -> R): R

    /**
     * Add a marker to the map.
     *
     * @param markerOption The options to use for the marker.
     * @return The marker that was added to the map.
     */
    suspend fun addMarker(markerOption: MarkerOptions): Marker

    /**
     * Move the map to a specific location.
     *
     * @param latLng The location to move to.
     * @param zoom (Optional) The zoom level to move to.
     */
    suspend fun moveMapTo(latLng: LatLng, zoom: Float? = null)

    /**
     * Unlike the LatLng overload, the bounds overload has no default for padding, so callers must
     * always pass it.
     */
    suspend fun moveMapTo(latLngBounds: LatLngBounds, padding: Int)

    suspend fun animateMapTo(latLng: LatLng, zoom: Float? = null)

    suspend fun animateMapTo(latLngBounds: LatLngBounds, padding: Int)

    /**
     * Set the padding of the map.
     *
     * @param paddingLeft The left padding in pixels.
     * @param paddingTop The top padding in pixels.
     * @param paddingRight The right padding in pixels.
     * @param paddingBottom The bottom padding in pixels.
     */
    suspend fun setMapPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int)

    /**
     * Move the map to a specific location.
     *
     * @param map The map to move.
     * @param latLng The location to move to.
     * @param zoom (Optional) The zoom level to move to.
     */
    fun moveMapTo(map: MapKit, latLng: LatLng, zoom: Float? = null)

    /**
     * These overloads act on the map passed in. The suspend overloads above take no map argument.
     */
    fun moveMapTo(map: MapKit, latLngBounds: LatLngBounds, padding: Int)

    fun animateMapTo(map: MapKit, latLng: LatLng, zoom: Float? = null)

    fun animateMapTo(map: MapKit, latLngBounds: LatLngBounds, padding: Int)

    /**
     * Set the padding of the map.
     *
     * @param map The map to move.
     * @param paddingLeft The left padding in pixels.
     * @param paddingTop The top padding in pixels.
     * @param paddingRight The right padding in pixels.
     * @param paddingBottom The bottom padding in pixels.
     */
    fun setMapPadding(map: MapKit, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int)

    /**
     * Reset the current zoom level to the saved zoom level.
     */
    fun resetCurrentZoomLevel()

    fun onCleared()

    /**
     * markerSize has a default but sits before the required iconRes and colorRes. Callers that skip
     * it must name those later arguments.
     */
    fun getBitmapDescriptor(
        operator: AppNetwork.Operator?,
        markerSize: Int? = null,
        iconRes: Int,
        colorRes: Int,
        onBitmapRetrieved: (String, BitmapDescriptor) -> Unit
    ): BitmapDescriptor

    fun getBrandBitmapDescriptor(
        brand: AppNetwork.Operator,
        iconSize: Int? = null,
        onBitmapRetrieved: (String, BitmapDescriptor) -> Unit
    ): BitmapDescriptor?
}
