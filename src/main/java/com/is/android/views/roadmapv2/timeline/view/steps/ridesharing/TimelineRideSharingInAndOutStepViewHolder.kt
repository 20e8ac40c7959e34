/*
 * Shows a ride-sharing check-in or check-out step in the roadmap timeline. The view holder
 * inflates its own layout into the parent without attaching it, and bindItem fills in the one
 * header title based on the step's mode.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.ridesharing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.RideSharingCheckInAndOutStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder

class TimelineRideSharingInAndOutStepViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_ridesharing_checkinandout_step_view, parent, false)
) {

    /**
     * The header title is the only bound view, and it also serves as the departure-point Y anchor.
     */
    private val stepHeaderTitle = itemView.findViewById<TextView>(R.id.step_header_title)

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle


    fun bindItem(step: RideSharingCheckInAndOutStep) {
        val context = itemView.context
        // Only RIDESHARINGCHECKIN gets the check-in text. Every other mode falls through to the
        // check-out string.
        val title = if (step.mode == Modes.RIDESHARINGCHECKIN) {
            context.resources.getString(R.string.external_ridesharing_check_in)
        } else {
            context.resources.getString(R.string.external_ridesharing_check_out)
        }

        stepHeaderTitle.text = title
    }
}
