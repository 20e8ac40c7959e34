/*
 * Fills one timeline row for a step that ends at a stand: a departure header, a title, and, when
 * the step has a stand, its name, price and a StandView. The row then shows either a map button or
 * a change control. bindItem first restores the default visibility and background, so nothing
 * carries over from an earlier bind. It switches to the change control only when the stand lists
 * alternatives. Both clicks report back to RoadmapV2TimelineListener.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.stand

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStepInterface
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper

class TimelineStandStepViewHolder(parent: ViewGroup, val appNetwork: AppNetworkManager) :
    TimelineBaseStepDecoratableViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.roadmap_v2_timeline_item_step_stand_view, parent, false)
    ) {

	companion object {
		const val CHANGE_STAND_REQUEST_CODE = 2500
	}

	private val stepTitle: TextView = itemView.findViewById(R.id.step_title)
	private val stepStandName: TextView = itemView.findViewById(R.id.step_stand_name)
	private val stepStandPrice: TextView = itemView.findViewById(R.id.text_stand_price)
	private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
	private val stepDetails: ImageView = itemView.findViewById(R.id.image_step_stand_details)
	private val standView: StandView = itemView.findViewById(R.id.standview)
	private val changeParking: View = itemView.findViewById(R.id.change_parking)
	private val changePark: TextView = itemView.findViewById(R.id.change_park)
	/**
	 * Read once when the holder is built, before any bind changes the text, so the else branch
	 * below can put back the label from the layout.
	 */
	private val defaultChangeParkLabel: CharSequence = changePark.text

	override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

	fun bindItem(step: Step, activity: Activity, timelineListener: RoadmapV2TimelineListener) {
		stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step as TimelineStepInterface)
		// The spoken label wraps the header text in the start_to format string.
		stepHeaderTitle.contentDescription = activity.resources.getString(R.string.start_to, stepHeaderTitle.text)

		// When the title matches an operator id, show that operator's name instead
		stepTitle.text = step.timelineTitle.let { title ->
			appNetwork.network.operators.find { it.id.equals(title.toString(), ignoreCase = true) }?.name ?: title
		}
		// These three lines set the defaults: change control hidden, rounded background, map icon
		// visible. The alternatives branch overrides all three.
		changeParking.visibility = View.GONE
		standView.background = ContextCompat.getDrawable(activity, R.drawable.roadmap_v2_timeline_bottom_rounded)
		stepDetails.visibility = View.VISIBLE
		// Runs after the operator lookup, so a blank title gets hidden whether it came from an
		// operator or from the step.
		TimelineViewHolderHelper.hideTextViewIfEmpty(stepTitle)
		val stand: TimelineStandInterface? = step.stand
		stepDetails.setImageResource(R.drawable.ic_roadmap_map)
		if (stand != null) {
			stepStandName.text = stand.title
			standView.visibility = View.VISIBLE
			standView.populateView(step.stand)
			stepStandPrice.text = stand.priceInfo
			TimelineViewHolderHelper.hideTextViewIfEmpty(stepStandPrice)

			// With alternatives, the map icon gives way to the change control. Types other than
			// the two listed show the layout's default label.
			if (stand.standAlternatives?.isNotEmpty() == true) {
				// The type is matched as an exact, case-sensitive string, so "bikesharingstation"
				// falls to the default label.
				when (stand.type) {
					"BIKESHARINGSTATION" ->
						changePark.text = activity.resources.getString(R.string.roadmap_bikes_station_change_label)
					"FREEFLOATINGINFORMATION" ->
						changePark.text = activity.resources.getString(R.string.change_freefloating_vehicle)
					else ->
						changePark.text = defaultChangeParkLabel
				}
				stepDetails.visibility = View.GONE
				changeParking.visibility = View.VISIBLE
				standView.background = ContextCompat.getDrawable(activity, R.drawable.roadmap_v2_timeline_bottom_stroke)
			}
		} else {
			standView.visibility = View.GONE
		}
		// Each bind replaces the listener, so a click always uses the step most recently bound.
		stepDetails.setOnClickListener { timelineListener.seeStepOnMap(step) }
		// The stand is captured from this bind. The control is made visible only when that stand
		// is non-null and has alternatives.
		changeParking.setOnClickListener { timelineListener.pickStandAlternatives(stand!!) }
	}
}
