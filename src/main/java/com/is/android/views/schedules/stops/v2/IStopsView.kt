package com.`is`.android.views.schedules.stops.v2

import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.views.schedules.base.ScheduleAdapterItem

/** A list of stop areas that a presenter fills. */
interface IStopsView {
    fun showLoading()
    fun showError(errorImageRes: Int?, errorTextRes: Int?)
    fun showEmptySearch()
    fun showEmptySearchResults()
    fun showStopAreas(stopAreas: List<StopArea>)
}

/** A stop area's row (type 3; 4 for a recent one), and the search it answers. */
class StopsAdapterItem(type: Int, val stopArea: StopArea?, filterText: String? = null) : ScheduleAdapterItem(type, filterText)
