/*
 * Binds a waiting step into its timeline row by setting the mode icon and the formatted waiting
 * duration. The header title is left as inflated and still anchors the departure point for the
 * base holder.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calberio.core.data.transport.getDrawableCircle
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.WaitingStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper

class GuidingWaitingStepViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.guiding_roadmap_v2_timeline_item_step_waiting_layout, parent, false)
) {

    private var stepHeaderImage = itemView.findViewById<ImageView>(R.id.step_header_image)
    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private var infoViewDuration: TextView = itemView.findViewById(R.id.step_info_duration)

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    /**
     * The duration view's visibility is never changed here, so even a zero duration is formatted
     * and stays in whatever visibility the layout gives it.
     */
    fun bindView(step: WaitingStep) {

        stepHeaderImage.setImageDrawable(step.mode.getDrawableCircle(itemView.context))

        infoViewDuration.text = TimelineViewHolderHelper.formatDuration(step.timelineDurationInSec, itemView.context.resources)
    }
}
