package com.`is`.android.views.roadmapv2.timeline.view.steps.base

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.calberio.core.util.date.CoreFormatTools
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.TimelineStepInterface
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops

/** The texts and positions that the timeline's step view holders share. */
object TimelineViewHolderHelper {

    /** "HH:mm Name, City", or what of it is known. */
    fun getDepartureInfos(hour: String?, name: String?, city: String?): String =
        listOfNotNull(
            hour?.takeIf { it.isNotBlank() },
            listOfNotNull(name?.takeIf { it.isNotBlank() }, city?.takeIf { it.isNotBlank() }).joinToString(", ").takeIf { it.isNotEmpty() }
        ).joinToString(" ")

    fun getDepartureInfos(step: TimelineStepInterface?): String =
        getDepartureInfos(step?.departureHour, step?.from?.name, step?.from?.city)

    /** The header of a step: its departure time and place; with [showPMRIcons], the place's lift state. */
    fun formatHeaderTitle(step: Step, showPMRIcons: Boolean): CharSequence {
        val title = getDepartureInfos(step)
        return if (showPMRIcons && step.from?.hasElevatorRealTimeOnStop() == true) "$title ♿" else title
    }

    /** The end of a step that another mode follows: its arrival time and place. */
    fun formatEndTitle(step: Step, showPMRIcons: Boolean): CharSequence {
        val title = getDepartureInfos(step.arrivalHour, step.to?.name, step.to?.city)
        return if (showPMRIcons && step.to?.hasElevatorRealTimeOnStop() == true) "$title ♿" else title
    }

    fun formatDuration(durationInSec: Int, resources: Resources): CharSequence =
        CoreFormatTools.formatDurationToDisplay(durationInSec.toLong(), resources)

    /** The subtitle as shown, null when there is none. */
    fun formatSubtitle(subtitle: String?): String? = subtitle?.trim()?.takeIf { it.isNotEmpty() }

    fun hideTextViewIfEmpty(textView: TextView) {
        textView.visibility = if (textView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The vertical middle of each intermediate stop, relative to [itemView]. */
    fun getIntermediatesPointsY(itemView: View, layout: TimelineIntermediateStepsLayoutStops): IntArray =
        IntArray(layout.stopCount) { index ->
            val child = layout.getStopView(index)
            var y = child.top + child.height / 2
            var parent = child.parent as? View
            while (parent != null && parent !== itemView) {
                y += parent.top
                parent = parent.parent as? View
            }
            y
        }

    /** 1 for each intermediate stop while the stops are shown, 0 while they are folded. */
    fun getIntermediatesPointsYVisibility(itemView: View, layout: TimelineIntermediateStepsLayoutStops): FloatArray =
        FloatArray(layout.stopCount) { if (layout.isExpanded && layout.visibility == View.VISIBLE) 1f else 0f }
}
