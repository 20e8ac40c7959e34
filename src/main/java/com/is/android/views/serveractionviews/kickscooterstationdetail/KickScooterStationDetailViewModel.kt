/*
 * Starts a load as soon as it is created. With a station id, it sets loading, fetches the station
 * fresh through the place repository in viewModelScope and, on success, replaces both the stored
 * station and the dock rows. A failure is only logged and leaves the previous list in place.
 * Loading is cleared either way, and brandName follows whichever station was stored last.
 */
package com.`is`.android.views.serveractionviews.kickscooterstationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.serveractionsviews.kickscooterstationdetail.KickScooterStationItem
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.sdktagmanager.SDKTagManager
import com.dropbox.android.external.store4.fresh
import com.`is`.android.R
import kotlinx.coroutines.launch

/**
 * The docks of a kick-scooter station around the user, each with the scooter it holds, asked
 * again from the server on each load; [stationId] is the around-me item's id.
 */
class KickScooterStationDetailViewModel(
    private val stationId: String?,
    private val placeRepository: PlaceRepository,
    proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    val sdkTagManager: SDKTagManager,
) : ViewModel() {

    /** The station as the around-me list loaded it, until the server tells it again. */
    private var station: Place.KickScooterStation? =
        stationId?.let { proximityRepository.getProximityPlaceItemFromCache(it)?.place as? Place.KickScooterStation }

    /** The name of the station's operator, when the network knows it. */
    val brandName: String? get() = station?.brandId?.let { appNetworkManager.network.brands[it]?.name }

    val list: LiveData<List<KickScooterStationItem>> get() = _list
    private val _list = MutableLiveData<List<KickScooterStationItem>>()

    val loading: LiveData<Boolean> get() = _loading
    private val _loading = MutableLiveData(false)

    /**
     * This comes after _list and _loading, so both exist before the first load writes to them.
     */
    init {
        getKickScooterStations()
    }

    fun getKickScooterStations() {
        // Without an id nothing is fetched, and loading stays false.
        val id = stationId ?: return Timber.w("No kick-scooter station to show")
        _loading.value = true
        viewModelScope.launch {
            // fresh makes the Store fetch again instead of returning a cached entry.
            when (val result = placeRepository.getKickScooterStation().fresh(id)) {
                is Result.Success -> {
                    // Storing the returned station changes what brandName reports.
                    station = result.data
                    // Each dock becomes a row tagged with the id of the station in the response.
                    _list.value = result.data.docks.map { it.toItem(result.data.id) }
                }
                is Result.Error -> Timber.w(result.exception)
            }
            _loading.value = false
        }
    }

    /**
     * Only VEHICLE_AVAILABLE gives an available row. A missing vehicle name falls back to the
     * vehicle id, and a missing battery falls back to 0. Every other status gives an unavailable
     * row, with the maintenance message for MAINTENANCE and the generic unavailable message
     * otherwise.
     */
    private fun Place.KickScooterStation.Dock.toItem(stationId: String): KickScooterStationItem =
        if (status == Place.KickScooterStation.Dock.Status.VEHICLE_AVAILABLE) {
            KickScooterStationItem.Available(id, vehicleId, stationId, name, vehicleName ?: vehicleId, batteryValue ?: 0)
        } else {
            KickScooterStationItem.Unavailable(
                id, vehicleId, stationId, name, vehicleName ?: vehicleId,
                if (status == Place.KickScooterStation.Dock.Status.MAINTENANCE) R.string.bike_station_item_bike_maintenance else R.string.unavailable
            )
        }
}
