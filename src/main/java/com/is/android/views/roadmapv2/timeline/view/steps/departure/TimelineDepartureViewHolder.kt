/*
 * Inflates the departure step row and hands its header label to the decoratable base holder as the
 * view whose vertical position anchors the departure point.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.departure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.`is`.android.R
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder

class TimelineDepartureViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_departure, parent, false))
{
    /**
     * Found once when the holder is created; it is the only view this class keeps from the layout.
     */
    private val stepHeaderLabel: TextView = itemView.findViewById(R.id.step_header_arrival_label)

    override fun getDeparturePointYAnchorView(): View = stepHeaderLabel
}
