/*
 * Supplies the default CarVehicleDetailInterface behaviour, choosing the vehicle source and brand
 * from the CarVehicleContext it was built with. Place contexts load vehicles synchronously by
 * place item id, and PlacePoi contexts use a suspending call with the point's coordinates. Search
 * requests for the Form context are not supported. The header and list LiveData live here for
 * consumers to observe.
 */
package com.`is`.android.views.serveractionviews.carvehicledetail.list

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calberio.core.feature.maas.CarVehicleDetailInterface
import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import com.calberio.model.core.data.serveractionsviews.carstationdetail.CarVehicleItem
import com.calberio.sdk.result.Event
import com.`is`.android.domain.usecases.GetPlaceItemBrandUseCase
import com.`is`.android.domain.usecases.GetProximityCarStationCarVehiclesUseCase

import kotlinx.coroutines.CoroutineScope

class CarVehicleDetailDefault(
    override val context: CarVehicleContext,
    private val getCars: GetProximityCarStationCarVehiclesUseCase,
    private val getBrand: GetPlaceItemBrandUseCase
) : CarVehicleDetailInterface {

    override val header = MutableLiveData<Event<View>>()
    override val list = MutableLiveData<List<CarVehicleItem>>()

    override suspend fun getPlacePoiCarVehicles(): List<CarVehicleItem> {
        // The cast holds only for a PlacePoi context; any other context throws ClassCastException,
        // so callers must check the context first, as the view model does.
        return getCars(
            (context as CarVehicleContext.PlacePoi).poi.latLng,
            context.placeItemId
        )
    }

    override fun getHeaderView(
        inflater: LayoutInflater,
        coroutineScope: CoroutineScope,
        callContext: String?,
        date: String?
    ): LiveData<Event<View>> {
        // The arguments are unused; each call returns the same header stream, and nothing in this
        // class posts a value to it.
        return header
    }

    override fun getBrandName(): String? {
        // Form has no place and therefore no brand. Place looks up its place item id, and PlacePoi
        // looks up the point's own id; a missing brand yields null.
        return when (context) {
            CarVehicleContext.Form -> null
            is CarVehicleContext.Place -> getBrand(context.placeItemId)?.name
            is CarVehicleContext.PlacePoi -> getBrand(context.poi.id)?.name
        }
    }

    override fun getSearchCarVehicles(): List<CarVehicleItem> {
        // The view model routes Form contexts here, and with this implementation that call throws
        // IllegalStateException.
        throw IllegalStateException("This module is not able to satisfy this request")
    }

    override fun getPlaceCarVehicles(): List<CarVehicleItem> {
        // Runs on the caller's thread and requires a Place context, otherwise the cast throws.
        return getCars((context as CarVehicleContext.Place).placeItemId)
    }
}
