/*
 * Shows proximity map items as markers whose icon depends on zoom, with a quad tree over the
 * network bounds used to find the visible items. initMapData runs once: it builds the tree, loads
 * items for the visible bounds, then loads every item. Each load goes through
 * filterMapMarkersLocal, which updates the items map and the tree on the computation dispatcher
 * and then redraws on main. displayMarkers turns camera zoom into a percentage of 21, drops
 * markers outside the view, asks the tree for visible items and adds, restyles or removes each
 * marker. Items, markers and the big marker live in aroundMeDelegate and are shared with it.
 */
package com.calberio.homearoundme.ui.aroundme

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.map.IMapKitViewModelDelegate
import com.calberio.core.util.map.MapKitViewModelDelegate
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.domain.GetAllProximityMapItemsUseCase
import com.calberio.homearoundme.domain.GetClusteringConfigUseCase
import com.calberio.homearoundme.domain.GetProximityMapItemsInBoundUseCase
import com.calberio.homearoundme.tools.quadtree.MapQuadTree
import com.calberio.homearoundme.tools.quadtree.toBoundingBox
import com.calberio.log.Timber
import com.calberio.maps.model.BitmapDescriptor
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.data.model.ProximityContext
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.sharedextensions.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis
import kotlin.time.TimeSource

class AroundMeMapClusterDelegate(
    private val context: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val appNetworkManager: AppNetworkManager,
    getClusterConfig: GetClusteringConfigUseCase,
    private val getMapItems: GetProximityMapItemsInBoundUseCase,
    private val getAllMapItems: GetAllProximityMapItemsUseCase,
    private val aroundMeDelegate: AroundMeMapDefaultDelegate,
    override val filteringDelegate: MapFilteringDelegate,
) : IAroundMeMapDelegate {

    /**
     * Read once at construction; later calls see this same list.
     */
    private val clusterConfig = getClusterConfig()

    /**
     * Smallest minZoomValue across all config entries, on the same percentage scale as
     * getZoomPercentage; an empty config makes the first read throw.
     */
    private val minZoomLevel: Int by lazy { clusterConfig.minByOrNull { it.minZoomValue() }!!.minZoomValue() }

    /**
     * Makes initMapData run at most once; cleanup does not reset it.
     */
    private var dataInitialized = false

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean>
        get() = _loading

    /**
     * This and the properties below only forward to aroundMeDelegate, so both delegates read and
     * write the same state.
     */
    override var currentBigMarker: Pair<MapItem, Marker>?
        get() = aroundMeDelegate.currentBigMarker
        set(value) { aroundMeDelegate.currentBigMarker = value }

    override val items: MutableMap<String, MapItem>
        get() = aroundMeDelegate.items

    override var markerOptions: List<Pair<MapItem, MarkerOptions>>
        get() = aroundMeDelegate.markerOptions
        set(value) { aroundMeDelegate.markerOptions = value }

    override val markers: LinkedHashMap<String, Marker>
        get() = aroundMeDelegate.markers

    override var markersShowedByZoomLevel: Boolean
        get() = aroundMeDelegate.markersShowedByZoomLevel
        set(value) { aroundMeDelegate.markersShowedByZoomLevel = value }

    /**
     * Null until initMapData or the first displayMarkers, and again after cleanup; insertions
     * through addItem and filterMapMarkersLocal are skipped while it is null.
     */
    var quadTree: MapQuadTree? = null

    private val quadTreeCapacity by lazy { context.resources.getInteger(R.integer.around_me_clustering_quad_tree_capacity) }
    private val quadTreeLevel by lazy { context.resources.getInteger(R.integer.around_me_clustering_quad_tree_level) }
    val markerReducedSize by lazy { context.resources.getDimensionPixelSize(R.dimen.around_me_marker_size_reduced) }
    /**
     * A raw camera zoom level, not a percentage; shouldShowZoomWarning and getWarningZoomLevel
     * compare it with the camera zoom.
     */
    val mapZoomLevelToRequestServer: Float by lazy {
        ResourcesCompat.getFloat(
            context.resources,
            R.dimen.around_me_map_clustering_zoom_level_to_request_server
        )
    }

    val networkBounds: LatLngBounds
        get() = appNetworkManager.network.bounds

    override fun initMap(mapDelegate: IMapKitViewModelDelegate) {
        this.aroundMeDelegate.mapDelegate = mapDelegate
    }

    override fun initMapData(
        scope: CoroutineScope,
        mapDelegate: IMapKitViewModelDelegate,
        visibleBounds: LatLngBounds
    ): Boolean {
        // A second call returns false and starts no loads.
        if (dataInitialized) return false
        dataInitialized = true
        // The tree must exist before either load succeeds, or their items would go into items but
        // not into the tree.
        initQuadTree()
        // Both loads start without waiting for each other, so they can finish in either order;
        // only this one passes the loading LiveData.
        getDataFromBounds(scope, visibleBounds, ProximityContext.HOME)
        scope.task {
            request {
                getAllMapItems()
            }
            success { newItems ->
                filterMapMarkersLocal(newItems, networkBounds, true)
            }
        }
        return true
    }

    private fun initQuadTree(): MapQuadTree {
        // The root covers the whole network, so items outside the network bounds may not fit in
        // the tree.
        val networkBounds = networkBounds.toBoundingBox()
        quadTree = MapQuadTree(
            rootBounds = networkBounds,
            maxObjectsPerNode = quadTreeCapacity,
            maxDepth = quadTreeLevel
        )
        // Iterates over a copy of items and fills the new tree with anything loaded before it was
        // built.
        items.toMutableMap().values.forEach {
            quadTree?.insertOrIgnore(it)
        }
        return quadTree!!
    }

    override fun cleanup() {
        // Exceptions from the delegate's cleanup are swallowed so that quadTree is still cleared.
        try {
            //region CLOSING DELEGATE
            this.aroundMeDelegate.cleanup()

            //endregion
        } catch (e: Exception) {
            //suppress exceptions
        }
        quadTree = null
    }

    override fun getDataFromBounds(
        scope: CoroutineScope,
        bounds: LatLngBounds,
        context: ProximityContext
    ) {
        // Passes _loading to task, which feeds the loading LiveData for this request.
        scope.task(loading = _loading) {
            request { getMapItems(bounds, context) }
            success { filterMapMarkersLocal(it, bounds) }
        }
    }

    /**
     * Public path always replaces the items inside bounds, unlike the initial full load.
     */
    override suspend fun filterMapMarkers(newItems: List<MapItem>, bounds: LatLngBounds) =
        filterMapMarkersLocal(newItems, bounds)

    /** When [calledFromMapItemsInitialisation] is set, the items already in [bounds] are not removed first */
    private suspend fun filterMapMarkersLocal(
        newItems: List<MapItem>,
        bounds: LatLngBounds,
        calledFromMapItemsInitialisation: Boolean = false
    ) {
        // items and quadTree are changed on the computation dispatcher, while markers is only
        // changed on main.
        withContext(dispatcherProvider.computation) {
            Timber.d("Before request : there's ${items.size} items")

            if (!calledFromMapItemsInitialisation)
                // Clears the old entries inside bounds first, so items missing from the new
                // response disappear from items and the tree.
                removeItemsInBound(bounds)

            // Removes every marker whose id is absent from newItems, even outside bounds; items
            // outside bounds remain, so displayMarkers can add them again.
            removeUnwantedMarkers(newItems)

            newItems.forEach {
                // put returns the previous value, so only new ids go into the tree; a replaced
                // item keeps its old tree entry, and displayMarkers reads the new object from
                // items by id.
                if (items.put(it.id, it) == null) {
                    quadTree?.insertOrIgnore(it)
                }
            }
            Timber.d("After request : there's ${items.size} items")

            // Map markers are drawn on main.
            withContext(dispatcherProvider.main) {
                //Redisplay marker instead of notifying aroundMeDelegate because it may have replaced an entity in the items map
                displayMarkers()
            }
        }
    }

    private fun removeItemsInBound(bounds: LatLngBounds) {
        val startingTime = System.currentTimeMillis()
        //remove old items to update
        val latLngBounds = bounds.toBoundingBox()
        // The tree is cleared by bounding box and items by LatLngBounds.contains, so the two tests
        // decide separately what counts as inside.
        quadTree?.remove(latLngBounds)
        // filter returns a new map, so removing from items while iterating it is not a change to
        // the map being iterated.
        items.filter {
            bounds.contains(it.value.latLng)
        }.also {
            it.forEach { items.remove(it.key) }
        }
        val totalTime = System.currentTimeMillis() - startingTime
        Timber.d("  Removing items from bound : ${totalTime}ms")
    }

    private suspend fun removeUnwantedMarkers(newList: List<MapItem>) {
        val startingTime = System.currentTimeMillis()
        // The unwanted set is computed and the markers removed on main, where markers is mutated.
        val unwantedMarkers = withContext(dispatcherProvider.main) {
            // The count logged below includes the big marker, even though removeMarker leaves it
            // in place.
            markers.filter { marker ->
                newList.none { marker.key == it.id }
            }.also { unwanted ->
                unwanted.forEach { removeMarker(it.key) }
            }
        }

        Timber.d("Removed ${unwantedMarkers.size} unwanted markers")
        val totalTime = System.currentTimeMillis() - startingTime
        Timber.d("  Removing unwanted markers : ${totalTime}ms")
    }


    /**
     * Same as displayMarkers, with the time logged.
     */
    override fun displayMarkersOnMove() {
        val time = measureTimeMillis {
            displayMarkers()
        }
        Timber.d("Display Markers : ${time}ms")
    }

    override fun displayMarkers() {
        // If the map is null, !! throws and the method returns without drawing.
        val mapKit = try {
            aroundMeDelegate.mapDelegate.map!!
        } catch (e: Exception) {
            return
        }

        val mapKitZoomLevel = mapKit.cameraPosition.zoom
        // For example, zoom 10.5 gives 10.5 * 100 / 21 = 50.
        val zoomLevelPercentage = getZoomPercentage(mapKitZoomLevel)

        // Below the lowest configured zoom, every marker except the big marker is removed; keys
        // are copied because removeMarker changes markers.
        if (zoomLevelPercentage < minZoomLevel) {
            if (markers.isNotEmpty())
                markers.keys.toList().forEach {
                    removeMarker(it)
                }
            return
        }

        val mapKitCurrentBound = mapKit.projection.visibleRegion.latLngBounds

        // Gets a filtered copy, so the removals below do not change the map being iterated.
        val unwantedMarkers = markers.filter { marker ->
            mapKitCurrentBound.contains(marker.value.position).not()
        }

        unwantedMarkers.forEach {
            removeMarker(it.key)
        }
        Timber.d("  Currently removing ${unwantedMarkers.size} markers")

        var itemsToDisplay: List<String> = emptyList()
        val intermediateTime = measureTimeMillis {
            //We should always have a quad tree here
            itemsToDisplay = (quadTree ?: initQuadTree())
                .intersect(mapKitCurrentBound.toBoundingBox())
                .map { it.id }
        }
        Timber.d("  IntersecTime ${intermediateTime}ms")

        val forEachTime = measureTimeMillis {
            itemsToDisplay.forEach { mapItemId ->
                items[mapItemId]?.run {
                    // The old type is kept so that a change caused by the zoom can be detected
                    // after the update.
                    val oldZoomLevel = markerType
                    updateMarkerTypeForZoom(zoomLevelPercentage)
                    // Three cases: no marker yet, so add it if its category is selected; type
                    // changed, so restyle or remove; type unchanged, so remove it only if its
                    // category was deselected.
                    if (markers.containsKey(id).not()) {
                        when (markerType) {
                            MapItem.MarkerType.REDUCE,
                            MapItem.MarkerType.FULL -> {
                                if (filteringDelegate.isCategorySelected(this))
                                    // A null marker from the map is not stored, so the next pass
                                    // tries again.
                                    addMarker(this)?.let {
                                        markers[id] = it
                                    }
                            }
                            // No marker exists for this id, so this only drops an absent key.
                            MapItem.MarkerType.UNDEFINED -> removeMarker(this.id)
                        }
                    } else if (oldZoomLevel != markerType) {
                        when (markerType) {
                            MapItem.MarkerType.REDUCE,
                            MapItem.MarkerType.FULL -> {
                                if (filteringDelegate.isCategorySelected(this))
                                    markers[id]?.updateMarker(this)
                                else
                                    removeMarker(this.id)
                            }
                            MapItem.MarkerType.UNDEFINED -> removeMarker(this.id)
                        }
                    } else {//Because we already know the marker is present from the first if
                        if (filteringDelegate.isCategorySelected(this).not()) {
                            removeMarker(this.id)
                        }
                    }
                }
            }
        }

        Timber.d("  Foreach time : ${forEachTime}ms for ${itemsToDisplay.size} items")
    }

    /**
     * Small range is checked first, so a zoom in both ranges gives REDUCE; an exception in either
     * check gives UNDEFINED, which displayMarkers treats as hidden.
     */
    private fun MapItem.updateMarkerTypeForZoom(zoomLevelPercentage: Float) {
        this.markerType = try {
            if (isInSmallRange(zoomLevelPercentage)) {
                MapItem.MarkerType.REDUCE
            } else if (isInFullRange(zoomLevelPercentage)) {
                MapItem.MarkerType.FULL
            } else {
                MapItem.MarkerType.UNDEFINED
            }
        } catch (e : Exception) {
            MapItem.MarkerType.UNDEFINED
        }
    }

    /**
     * Only REDUCE uses the local reduced size; the other types use the default delegate's sizing.
     */
    override fun getMarkerSizeFromItem(item: MapItem): Int {
        return when (item.markerType) {
            MapItem.MarkerType.REDUCE  -> markerReducedSize
            MapItem.MarkerType.FULL,
            MapItem.MarkerType.UNDEFINED -> aroundMeDelegate.getMarkerSizeFromItem(item)
        }
    }

    override fun getMarkerAnchorFromItem(item: MapItem): Pair<Float, Float> {
        return when (item.markerType) {
            // Centres the reduced circle icon on the item position.
            MapItem.MarkerType.REDUCE  -> Pair(0.5f, 0.5f)
            MapItem.MarkerType.FULL,
            MapItem.MarkerType.UNDEFINED -> aroundMeDelegate.getMarkerAnchorFromItem(item)
        }
    }

    override fun getZoomLevelToRequestServerOnMove(): Float {
        return mapZoomLevelToRequestServer
    }

    override fun addItem(item: MapItem) {
        quadTree?.insertOrIgnore(item)
    }

    /**
     * Throws NullPointerException when the map is null, and IllegalStateException from
     * getClusteringBitmap for UNDEFINED items; displayMarkers only calls it for REDUCE or FULL.
     */
    @Throws(IllegalStateException::class)
    override fun addMarker(item: MapItem): Marker? {
        val mapKit = aroundMeDelegate.mapDelegate.map ?: throw NullPointerException("Map is not ready to display markers")
        val pos = getMarkerAnchorFromItem(item)
        return mapKit.addMarker(
            MarkerOptions()
                .position(item.latLng)
                .anchor(pos.first, pos.second)
                .icon(getClusteringBitmap(item))).also {
                // The marker carries its item as tag, as updateMarker also sets it.
                it?.tag = item
            }
    }


    /**
     * Can be true only while no marker is shown. With a category it checks the zoom percentage
     * against the start of the matching small range: range start 60 at zoom 12 gives 57.1 < 60, so
     * true. With no match it is false.
     */
    override fun shouldShowZoomWarning(currentZoom: Float): Boolean {
        val selectedCategory = filteringDelegate.proximityCategory
        if (markers.isEmpty()) {
            val itemsInBound = run {
                val mapKit = aroundMeDelegate.mapDelegate.map
                // Throws if the map is null; a null tree counts as zero items.
                quadTree?.intersect(mapKit!!.projection.visibleRegion.latLngBounds.toBoundingBox())
            }
            val numItems = itemsInBound?.size ?: 0

            return if (selectedCategory != null) {
                val rangeToMatch =
                    clusterConfig.firstOrNull { conf -> selectedCategory.types.any { it::class == conf.type::class } }
                        ?.smallRange

                rangeToMatch?.first?.let { firstInt ->
                    val zoomLevelPercentage = getZoomPercentage(currentZoom)
                    zoomLevelPercentage < firstInt
                } ?: false

            } else {
                // With no category, it warns only when the tree holds items in view and the raw
                // zoom is below the server request level.
                numItems != 0 && currentZoom < getZoomLevelToRequestServerOnMove()
            }

        }
        return false
    }

    /**
     * Gives a raw zoom level by turning percentages back into levels.
     */
    override fun getWarningZoomLevel(): Float {
        val selectedCategory = filteringDelegate.proximityCategory
        val mapKitZoomLevel = aroundMeDelegate.mapDelegate.map!!.cameraPosition.zoom

        // For example, a minZoomLevel of 50 gives 50 * 21 / 100 = 10.5.
        val minimumZoomNeeded = minZoomLevel * MAX_MAP_ZOOM_LEVEL / 100f

        return if (selectedCategory != null) {
            val rangeToMatch =
                clusterConfig.firstOrNull { conf -> selectedCategory.types.any { it::class == conf.type::class } }
                    ?.smallRange

            rangeToMatch?.first?.let {
                // For example, a small range starting at 60 gives a zoom level of 12.6.
                it * MAX_MAP_ZOOM_LEVEL / 100f
            } ?: run {
                Timber.w(Exception("MIN LEVEL RETURNED BUT A CATEGORY WAS SELECTED!"))
                minimumZoomNeeded
            }
        } else {
            // Once past the minimum, the target becomes the server request zoom.
            if (mapKitZoomLevel > minimumZoomNeeded) {
                getZoomLevelToRequestServerOnMove()
            } else
                minimumZoomNeeded
        }
    }

    private fun removeMarker(mapItemId: String) {
        // The big marker is never removed here; it stays on the map and in markers.
        if (mapItemId == currentBigMarker?.first?.id) return
        try {
            // An IllegalArgumentException from remove is logged, and the map entry is still
            // dropped below.
            markers[mapItemId]?.remove()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
        markers.remove(mapItemId)
    }

    private fun Marker.updateMarker(item: MapItem) {
        // The big marker keeps its current icon and anchor.
        if (item.id == currentBigMarker?.first?.id) return
        val iconAnchor = getMarkerAnchorFromItem(item)
        try {
            //Updating marker
            icon = getClusteringBitmap(item)
            setAnchor(iconAnchor.first, iconAnchor.second)
            tag = item
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
    }

    private fun getClusteringBitmap(item: MapItem) = when (item.markerType) {
        MapItem.MarkerType.REDUCE -> {
            item.getReducedBitmap()
        }
        MapItem.MarkerType.FULL -> {
            aroundMeDelegate.getBitmapDescriptor(item)
        }
        // UNDEFINED items must be filtered out before any icon is built.
        MapItem.MarkerType.UNDEFINED -> throw IllegalStateException("UNDEFINED MarkerType should not have an icon requested")
    }

    private fun MapItem.getReducedBitmap(): BitmapDescriptor {
        // A Branded item's brand primary colour wins; otherwise the item's colorRes is used.
        val primaryColor = (this as? AroundMeItem.Branded)?.brand?.primaryColor?.parseColor(-1)
        val color = primaryColor ?: context.getCompatColor(colorRes)
        // Cached in the shared mapIconsBitmaps by colour integer as a string, so all reduced
        // markers of one colour reuse one descriptor.
        return MapKitViewModelDelegate.mapIconsBitmaps[color.toString()] ?: run {
            val drawable = AppCompatResources.getDrawable(
                context,
                R.drawable.circle_reduce_marker
            ) as GradientDrawable
            drawable.setColor(color)
            // Square bitmap, markerReducedSize pixels on each side, the same size
            // getMarkerSizeFromItem reports for REDUCE.
            val bitmap = drawable.toBitmap(markerReducedSize, markerReducedSize)
            BitmapDescriptorFactory.fromBitmap(bitmap).also {
                MapKitViewModelDelegate.mapIconsBitmaps[color.toString()] = it
            }
        }
    }

    /**
     * Builds 20 trees, capacities 300 to 1500 in steps of 300, each with depths 5, 7, 9 and 11,
     * and logs how long each fill takes.
     */
    private fun quadTesting(items: List<MapItem>) {
        var tryNumber: Int = 0
        (1..5).forEach { i ->
            (i * 300).let { capacity ->
                innerQuadTesting(items, capacity, 5, tryNumber++)
                innerQuadTesting(items, capacity, 7, tryNumber++)
                innerQuadTesting(items, capacity, 9, tryNumber++)
                innerQuadTesting(items, capacity, 11, tryNumber++)
            }
        }
    }

    private fun innerQuadTesting(
        items: List<MapItem>,
        capacity: Int,
        level: Int,
        tryNumber: Int
    ) {
        val timeSource = TimeSource.Monotonic.markNow()
        // Uses the same root bounds as initQuadTree, so only capacity and depth differ between
        // runs.
        val qTree = MapQuadTree(
            rootBounds = networkBounds.toBoundingBox(),
            maxObjectsPerNode = capacity,
            maxDepth = level
        )
        var error = 0
        items.forEach {
            try {
                // Counts insertions that throw instead of stopping the run.
                qTree.insertOrIgnore(it)
            } catch (e: Exception) {
                error++
            }
        }
        val elapsed = timeSource.elapsedNow()
        Timber.d("QuadTesting $tryNumber ($capacity-$level) took : ${elapsed.toString()} w/ $error")
    }

    companion object {
        /**
         * Zoom level that maps to 100 percent in getZoomPercentage.
         */
        const val MAX_MAP_ZOOM_LEVEL = 21f
    }

    private fun getZoomPercentage(zoomLevel: Float): Float {
        // For example, zoom 21 gives 100 and zoom 14 gives about 66.7.
        return (zoomLevel * 100) / MAX_MAP_ZOOM_LEVEL
    }
}
