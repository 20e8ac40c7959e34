/*
 * Fills one via-step row of a trip timeline from a ViaStep. The header title is shown only when
 * the previous mode is walking, and the end title only when the next mode is walking. The duration
 * text and its divider are filled only for a positive duration. The divider drawable is read once
 * at construction, so a later bind can restore it after a zero-duration step has cleared it.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.via

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.core.util.date.CoreFormatTools
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.ViaStep
import com.`is`.android.sharedextensions.visibleOrGone
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

class TimelineViaStepViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_via_step_view, parent, false)
) {

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    private val layout: LinearLayout = itemView.findViewById(R.id.timelineStepStopsAndDurationLayout)
    /**
     * This is saved before any bind can set the divider to null. Without this copy, the
     * positive-duration branch would have no drawable to put back.
     */
    private val layoutDivider = layout.dividerDrawable
    private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private val stepDuration: TextView = itemView.findViewById(R.id.step_duration)
    private val endStepHeaderTitle: TextView = itemView.findViewById(R.id.end_step_header_title)

    fun bindView(fragment: NavigationFragment, step: ViaStep) {
        // Visibility and text are set on every call, so nothing from an earlier bind carries over.
        stepHeaderTitle.visibleOrGone(step.previousMode == Modes.WALK)
        stepHeaderTitle.text = TimelineViewHolderHelper.formatHeaderTitle(step, showPMRIcons)

        if (step.duration > 0) {
            stepDuration.text = CoreFormatTools.formatDurationToDisplay(step.duration, fragment.resources)
            layout.dividerDrawable = layoutDivider
        } else {
            // A duration of zero or less clears the duration text and drops the divider, so
            // no separator shows before an empty duration.
            stepDuration.text = null
            layout.dividerDrawable = null
        }

        // This follows the same rule as the header title, but it is keyed on the mode that follows
        // the step.
        endStepHeaderTitle.visibility = if (step.nextMode == Modes.WALK) View.VISIBLE else View.GONE
        endStepHeaderTitle.text = TimelineViewHolderHelper.formatEndTitle(step, showPMRIcons)
    }
}
