/*
 * Drives the home screen map: it positions the camera, listens to camera and click events, and
 * turns them into one-shot LiveData events for the UI. Map objects such as the map instance,
 * markers, circles, polylines and polygons are shared with the delegated MapKitViewModelDelegate
 * and IAroundMeMapDelegate members. Once the map is ready, setOptions installs the listeners.
 * Camera movement then flows through onCameraMoveStarted, onCameraMove and onCameraIdle. A move
 * that travels far enough at a high enough zoom leads, after a debounce, to
 * mapPositionStableEvent, which in turn feeds reverse geocoding. With proximity v2 enabled,
 * server-provided options also drive marker filtering, map style and the walk-radius layer.
 */
package com.calberio.homearoundme.ui.home

import android.content.Context
import android.graphics.Color
import android.location.Address
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.commonservices.ApiAvailability
import com.calberio.commonservices.ConnectionResult
import com.calberio.core.data.network.shouldDisplayCompass
import com.calberio.core.util.generics.sendWhenChanged
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.util.map.IMapKitViewModelDelegate
import com.calberio.core.util.map.MapKitViewModelDelegate
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.toMapItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ConstructionArea
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneShape
import com.calberio.homearoundme.data.model.aroundme.map.BikePark
import com.calberio.homearoundme.data.model.aroundme.map.BikeRentalAgency
import com.calberio.homearoundme.data.model.aroundme.map.BikeSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.CarSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.ChargingStation
import com.calberio.homearoundme.data.model.aroundme.map.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.map.FreeFloatingVehicle
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.data.model.aroundme.map.Park
import com.calberio.homearoundme.data.model.aroundme.map.ParkAndRide
import com.calberio.homearoundme.data.model.aroundme.map.PointOfInterest
import com.calberio.homearoundme.data.model.aroundme.map.PointOfSale
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingAd
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingPark
import com.calberio.homearoundme.data.model.aroundme.map.RideSharingStation
import com.calberio.homearoundme.data.model.aroundme.map.SecureBikePark
import com.calberio.homearoundme.data.model.aroundme.map.StopArea
import com.calberio.homearoundme.domain.DrawZoneShapeUseCase
import com.calberio.homearoundme.domain.aroundme.v2.FetchAroundMeOptionsUseCase
import com.calberio.homearoundme.domain.offsetLongitude
import com.calberio.homearoundme.tools.quadtree.toBoundingBox
import com.calberio.homearoundme.ui.aroundme.AroundMeMapClusterDelegate
import com.calberio.homearoundme.ui.aroundme.IAroundMeMapDelegate
import com.calberio.log.Timber
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.OnMapReadyCallback
import com.calberio.maps.SphericalUtil
import com.calberio.maps.model.CircleOptions
import com.calberio.maps.model.Dash
import com.calberio.maps.model.Gap
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.MapType
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.feature.homearoundme.v2.MapFilter
import com.calberio.model.feature.homearoundme.v2.MapLayer
import com.calberio.model.feature.homearoundme.v2.MapStyle
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.tools.ISGeocoder
import com.`is`.android.tools.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Members not defined here, such as map, markers, circles, displayMarkers, currentBigMarker and
 * the zoom thresholds, come from the two delegates named after "by". State changes made here are
 * seen by those delegates too.
 */
class HomeMapViewModel(
    private val isProximityV2Enabled: Boolean,
    context: Context,
    fetchAroundMeOptionsUseCase: FetchAroundMeOptionsUseCase,
    val geocoder: ISGeocoder,
    private val appNetworkManager: AppNetworkManager,
    private val locationClient: FusedLocationClient,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val apiAvailability: ApiAvailability,
    private val mapDelegate: MapKitViewModelDelegate,
    private val tagManager: SDKTagManager,
    private val aroundMeMapDelegate: IAroundMeMapDelegate,
    private val drawZoneShape: DrawZoneShapeUseCase
) : ViewModel(),
    OnMapReadyCallback,
    IMapKitViewModelDelegate by mapDelegate,
    IAroundMeMapDelegate by aroundMeMapDelegate {

    /**
     * Tuning values for the camera-idle logic in onCameraIdle.
     */
    companion object {
        /**
         * Debounce in milliseconds, since it is passed to delay, between an accepted camera idle
         * and the emission of mapPositionStableEvent. Any camera move or new idle within this
         * window cancels the emission.
         */
        private const val MAP_IDLE_DELAY = 500L

        /**
         * Minimal distance in meters the map center must move before requesting the server again.
         */
        private const val MAP_METER_DISTANCE_TO_REQUEST_SERVER = 10
    }

    /**
     * Pending debounced emission started in onCameraIdle. It is cancelled by the next move or
     * idle, so only the last settled position is published.
     */
    private var mapIdleDebounceDelay: Job? = null

    /**
     * When set, it holds the position of an item the camera is animating to. The next idle then
     * takes that position as lastMapPosition and skips the server-request branch. A user-driven
     * move clears it.
     */
    private var mapIdleForMarkerPosition: LatLng? = null

    /**
     * Centre used for the last stable-position emission. New idle positions are measured against
     * it to decide whether the map moved far enough.
     */
    private var lastMapPositionRequested: LatLng? = null

    /**
     * Last value sent through _showZoomWarningEvent. It is compared in updateWarningWithZoomLevel
     * so the warning state is only re-sent through sendWhenChanged.
     */
    private var hasWarningShowed: Boolean = false
    /**
     * Whether the zoom is at or above getZoomLevelToRequestServerOnMove. It starts true and is
     * updated on each camera move.
     */
    var hasZoomedInEnoughToRequest = true
        private set
    var lastMapPosition: LatLng? = null
    /**
     * Set to true by animateToUserPosition. Any camera move with mapMovedByApi false sets it back
     * to false.
     */
    var mapCenteredOnUserPosition = true
        private set
    /**
     * Last zoom-out state sent through _isZoomingOutEvent.
     */
    private var hasZoomedOut = false
    /**
     * Zoom level from the previous camera move. It starts from R.dimen.around_me_map_zoom_level
     * once location services are confirmed, and is the reference for detecting zoom out.
     */
    private var currentZoomLevel: Float = 0.toFloat()
    private val _mapClicked = MutableLiveData<Event<LatLng>>()
    val mapClicked: LiveData<Event<LatLng>> = _mapClicked

    private val _markerClicked = MutableLiveData<Event<MapItem>>()
    val markerClicked: LiveData<Event<MapItem>> = _markerClicked

    private val _mapStateChanged = MutableLiveData<Event<Boolean>>()
    val mapStateChanged: LiveData<Event<Boolean>> = _mapStateChanged

    private val _isZoomingOutEvent = MutableLiveData<Event<Boolean>>()
    val isZoomingOutEvent: LiveData<Event<Boolean>> = _isZoomingOutEvent

    private val _isZoomedInEnoughToRequestEvent = MutableLiveData<Event<Boolean>>()
    val isZoomedInEnoughToRequestEvent: LiveData<Event<Boolean>> = _isZoomedInEnoughToRequestEvent

    private val _showZoomWarningEvent = MutableLiveData<Event<Boolean>>()
    val showZoomWarningEvent: LiveData<Event<Boolean>> = _showZoomWarningEvent

    private val _mapPositionChanged = MutableLiveData<Event<Unit>>()
    val mapPositionChanged: LiveData<Event<Unit>> = _mapPositionChanged

    private val _mapPositionStableEvent = MutableLiveData<Event<LatLng>>()
    val mapPositionStableEvent: LiveData<Event<LatLng>> = _mapPositionStableEvent

    private val _mapZoomLevelEvent = MutableLiveData<Event<Float>>()
    val mapZoomLevelEvent: LiveData<Event<Float>> = _mapZoomLevelEvent

    /**
     * Camera bearing pushed on every camera move so the UI can rotate its compass.
     */
    private val _bearing = MutableStateFlow(0f)
    val bearing: LiveData<Float> = _bearing.asLiveData()

    /**
     * Reverse-geocodes each stable map position on Dispatchers.IO. peekContent reads the event
     * without consuming it, so other observers of mapPositionStableEvent still receive it.
     * mapNotNull drops positions for which the geocoder returns no address.
     */
    private val _currentGeocodedPosition: Flow<Address> = mapPositionStableEvent
        .asFlow()
        .mapNotNull { event -> event.peekContent().let { geocoder.getFromLocation(it.latitude, it.longitude, 1).firstOrNull() } }
        .flowOn(Dispatchers.IO)
    /**
     * As a LiveData created by asLiveData, the geocoding flow only runs while this value has an
     * active observer.
     */
    val currentGeocodedPosition: LiveData<Address> = _currentGeocodedPosition.asLiveData()

    /**
     * Nothing is positioned when hasPlayService fails, and the map stays wherever it opens.
     */
    init {
        if (hasPlayService(context)) {
            // Resolves the start location in a coroutine. Both lastMapPosition and
            // lastMapPositionRequested start at that location, so the first idle at the start
            // position does not count as a move.
            viewModelScope.launch {
                currentZoomLevel =
                    ResourcesCompat.getFloat(context.resources, R.dimen.around_me_map_zoom_level)

                val lastKnownLocation = locationClient.getLastPositionInBoundsOrNetworkPosition()

                lastMapPosition = lastKnownLocation
                lastMapPositionRequested = lastKnownLocation

                // The camera move waits until the delegate has a map, so it also works when the
                // location arrives before onMapReady.
                whenMapIsReady { mapKit ->
                    moveMapTo(mapKit, lastKnownLocation, currentZoomLevel)
                }
            }
        }
        // Each data response from the options store reapplies filters, style and layers. Responses
        // that are not StoreResponse.Data, and Data with null content, are skipped.
        if (isProximityV2Enabled) {
            fetchAroundMeOptionsUseCase.invoke()
                .filter { it is StoreResponse.Data }
                .mapNotNull { it.dataOrNull() }
                .onEach { response ->
                    if (response.filters.all { it.state == MapFilter.FilterState.Enabled }) {
                        // The explicit cast is needed because a bare null would match both
                        // filterMapFromCategoryChange overloads. It selects the List overload.
                        filterMapFromCategoryChange(null as List<ProximityFilters>?)
                    } else {
                        filterMapFromCategoryChange(
                            response.filters
                                .filter { it.state != MapFilter.FilterState.Disabled }
                                .map { it.filters }
                        )
                    }
                    // Style and walk-radius layer are applied on every options emission. Both do
                    // nothing to the map while map is still null.
                    setMapStyle(response.mapAppearanceStyle())
                    drawMapLayers(response.activeLayer())
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Drops map and shape references held by the delegate before the ViewModel is destroyed, so
     * they are not kept past its lifetime.
     */
    override fun onCleared() {
        map = null
        markers.clear()
        markerOptions = emptyList()
        polyline.clear()
        circles.clear()
        polygons.clear()
        super.onCleared()
    }

    /**
     * The delegate must receive the map first, because setOptions and the listeners it installs
     * read map.
     */
    override fun onMapReady(map: MapKit) {
        mapDelegate.onMapReady(map)
        map.setOptions()
    }

    /**
     * Redraws markers when the screen resumes. A failure is only logged, so the screen keeps
     * working with the markers it already had.
     */
    fun resume() {
        viewModelScope.launch {
            try {
                displayMarkers()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * Does nothing until the map exists. When asked, it re-centres on lastMapPosition at
     * currentZoomLevel so the visible centre follows the new padding.
     */
    fun setMapPadding(
        shouldMoveCamera: Boolean,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int
    ) {
        map?.let {
            setMapPadding(it, paddingLeft, paddingTop, paddingRight, paddingBottom)
            if (shouldMoveCamera) {
                lastMapPosition?.let { pos ->
                    moveMapTo(it, pos, currentZoomLevel)
                }
            }
        }
    }

    /**
     * Fetches the user position, then sets mapCenteredOnUserPosition before animating. The
     * animation is marked as API-driven by onCameraMoveStarted, so onCameraMove does not reset the
     * flag.
     */
    fun animateToUserPosition() = viewModelScope.launch {
        val latLng = locationClient.getFastLastOrNetworkPosition()
        withContext(dispatcherProvider.main) {
            mapCenteredOnUserPosition = true
            animateMapTo(latLng)
        }
        tagManager.track { aroundMeUserPositionClicked() }
    }

    fun resetBigMarker() {
        resetCurrentBigMarker()
    }

    /**
     * Stores the current camera centre, or null when there is no map.
     */
    fun setCameraMapToLastPosition() {
        lastMapPosition = map?.cameraPosition?.target
    }

    fun hasPlayService(context: Context): Boolean {
        return apiAvailability.areServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Draws every zone shape and collects their points in one bounds builder. With zoomOnShapes,
     * the current camera is saved to savedZoomLevel and savedPosition before the camera moves.
     */
    fun drawZone(zoneShapes: List<ZoneShape>, zoomOnShapes: Boolean) {
        val bounds = LatLngBounds.Builder()
        if (zoomOnShapes) {
            map?.let {
                savedZoomLevel = it.cameraPosition.zoom
                savedPosition = it.cameraPosition.target
            }
        }
        map?.let { map ->
            for (shape in zoneShapes) {
                drawZoneShape(
                    map = map,
                    zoneShape = shape,
                    builder = bounds,
                    circles = circles,
                    polylines = polyline,
                    polygons = polygons
                )
            }
        }
        if (zoomOnShapes) {
            // build throws when no point was added, for example with an empty list or a null map.
            // The method then returns without moving the camera.
            val mapBounds = runCatching {
                bounds.build()
            }.getOrNull() ?: return

            // Widens the bounds by passing the southwest corner through offsetLongitude with -5.0
            // and the northeast corner with 5.0, so the framing is larger than the shapes.
            val offsetBounds = LatLngBounds(
                offsetLongitude(mapBounds.southwest, -5.0),
                offsetLongitude(mapBounds.northeast, 5.0)
            )

            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(offsetBounds, 0))
        }
    }

    /**
     * Decodes the encoded shape string into points with MapTools.decode. It draws them as one line
     * in the given colour and adds the line to the shared polyline list.
     */
    fun drawShape(shape: String, intColor: Int) {
        Timber.d("Drawing a shape on the map")
        val position = arrayListOf<LatLng>()
        position.addAll(MapTools.decode(shape))
        map?.let { drawZoneShape.drawLine(it, polyline, position, intColor) }
    }

    /**
     * Each remover first removes the objects from the map, then clears the list, so the list never
     * points at objects already gone from the map.
     */
    private fun removePolygon() {
        polygons.forEach { polygon -> polygon.remove() }
        polygons.clear()
    }

    private fun removeCircles() {
        circles.forEach { circle -> circle.remove() }
        circles.clear()
    }

    private fun removeShape() {
        polyline.forEach { it.remove() }
        polyline.clear()
    }

    /**
     * Clears polylines, polygons and circles, including the walk-radius circles, since they live
     * in the same circles list.
     */
    fun removeDrawables() {
        Timber.d("Removing all drawables from the map.")
        removeShape()
        removePolygon()
        removeCircles()
    }

    /**
     * Public entry for a single category. It sets the category on filteringDelegate in a
     * coroutine, then redraws markers and the zoom warning.
     */
    fun filterMapFromCategoryChange(category: ProximityFilters.Category?) {
        viewModelScope.launch {
            filteringDelegate.setCategory(category)
            finishFiltering()
        }
    }

    /**
     * Applies a whole filter list, where null means no filtering, synchronously on the caller's
     * thread.
     */
    private fun filterMapFromCategoryChange(categoryList: List<ProximityFilters>?) {
        filteringDelegate.setFilters(categoryList)
        finishFiltering()
    }

    private fun setMapStyle(mapStyle: MapStyle) {
        map?.setMapType(when (mapStyle) {
            MapStyle.DEFAULT -> MapType.MAP_TYPE_NORMAL
            MapStyle.SATELLITE -> MapType.MAP_TYPE_SATELLITE
        })
    }

    /**
     * For WALKRADIUS it ensures two dashed circles around the user, with radius values 33.0 and
     * 100.0. For any other layer, including null, it removes whichever of the two tagged circles
     * exist, from both the map and the list.
     */
    private fun drawMapLayers(mapLayer: MapLayer?) {
        if (mapLayer == MapLayer.WALKRADIUS) {
            makeWalkRadiusCircle(33.0, WALK_RADIUS_CLOSE)
            makeWalkRadiusCircle(100.0, WALK_RADIUS_LARGE)
        } else {
            (circles.firstOrNull { it.tag == WALK_RADIUS_CLOSE })?.let {
                it.remove()
                circles.remove(it)
            }
            (circles.firstOrNull { it.tag == WALK_RADIUS_LARGE })?.let {
                it.remove()
                circles.remove(it)
            }
        }
    }

    /**
     * Does nothing if a circle with this tag is already in circles, so repeated emissions do not
     * stack circles, and the existing circle keeps its old centre. No circle is added while map is
     * null.
     */
    private fun makeWalkRadiusCircle(radius: Double, tag: String) {
        var circle = circles.firstOrNull { it.tag == tag }
        if (circle == null) {
            circle = map?.addCircle(
                CircleOptions()
                    .center(locationClient.getFastLastOrNetworkPosition())
                    .clickable(false)
                    .strokeColor(Color.BLACK)
                    .strokeWidth(4f)
                    .strokePattern(
                        listOf(Dash(20f), Gap(10f))
                    )
                    .visible(true)
                    .radius(radius)
            )
            circle?.tag = tag
            circle?.let { circles.add(it) }
        }
    }

    /**
     * Marker display errors are logged so the zoom warning is still updated after a filter change.
     */
    private fun finishFiltering() {
        try {
            displayMarkers()
        } catch (e: Exception) {
            Timber.w(e)
        }
        updateWarningWithZoomLevel()
    }

    /**
     * Tracks the click with the item's mode and brand, then reacts by home mode. In AROUND_ME, the
     * camera animates to the item and mapIdleForMarkerPosition is set so the following idle
     * records the item position without triggering a server request. In AROUND_ME_DETAIL, only the
     * marker is enlarged. Other modes do nothing beyond tracking.
     */
    fun mapItemClicked(currentMode: HomeViewModel.HomeMode, mapItem: MapItem) {
        tagManager.track { aroundMeMapItemClicked(getMapItemMode(mapItem), getMapItemBrand(mapItem)) }
        when (currentMode) {
            HomeViewModel.HomeMode.AROUND_ME -> {
                mapIdleForMarkerPosition = mapItem.latLng
                viewModelScope.launch(dispatcherProvider.main) {
                    animateMapTo(mapItem.latLng)
                }
                setCurrentBigMarker(mapItem)
            }

            HomeViewModel.HomeMode.AROUND_ME_DETAIL -> setCurrentBigMarker(mapItem)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Replaces all drawn shapes with this zone and zooms onto it. Only a ConstructionArea also
     * gets an enlarged marker.
     */
    fun proximityZoneItemClicked(item: ZoneItem) {
        removeDrawables()
        drawZone(item.shapes, true)
        if (item is ConstructionArea) {
            setCurrentBigMarker(item.toMapItem())
        }
    }

    /**
     * Same camera handling as an AROUND_ME item click. Conversion to a map item may throw, which
     * is logged and leaves the marker unchanged.
     */
    fun proximityListItemClicked(item: ProximityItem) {
        mapIdleForMarkerPosition = item.latLng
        viewModelScope.launch(dispatcherProvider.main) {
            animateMapTo(item.latLng)
        }
        try {
            setCurrentBigMarker(item.toMapItem())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Counts the quadtree entries inside the visible region. It returns "NotFound" when the
     * delegate is not an AroundMeMapClusterDelegate or has no quadtree, and "Error" on any
     * exception, including a null map.
     */
    fun getItemsInBounds(): String {
        return try {
            val quadTree = (aroundMeMapDelegate as? AroundMeMapClusterDelegate)?.quadTree

            val size = quadTree
                ?.intersect(map!!.projection.visibleRegion.latLngBounds.toBoundingBox())
                ?.size

            size?.toString() ?: "NotFound"
        } catch (e: Exception) {
            "Error"
        }
    }

    fun updateZoomGestures(isZoomGesturesEnabled: Boolean) {
        Timber.d("isZoomGesturesEnabled : $isZoomGesturesEnabled")
        map?.uiSettings?.setZoomGesturesEnabled(isZoomGesturesEnabled)
    }

    /**
     * The compass is enabled and disabled together with rotation.
     */
    fun updateRotateGestures(isRotateGesturesEnabled: Boolean) {
        Timber.d("isRotateGesturesEnabled : $isRotateGesturesEnabled")
        map?.uiSettings?.isRotateGesturesEnabled = isRotateGesturesEnabled
        map?.uiSettings?.isCompassEnabled = isRotateGesturesEnabled
    }

    /**
     * Keeps the current centre and animates to the zoom from getWarningZoomLevel.
     */
    fun zoomToRequestPossibleLevel() {
        map?.cameraPosition?.target?.let {
            animateMapTo(map!!, it, getWarningZoomLevel())
        }
    }

    /**
     * Installed once from onMapReady. Zoom gestures start disabled until updateZoomGestures
     * enables them. Rotation and the compass follow the network's shouldDisplayCompass.
     */
    override fun MapKit.setOptions() {
        updateZoomGestures(false)

        setOnCameraMoveStartedListener(onCameraMoveStarted)

        setOnCameraMoveListener(onCameraMove)

        setOnCameraIdleListener(onCameraIdle)

        setOnMapClickListener {
            _mapClicked.value = Event(it)
        }
        // Only FULL markers emit markerClicked. Returning true for every marker consumes the
        // click. The tag must be a MapItem, otherwise the cast throws.
        setOnMarkerClickListener {
            val item = it.tag as MapItem
            if (item.markerType == MapItem.MarkerType.FULL) {
                _markerClicked.value = Event(item)
            }
            true
        }
        // A polygon reacts only if its tag is a PolygonClickListener. Other tags are logged and
        // ignored.
        setOnPolygonClickListener {
            Timber.d("Clicked on Polygon listener with tag : ${it.tag}")
            val tag = it.tag as? PolygonClickListener
            tag?.onClick()
        }
        uiSettings.isRotateGesturesEnabled =
            appNetworkManager.network.shouldDisplayCompass()
        uiSettings.isCompassEnabled =
            appNetworkManager.network.shouldDisplayCompass()
    }

    /**
     * Shows the zoom warning when the delegate says the zoom is too low. With proximity v2 enabled
     * the value is always false, so the warning is never shown. Without a map, nothing is sent.
     */
    private fun updateWarningWithZoomLevel() {
        val currentZoom = map?.cameraPosition?.zoom ?: return
        (shouldShowZoomWarning(currentZoom) && !isProximityV2Enabled).sendWhenChanged(
            hasWarningShowed
        ) {
            hasWarningShowed = it
            _showZoomWarningEvent.value = Event(it)
        }
    }

    /**
     * Enlarges one marker at a time. Clicking the item that is already big returns early. If no
     * marker exists for the id yet, the item is added and a marker created. The previous big
     * marker is then shrunk and this one animated from scale 1 to 2. Any failure is logged and
     * leaves the current state.
     */
    private fun setCurrentBigMarker(item: MapItem) {
        try {
            val itemId = item.id
            if (itemId == currentBigMarker?.first?.id) {
                return
            }
            // The FULL type set here is what makes the marker click listener forward clicks on
            // this item.
            item.markerType = MapItem.MarkerType.FULL
            var marker = markers[item.id]
            if (marker == null) {
                addItem(item)
                marker = addMarker(item)
                if (marker != null) {
                    markers[item.id] = marker
                }
            }
            resetCurrentBigMarker()
            marker?.let {
                currentBigMarker = Pair(item, it)
                mapDelegate.animateMarkerItemSize(
                    brand = (item as? AroundMeItem.Branded)?.brand,
                    iconSize = getMarkerSizeFromItem(item),
                    icon = item.iconRes,
                    colorStroke = item.colorRes,
                    oldMarker = it,
                    scale = 1f to 2f
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Shrinks the current big marker from scale 2 back to 1 and forgets it. With none set, only
     * the null assignment runs.
     */
    private fun resetCurrentBigMarker() {
        currentBigMarker?.let {
            mapDelegate.animateMarkerItemSize(
                brand = (it.first as? AroundMeItem.Branded)?.brand,
                iconSize = getMarkerSizeFromItem(it.first),
                icon = it.first.iconRes,
                colorStroke = it.first.colorRes,
                oldMarker = it.second,
                scale = 2f to 1f
            )
        }
        currentBigMarker = null
    }

    /**
     * Maps an item to the mode name used for tracking. The first matching branch wins, so
     * reordering changes results for types that match several checks. ChargingStation reports
     * PARK, BikeRentalAgency reports BIKEPARK, and unknown types give null.
     */
    fun getMapItemMode(item: MapItem): String? {
        return when {
            item is RideSharingPark -> Modes.RSP.toString()
            item is BikeRentalAgency -> Modes.BIKEPARK.toString()
            item is BikePark -> Modes.BIKEPARK.toString()
            item is ChargingStation -> Modes.PARK.toString()
            item is SecureBikePark -> Modes.SECUREBIKEPARK.toString()
            item is BikeSharingStation -> Modes.BIKESHARINGSTATION.toString()
            item is CarSharingStation -> Modes.CARSHARINGSTATION.toString()
            item is RideSharingStation -> Modes.RIDESHARINGSTATION.toString()
            item is Park -> Modes.PARK.toString()
            item is PointOfSale -> "POINTOFSALE"
            item is ParkAndRide -> Modes.PARKANDRIDE.toString()
            item is RideSharingAd -> Modes.RIDESHARINGAD.toString()
            item is ClusteredLineStopPoint -> (item as ClusteredLineStopPoint).mode.toString()
            item is StopArea -> (item as StopArea).mode.toString()
            item is FreeFloatingVehicle -> (item as FreeFloatingVehicle).mode.toString()
            item is PointOfInterest -> "PLACE"
            else -> null
        }
    }

    fun getMapItemBrand(item: MapItem): String? {
        return (item as? AroundMeItem.Branded)?.brand?.name
    }

    private fun updateDebugZoom(mapKit: MapKit) {
    }

    /**
     * Reason 1 marks a user gesture, so mapStateChanged emits false and later moves are treated as
     * user moves. Reasons 2 and 3 mark API moves. Any other value leaves mapMovedByApi unchanged.
     */
    private val onCameraMoveStarted = MapKit.OnCameraMoveStartedListener {
        when (it) {
            // Camera moved by the user
            1 -> {
                _mapStateChanged.value = Event(false)
                mapMovedByApi = false
            }

            // Camera moved programmatically
            2 -> {
                mapMovedByApi = true
            }

            3 -> {
                mapMovedByApi = true
            }
        }
    }

    /**
     * After markers and the zoom warning are refreshed, this decides whether the new centre should
     * be published. A pending marker position wins. Otherwise a move of less than
     * MAP_METER_DISTANCE_TO_REQUEST_SERVER from the last requested centre, or a zoom below the
     * request level, stops here. Example: moving 8 from the last request returns, while 15 at
     * enough zoom updates lastMapPositionRequested and publishes after MAP_IDLE_DELAY.
     */
    private val onCameraIdle = MapKit.OnCameraIdleListener {
        val mapKit = map!!
        val zoomLevel = mapKit.cameraPosition.zoom
        updateDebugZoom(mapKit)

        try {
            displayMarkers()
        } catch (e: Exception) {
            Timber.w(e)
        }

        val target = mapKit.cameraPosition.target
        // Cancelled before any early return, so an older pending emission never fires for a
        // position that has since been rejected.
        mapIdleDebounceDelay?.cancel()
        updateWarningWithZoomLevel()

        when {
            mapIdleForMarkerPosition != null -> {
                lastMapPosition = mapIdleForMarkerPosition
                mapIdleForMarkerPosition = null
            }

            lastMapPositionRequested != null && target != null -> {
                lastMapPosition = target
                val distance =
                    SphericalUtil.computeDistanceBetween(lastMapPositionRequested!!, target)
                val enough = zoomLevel >= getZoomLevelToRequestServerOnMove()
                if (distance < MAP_METER_DISTANCE_TO_REQUEST_SERVER || !enough) {
                    return@OnCameraIdleListener
                }

                lastMapPositionRequested = target

                // The target is read again after the delay, so the event carries where the camera
                // is at that point.
                mapIdleDebounceDelay = viewModelScope.async {
                    delay(MAP_IDLE_DELAY)
                    mapKit.cameraPosition.target?.let {
                        _mapPositionStableEvent.value = Event(it)
                    }
                }
            }
        }
    }

    /**
     * Runs on every camera frame. It cancels a pending stable-position emission and publishes the
     * bearing. Only user-driven moves update lastMapPosition and clear mapIdleForMarkerPosition
     * and mapCenteredOnUserPosition.
     */
    private val onCameraMove = MapKit.OnCameraMoveListener {
        val mapKit = map!!

        val zoomLevel = mapKit.cameraPosition.zoom

        mapIdleDebounceDelay?.cancel()

        // Notify bearing to ui
        _bearing.value = mapKit.cameraPosition.bearing

        if (!mapMovedByApi) {
            _mapPositionChanged.value = Event(Unit)
            lastMapPosition = mapKit.cameraPosition.target
            mapIdleForMarkerPosition = null
            mapCenteredOnUserPosition = false
        }

        (zoomLevel < currentZoomLevel).sendWhenChanged(
            hasZoomedOut
        ) {
            hasZoomedOut = it
            _isZoomingOutEvent.value = Event(it)
        }

        (zoomLevel >= getZoomLevelToRequestServerOnMove()).sendWhenChanged(
            hasZoomedInEnoughToRequest
        ) {
            hasZoomedInEnoughToRequest = it
            _isZoomedInEnoughToRequestEvent.value = Event(it)
        }

        currentZoomLevel = zoomLevel

        // Marker collections can change while they are being iterated during a move. That
        // exception is logged and the frame is skipped.
        try {
            displayMarkersOnMove()
        } catch (e: ConcurrentModificationException) {
            Timber.d(e)
        }
    }

    /**
     * Tags that identify the two walk-radius circles inside the shared circles list.
     */
    private val WALK_RADIUS_CLOSE = "walk_radius_close"
    private val WALK_RADIUS_LARGE = "walk_radius_large"
}
