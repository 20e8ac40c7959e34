/*
 * Binds a via step into its timeline row: the mode icon, the stop's name with its city, and a
 * duration that is shown only when it is positive. The header title is not set here but still
 * serves as the departure-point anchor for the base holder.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calberio.core.data.transport.getDrawableCircle
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.ViaStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper

class GuidingViaStepViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.guiding_roadmap_v2_timeline_item_step_via_layout, parent, false)
) {

    private var stepHeaderImage = itemView.findViewById<ImageView>(R.id.step_header_image)
    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private var stepInfoLabel: TextView = itemView.findViewById(R.id.step_info_label)
    private var infoViewDuration: TextView = itemView.findViewById(R.id.step_info_duration)

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    /**
     * Each call sets the icon, the label and the duration, so a recycled row never keeps these
     * from an earlier step.
     */
    fun bindView(step: ViaStep) {

        stepHeaderImage.setImageDrawable(step.mode.getDrawableCircle(itemView.context))
        stepInfoLabel.text = step.from.getNameAndCity()

        // A duration of 0 seconds hides the line, while 90 seconds shows it. The text is formatted
        // in both cases.
        infoViewDuration.visibility = if (step.timelineDurationInSec > 0) View.VISIBLE else View.GONE
        infoViewDuration.text = TimelineViewHolderHelper.formatDuration(step.timelineDurationInSec, itemView.context.resources)
    }
}
