/*
 * Shows the arrival row that ends the roadmap timeline. The header title is built from the last
 * step's arrival hour and its destination's name and city. The arrival label serves as the
 * vertical anchor for the base class's decoration.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.arrival

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper

class TimelineArrivalViewHolder(parent: ViewGroup) :
    TimelineBaseStepDecoratableViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.roadmap_v2_timeline_item_arrival, parent, false)
    ) {

    private val stepHeaderLabel = itemView.findViewById<TextView>(R.id.step_header_arrival_label)
    private val stepHeaderTitle = itemView.findViewById<TextView>(R.id.step_header_title)

    /**
     * The arrival label, not the title, gives the Y position for the departure point.
     */
    override fun getDeparturePointYAnchorView(): View? = stepHeaderLabel

    fun bindItem(lastStep: Step) {
        stepHeaderTitle.text = getHeaderTitle(lastStep)
    }

    /**
     * When step.to is null, both the name and the city reach getDepartureInfos as null, alongside
     * the arrival hour.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        val to = step.to
        return TimelineViewHolderHelper.getDepartureInfos(
            step.arrivalHour,
            to?.name,
            to?.city
        )
    }
}
