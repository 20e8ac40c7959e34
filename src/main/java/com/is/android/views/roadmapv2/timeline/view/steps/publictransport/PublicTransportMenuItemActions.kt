package com.`is`.android.views.roadmapv2.timeline.view.steps.publictransport

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener

// The entries of a public-transport step's menu on the road map.

/** The next departures of the step's line at its boarding stop, towards its alighting stop. */
class ScheduleMenuItemAction(private val step: PTStep, private val listener: RoadmapV2TimelineListener?) : () -> Unit {
    override fun invoke() {
        val from = step.fromStop
        val to = step.toStop
        listener?.showNextDepartures(step.line, from?.stopareaid, from?.name, from?.lat, from?.lon, to?.stopareaid, to?.name)
    }
}

/** Searches the trip again without the step's line. */
class AvoidLineMenuItemAction(
    private val step: PTStep,
    private val listener: RoadmapV2TimelineListener?,
    @Suppress("unused") sdkTagManager: SDKTagManager,
) : () -> Unit {
    override fun invoke() {
        listener?.evictLine(step.line)
    }
}

/** Searches the trip again without the step's boarding stop. */
class AvoidStopDepartureMenuItemAction(private val listener: RoadmapV2TimelineListener?, private val step: PTStep) : () -> Unit {
    override fun invoke() {
        step.fromStop?.let { listener?.evictPoint(it) }
    }
}

/** Searches the trip again without the step's alighting stop. */
class AvoidStopArrivalMenuItemAction(private val listener: RoadmapV2TimelineListener?, private val step: PTStep) : () -> Unit {
    override fun invoke() {
        step.toStop?.let { listener?.evictPoint(it) }
    }
}

/** Shows the step on the road map's map. */
class SeeMapMenuItemAction(private val listener: RoadmapV2TimelineListener?, private val step: PTStep) : () -> Unit {
    override fun invoke() {
        listener?.seeStepOnMap(step)
    }
}

/** Names the stops of the step whose elevators are followed live. */
class ElevatorsMenuItemAction(private val context: Context, private val step: PTStep) : () -> Unit {
    override fun invoke() {
        val stops = listOfNotNull(step.fromStop, step.toStop).filter { it.hasElevatorRealTimeOnStop() }
        AlertDialog.Builder(context)
            .setTitle(R.string.roadmap_elevators_see_detail)
            .setMessage(stops.joinToString("\n") { it.nameAndCity })
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
