package com.`is`.android.views.serveractionviews.chargingstationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.model.core.data.place.Place
import com.`is`.android.domain.usecases.GetProximityChargingStationDocksUseCase

/** The charging points of one station, with how many of them are free. */
class ChargingStationDetailViewModel(
    val context: ChargingStationContext,
    private val getDocks: GetProximityChargingStationDocksUseCase
) : ViewModel() {

    private val _docks = MutableLiveData<List<Place.ChargingStation.Evse>>()
    val docks: LiveData<List<Place.ChargingStation.Evse>> get() = _docks

    /** Reads the station's charging points again. */
    fun refresh() {
        _docks.value = getDocks(context.proximityItemId)
    }

    init {
        refresh()
    }
}
