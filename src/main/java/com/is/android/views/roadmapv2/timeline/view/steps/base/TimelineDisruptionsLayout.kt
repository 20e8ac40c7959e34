/*
 * Builds a timeline step's disruption block: a header with the count and an arrow over an
 * expandable list, with one inflated row per disruption. populateView must run on every bind. It
 * clears and refills the rows, reads the expanded flag for the position from TimelineStates and
 * rewires the header click. The click flips the stored flag and toggles the view, so a recycled
 * view rebound at that position shows the state the user left.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2TimelineDisruptionsLayoutBinding
import com.`is`.android.databinding.RoadmapV2TimelineItemStepDisruptionViewBinding
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.sharedextensions.linkifyHtml
import com.`is`.android.views.roadmapv2.timeline.TimelineStates

/** The disruptions of a timeline step: a header with its arrow over the disruptions, which expand and collapse. */
open class TimelineDisruptionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this layout as parent, so the bound views become its children.
     */
    private val binding = RoadmapV2TimelineDisruptionsLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Set once here; populateView only changes the contents and state, never this link.
        binding.stepDisruptionsExpandable.arrowView = binding.stepAlertTrafficHeaderArrow
    }

    /**
     * Shows the disruptions of [step] (none but a public-transport ride's), hidden when it has none;
     * the header opens and closes them, and [timelineStates] keeps that at [position].
     */
    fun populateView(step: Step, timelineStates: TimelineStates, position: Int, sdkTagManager: SDKTagManager) {
        // Any other step type yields an empty list, which hides the whole layout.
        val disruptions = (step as? PTStep)?.disruptions.orEmpty()
        isVisible = disruptions.isNotEmpty()
        binding.stepAlertTrafficHeaderLabel.text = context.getString(R.string.roadmap_step_disruptions, disruptions.size)
        val expandable = binding.stepDisruptionsExpandable
        // The view may have shown another position's disruptions, so old rows go before new ones
        // are added.
        expandable.removeAllViews()
        disruptions.forEach { disruption ->
            RoadmapV2TimelineItemStepDisruptionViewBinding.inflate(LayoutInflater.from(context), expandable, true).apply {
                stepDisruptionTitle.text = disruption.title
                stepDisruptionText.text = disruption.message?.linkifyHtml()
            }
        }
        // With no stored flag the default is false, so a step never opened shows collapsed.
        if (timelineStates.getStateBoolean(position, EXPANDED, false)) {
            expandable.expand(false, false, null)
        } else {
            expandable.collapse(false, false, null)
        }
        binding.stepAlertTrafficHeader.setOnClickListener {
            // The flag and the view flip together; if only the view flipped, the next rebind at
            // this position would show the opposite state.
            timelineStates.toggleStateBoolean(position, EXPANDED, false)
            expandable.toggle(true, null)
        }
    }

    private companion object {
        /**
         * Key of the per-position flag in TimelineStates.
         */
        const val EXPANDED = "disruptions_expanded"
    }
}
