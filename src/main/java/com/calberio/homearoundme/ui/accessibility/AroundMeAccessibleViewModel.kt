package com.calberio.homearoundme.ui.accessibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.domain.GetFilteredStopAreaUseCase
import com.calberio.sdk.result.Event
import com.`is`.android.Contents
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures
import com.`is`.android.domain.schedules.nextdepartures.v3.SchedulesStopArea
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The stop areas near the user, nearest first, each with its next departures: the around-me
 * list read out to users who can't use the map.
 */
class AroundMeAccessibleViewModel(
    private val getFilteredStopAreaUseCase: GetFilteredStopAreaUseCase,
    private val fusedLocationClient: FusedLocationClient
) : ViewModel() {

    private val _stopAreas = MutableLiveData<List<AroundMeAccessibleItem>>()
    val stopAreas: LiveData<List<AroundMeAccessibleItem>> = _stopAreas

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _emptyArea = MutableLiveData<Event<Unit>>()
    val emptyArea: LiveData<Event<Unit>> = _emptyArea

    init {
        load()
    }

    /** Without a position or a stop area within [DISTANCE] meters, the empty event fires. */
    fun load() {
        viewModelScope.launch {
            _loading.value = true
            val position = fusedLocationClient.getLastKnownPosition()
            val stopAreas = (position?.let { getFilteredStopAreaUseCase(it, DISTANCE) } as? Result.Success)?.data
            val items = stopAreas.orEmpty().sortedBy { it.distance }.map { stopArea ->
                val departures = nextDepartures(stopArea.id)
                AroundMeAccessibleItem.StopArea(stopArea, departures, listOf(SchedulesStopArea(schedules = departures)))
            }
            _loading.value = false
            if (items.isEmpty()) _emptyArea.value = Event(Unit) else _stopAreas.value = items
        }
    }

    /** The stop area's next departures; none when the server can't be reached. */
    private suspend fun nextDepartures(stopAreaId: String): List<NextDepartures> = withContext(Dispatchers.IO) {
        runCatching {
            val contents = Contents.get()
            contents.instantServicev3.getSchedules(contents.network.id, stopAreaId, null, null, null).execute().body()?.schedules
        }.getOrNull().orEmpty()
    }

    companion object {
        /** How far, in meters, the stop areas of the list may be. */
        const val DISTANCE = 500
    }
}
