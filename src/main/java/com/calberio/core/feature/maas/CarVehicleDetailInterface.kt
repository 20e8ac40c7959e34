package com.calberio.core.feature.maas

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import com.calberio.model.core.data.serveractionsviews.carstationdetail.CarVehicleItem
import com.calberio.sdk.result.Event

import kotlinx.coroutines.CoroutineScope

interface CarVehicleDetailInterface {

    /**
     * Returns a non-null View inside an Event, while header below holds a nullable View.
     */
    fun getHeaderView(
        inflater: LayoutInflater,
        coroutineScope: CoroutineScope,
        callContext: String,
        date: String
    ): LiveData<Event<View>>

    val header: MutableLiveData<Event<View?>>
    val list: MutableLiveData<List<CarVehicleItem>>
    /**
     * These are plain properties, so reading them never suspends. Only getPlacePoiCarVehicles
     * fetches.
     */
    val placeCarVehicles: List<CarVehicleItem>
    val searchCarVehicles: List<CarVehicleItem>
    suspend fun getPlacePoiCarVehicles(): List<CarVehicleItem>

    val context: CarVehicleContext
    val brandName: String

}
