/*
 * Declares a source of car vehicle details: a header view, the current CarVehicleItem list, and
 * the CarVehicleContext and brand name they relate to. The header and list are published through
 * LiveData, and only one of the three vehicle getters suspends.
 */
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
     * Uses the given inflater and coroutine scope to produce the header. callContext and date may
     * be null, and the view is delivered wrapped in an Event.
     */
    fun getHeaderView(
        inflater: LayoutInflater,
        coroutineScope: CoroutineScope,
        callContext: String?,
        date: String?
    ): LiveData<Event<View>>

    val header: MutableLiveData<Event<View>>
    val list: MutableLiveData<List<CarVehicleItem>>
    /** These read what is known already, so they never suspend. Only getPlacePoiCarVehicles fetches. */
    fun getPlaceCarVehicles(): List<CarVehicleItem>
    fun getSearchCarVehicles(): List<CarVehicleItem>
    suspend fun getPlacePoiCarVehicles(): List<CarVehicleItem>

    val context: CarVehicleContext
    fun getBrandName(): String?

}
