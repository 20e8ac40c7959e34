/*
 * Binds a TOD step row through view binding: the header, the operator name and line icon, a flow
 * of info blocks, the action buttons and a map button. The info blocks are rebuilt on every bind.
 * The flow layout is cleared, then a booking-duration block and a price block are each added when
 * their value is present. The list is then inflated into the layout. Map clicks go to the timeline
 * listener, while the stops explanation toggles itself locally.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.tod

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calberio.core.ui.DetailViewInfo.InfoBlock
import com.calberio.core.ui.inflate
import com.calberio.core.util.LineIconLoader
import com.calberio.core.util.date.CoreFormatTools.formatDurationToDisplay
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2TimelineItemTodStepViewBinding
import com.`is`.android.domain.trip.results.step.TODStep
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

class TimelineTODViewHolder(parent: ViewGroup, val appNetworkManager: AppNetworkManager) :
	TimelineBaseStepDecoratableViewHolder(
		LayoutInflater
			.from(parent.context)
			.inflate(R.layout.roadmap_v2_timeline_item_tod_step_view, parent, false)
	) {

	/**
	 * The binding attaches to the itemView already inflated by the constructor, so no second
	 * inflation happens.
	 */
	private val binding = RoadmapV2TimelineItemTodStepViewBinding.bind(itemView)

	override fun getDeparturePointYAnchorView(): View = binding.stepHeaderTitle

	fun bindView(fragment: NavigationFragment, step: TODStep, timelineListener: RoadmapV2TimelineListener) {
		binding.apply {
			stepHeaderTitle.text = TimelineViewHolderHelper.formatHeaderTitle(step, showPMRIcons)
			textOperator.text = step.line.lname
			LineIconLoader.getInstance().loadLineDrawable(
				context = itemView.context,
				lineId = step.line.id,
				imageTimestamp = step.line.imageTimestamp,
				imageName = step.line.imageName,
				backgroundColor = step.line.coloururl.parseColor(Color.WHITE),
				foregroundColor = step.line.textcoloururl.parseColor(Color.WHITE),
				number = step.line.sname,
				imageView = imageOperator
			)
			// Clearing first stops the blocks of a previously bound step from piling up on a
			// reused row.
			flowLayoutBlocks.removeAllViews()
			val infoBlocks = arrayListOf<InfoBlock>()
			// A null or zero duration adds no block. Otherwise the value is multiplied by 60L in
			// Long arithmetic before formatting, so 15 is passed as 900.
			step.bookingDuration?.takeIf { it != 0 }?.let { bookingDuration ->
				infoBlocks.add(
					InfoBlock.Default(
						StringResource(R.string.proximity_todzone_indicator_booking_duration),
						StringResource(formatDurationToDisplay(bookingDuration * 60L, fragment.resources).toString()),
						ColorResource(R.color.black)
					)
				)
			}
			// No price block is added when getPriceValue returns null for this cost.
			getPriceValue(fragment.resources, step.cost)?.let { priceValue ->
				infoBlocks.add(
					InfoBlock.Default(
						StringResource(R.string.free_floating_vehicle_price),
						StringResource(priceValue),
						ColorResource(step.line.coloururl)
					)
				)
			}
			// The result is null when the step has no actions. Both the raw and the converted
			// actions are passed to setActionsButtons.
			val appActions = step.actions?.toPlaceTypeAction()
			setActionsButtons(primaryButton, primaryProgress, moreInfoButton, poiActions = step.actions, actions = appActions, fragment = fragment, timelineListener = timelineListener, moreInfoClickZone = moreInfoClickZone)
			infoBlocks.inflate(flowLayoutBlocks, fragment.layoutInflater)
			seeMap.setImageResource(R.drawable.ic_roadmap_map)
			seeMap.setOnClickListener {
				timelineListener.seeStepOnMap(step)
			}
			// Each tap flips the layout between expanded and collapsed based on its current state.
			stopsExplanationLayout.setOnClickListener {
				if (stopsExplanationLayout.isExpanded) {
					stopsExplanationLayout.collapse()
				} else {
					stopsExplanationLayout.expand()
				}
			}
		}
	}
}
