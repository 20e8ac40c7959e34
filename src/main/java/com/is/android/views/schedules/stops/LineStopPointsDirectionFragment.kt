package com.`is`.android.views.schedules.stops

import android.os.Bundle
import com.calberio.model.core.data.place.Place
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.schedules.stops.LineStopsFragment.Companion.withLine

/**
 * The stop points of a line, direction after direction (a stop served both ways shows twice). A
 * row opens the line's next departures from that stop point.
 */
class LineStopPointsDirectionFragment : LineStopsFragment() {

    override fun rowsOf(stopPoints: List<Place.StopPoint>) = stopPoints

    override fun departuresOf(stop: Place.StopPoint): Bundle = super.departuresOf(stop).apply {
        putString(NextDeparturesFragment.ARG_STOP_POINT_ID, stop.id)
    }

    companion object {
        @JvmStatic
        fun newInstance(line: Line) = LineStopPointsDirectionFragment().withLine(line, null)
    }
}
