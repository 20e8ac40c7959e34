/*
 * Extends the basic guiding step row for walk steps. The parent first binds the shared fields.
 * This class then adds an external-itinerary button for some modes and a subtitle naming the
 * destination stop.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper

open class GuidingWalkStepViewHolder(parent: ViewGroup) : GuidingBasicStepViewHolder(parent) {

    fun bindItem(
        step: GuidingStep.Walk,
        timelineStates: TimelineStates,
        itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
        appNetworkManager: AppNetworkManager
    ) {
        // The parent binding runs first, so the button and subtitle settings below are applied on
        // top of what it set.
        super.bindItem(step, timelineStates)
        val context = itemView.context

        // Only modes listed among the network's external guidance modes get the itinerary button.
        // For other modes the button is left as the parent binding set it.
        val isExtraTransport = appNetworkManager.network.externalGuidanceModes.contains(step.mode)
        (stepOverflow as? MaterialButton)?.let { stepOverflow ->
            if (isExtraTransport) {
                stepOverflow.visibility = View.VISIBLE
                stepOverflow.text = context.getText(R.string.guiding_steps_item_itinerary)
                // A click passes the walk step to the optional listener and does nothing when
                // there is no listener.
                stepOverflow.setOnClickListener {
                    itineraryClickListener?.onStepActionClicked(step)
                }
                stepOverflow.setIconResource(R.drawable.ic_exit_to_app_white_24dp)
            }
        }

        stepSubtitle.text = TimelineViewHolderHelper.formatSubtitle(step.toStop.displayName)
        // The emptiness check runs only after the formatted stop name has been set.
        TimelineViewHolderHelper.hideTextViewIfEmpty(stepSubtitle)
    }
}
