/*
 * Backs a detail bottom sheet for a selected nearby item. getMoreDetail cancels earlier work,
 * picks a detail use case by the item's type, then asks for brand service zones and, for clustered
 * line stop points, starts a periodic refresh. Results reach observers through three LiveData
 * streams: detail and zones wrapped in Event, plus a loading flag. The two job handles and the
 * last selected item are state shared between these calls; getBrandZone defaults to that last
 * item.
 */
package com.calberio.homearoundme.ui.aroundme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.zones.BrandServicePolygons
import com.calberio.homearoundme.domain.GetBrandServiceZonesUseCase
import com.calberio.homearoundme.domain.GetCarSharingStationInfoUseCase
import com.calberio.homearoundme.domain.GetChargingStationInfoUseCase
import com.calberio.homearoundme.domain.GetClusteredLineStopPointInfoUseCase
import com.calberio.homearoundme.domain.GetKickScooterStationInfoUseCase
import com.calberio.homearoundme.domain.GetParkingInfoUseCase
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AroundMeDetailBottomSheetViewModel(
    val tagManager: SDKTagManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val appNetworkManager: AppNetworkManager,
    internal val updateCarStation: GetCarSharingStationInfoUseCase,
    internal val updateKickScooterStation: GetKickScooterStationInfoUseCase,
    internal val updateChargingStation: GetChargingStationInfoUseCase,
    internal val updateClusteredLineStopPoint: GetClusteredLineStopPointInfoUseCase,
    internal val parkingInfo: GetParkingInfoUseCase,
    private val brandServiceZones: GetBrandServiceZonesUseCase
) : ViewModel() {

    companion object {
        /**
         * Polling period in milliseconds: 30000 means a clustered stop point is refetched every 30
         * seconds.
         */
        private const val REFRESH_INTERVAL = 30000L
    }

    /**
     * Holds the single in-flight detail request, which getMoreDetailTask replaces on each launch,
     * so only the latest request can publish.
     */
    private var ongoingMoreDetailJob: Job? = null
    /**
     * Holds the polling loop, cancelled on each new selection so loops for earlier items don't
     * keep running.
     */
    private var ongoingRefetchJob: Job? = null

    val itemMoreDetail: LiveData<Event<ProximityItem>> get() = _itemMoreDetail
    /**
     * Last item given to getMoreDetail, used as getBrandZone's default argument.
     */
    private var proximityItem: ProximityItem? = null
    internal val _itemMoreDetail = MutableLiveData<Event<ProximityItem>>()

    val brandZonesFetched: LiveData<Event<BrandServicePolygons>> get() = _brandZonesFetched
    private val _brandZonesFetched = MutableLiveData<Event<BrandServicePolygons>>()

    val isLoading: LiveData<Boolean> get() = _isLoading
    internal val _isLoading = MutableLiveData<Boolean>()

    fun getMoreDetail(item: ProximityItem) {
        Timber.d("Fetching more details on item ${item.id}")
        proximityItem = item
        // Both jobs are cancelled before anything starts, so a slow result or poll for the
        // previous item can't overwrite the new one.
        ongoingMoreDetailJob?.cancel()
        ongoingRefetchJob?.cancel()
        // Items already marked fetchedMoreInfo, or of a type matching no branch, get no detail
        // request, yet zones and polling below still run for them.
        if (item.fetchedMoreInfo) {
            // Nothing to fetch
        } else if (item is CarSharingStation) {
            getMoreDetailTask { updateCarStation(item.id) }
        } else if (item is KickScooterStation) {
            getMoreDetailTask { updateKickScooterStation(item.id) }
        } else if (item is Park) {
            getMoreDetailTask { parkingInfo(item.id) }
        } else if (item is ChargingStation) {
            getMoreDetailTask { updateChargingStation(item.id) }
        } else if (item is ClusteredLineStopPoint) {
            // Unlike the other branches, this use case receives the whole item rather than its id.
            getMoreDetailTask { updateClusteredLineStopPoint(item) }
        }
        getBrandZone(item)
        beginRefetchJobIfNeeded(item)
    }

    /**
     * If the item is branded and its brand has service zones,
     * will fetch the service zones of the brand.
     */
    fun getBrandZone(item: ProximityItem? = proximityItem) {
        // The Elvis return yields Timber.d's Unit, so non-branded items or a null brand id simply
        // end the call after logging.
        val brand = (item as? AroundMeItem.Branded)?.brand?.id
            ?: return Timber.d("Item is not branded. No need to fetch service zones.")
        // takeIf turns false into null, so a brand with hasServiceZones false and a brand missing
        // from the map both end the call here.
        val hasServiceZones = (appNetworkManager.network.brands[brand] as AppNetwork.Operator?)?.hasServiceZones?.takeIf { it }
            ?: return Timber.d("Brand does not have service zones. No need to fetch service zones.")
        // Runs on the io dispatcher and waits for the first Data response, skipping any other
        // StoreResponse kinds. postValue is used because this runs off the main thread.
        viewModelScope.launch(dispatcherProvider.io) {
            val brandServicePolygons: BrandServicePolygons = brandServiceZones(brand)
                .filterIsInstance<StoreResponse.Data<BrandServicePolygons>>()
                .first()
                .requireData()
            _brandZonesFetched.postValue(Event(brandServicePolygons))
        }
    }

    private fun beginRefetchJobIfNeeded(item: ProximityItem) {
        Timber.d("Beginning to refetch data for item ${item.id}")
        ongoingRefetchJob?.cancel()
        // Only ClusteredLineStopPoint starts a loop; for other types the job stays cancelled.
        when (item) {
            is ClusteredLineStopPoint -> {
                Timber.d("Refetch: Item is a ClusteredLineStopPoint, getting regular updates on upcoming arrivals")
                ongoingRefetchJob = viewModelScope.launch {
                    while (true) {
                        // The delay comes first because getMoreDetail has just issued the initial
                        // request. The loop runs until the next selection or the clearing of
                        // viewModelScope cancels it.
                        delay(REFRESH_INTERVAL)
                        getMoreDetailTask { updateClusteredLineStopPoint(item) }
                    }
                }
            }
        }
    }

    private fun getMoreDetailTask(requestBlock: suspend () -> Result<ProximityItem>) {
        _isLoading.postValue(true)
        ongoingMoreDetailJob?.cancel()
        // Exceptions thrown by requestBlock are wrapped and reported through tagManager.
        ongoingMoreDetailJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            tagManager.exception(Throwable(throwable))
        }) {
            val result = requestBlock.invoke()
            // An Error result leaves _itemMoreDetail unchanged, but loading is cleared in either
            // case. setValue works here because viewModelScope launches on the main dispatcher.
            if (result !is Result.Error) {
                _itemMoreDetail.value = Event((result as Result.Success<ProximityItem>).data)
            }
            _isLoading.postValue(false)
        }
    }
}
