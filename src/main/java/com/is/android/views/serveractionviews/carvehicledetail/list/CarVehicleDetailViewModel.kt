/*
 * Exposes the car vehicle list to the UI by delegating the whole CarVehicleDetailInterface to an
 * injected implementation and picking the loading path from its context. Form and Place results
 * are assigned to list synchronously on the calling thread. PlacePoi results are fetched on the IO
 * dispatcher and then published on the main dispatcher.
 */
package com.`is`.android.views.serveractionviews.carvehicledetail.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calberio.core.feature.maas.CarVehicleDetailInterface
import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarVehicleDetailViewModel(
    carVehicleDetailDelegate: CarVehicleDetailInterface,
    val sdkTagManager: SDKTagManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) :
    ViewModel(), CarVehicleDetailInterface by carVehicleDetailDelegate {

    fun getCarVehicles() {
        when (context) {
            // Assigning value directly means getCarVehicles must be called on the main thread for
            // these two cases.
            CarVehicleContext.Form -> list.value = getSearchCarVehicles()
            is CarVehicleContext.Place -> list.value = getPlaceCarVehicles()
            is CarVehicleContext.PlacePoi -> fetchProximityItem()
        }
    }

    private fun fetchProximityItem() {
        // Bound to viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.io) {
            val vehicles = getPlacePoiCarVehicles()
            // LiveData.value may only be set on the main thread, so the result switches dispatcher
            // before it is assigned.
            withContext(dispatcherProvider.main) {
                list.value = vehicles
            }
        }
    }
}
