/*
 * Extends the line's stop list with a two-tap choice. The first tap sets the departure stop area
 * and marks it bold. A tap on another stop area then opens NextDeparturesFragment with the line,
 * the departure and that stop as the target. A stop area passed in the arguments already counts as
 * the departure.
 */
package com.`is`.android.views.schedules.station

import android.os.Bundle
import com.calberio.model.core.data.place.Place
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.schedules.stops.LineStopsFragment
import com.`is`.android.views.schedules.stops.LineStopsFragment.Companion.withLine

/**
 * A line's stops to pick two from: the first row picked (or the given stop area) is the departure,
 * shown in bold; the second opens the line's next departures from it towards that one.
 */
class SchedulesStationsSelectionFragment : LineStopsFragment() {

    /**
     * The tapped departure; null until a first tap, while the argument's stop area can still serve
     * as the departure.
     */
    private var from: Place.StopPoint? = null

    override fun onStopClick(stop: Place.StopPoint) {
        val fromId = from?.let { it.stopArea?.id ?: it.id } ?: markedStopAreaId
        val stopAreaId = stop.stopArea?.id ?: stop.id
        // Example: with no argument, tapping B marks B, tapping B again changes nothing, and
        // tapping C opens departures from B towards C.
        if (fromId == null || fromId == stopAreaId) {
            from = stop
            markedStopAreaId = stopAreaId
            return
        }
        findNavController().navigate(NextDeparturesFragment.newInstance(departuresTowards(fromId, from?.name, stop)))
    }

    private fun departuresTowards(fromId: String, fromName: String?, to: Place.StopPoint): Bundle = Bundle().apply {
        putString(NextDeparturesFragment.ARG_LINE_ID, line.id)
        putString(NextDeparturesFragment.ARG_STOP_AREA_ID, fromId)
        // When the departure came from the argument rather than a tap, its name is the argument
        // stop area's.
        putString(NextDeparturesFragment.ARG_STOP_AREA_NAME, fromName ?: arguments?.getParcelable<StopArea>(ARG_STOP_AREA)?.name)
        putString(NextDeparturesFragment.ARG_TO_STOP_AREA_ID, to.stopArea?.id ?: to.id)
        putString(NextDeparturesFragment.ARG_TO_STOP_AREA_NAME, to.name)
    }

    companion object {
        @JvmStatic
        fun newInstance(line: Line, stopArea: StopArea?) = SchedulesStationsSelectionFragment().withLine(line, stopArea)
    }
}
