/*
 * Fills one timeline row for a ride-sharing step. It finds the step's operator in the network's
 * operator list, builds up to three info blocks (free seats, price, first promo offer) and shows
 * them in a flow layout. It then wires the booking and info actions, the map button and the notes.
 * The operator's primary colour is passed to both the action buttons and the notes, and is null
 * when no operator matches. Each bindItem call resets every view it touches, so nothing from an
 * earlier bind remains.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.ridesharing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.RideSharingStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

import org.apmem.tools.layouts.FlowLayout

class TimelineRideSharingViewHolder(parent: ViewGroup, val appNetworkManager: AppNetworkManager) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_ride_sharing, parent, false)
) {
    /**
     * These views are looked up once when the holder is built, and every bindItem call reuses
     * them.
     */
    private val stepHeaderTitle = itemView.findViewById<TextView>(R.id.step_header_title)
    private val operatorImg = itemView.findViewById<ImageView>(R.id.image_operator)
    private val operatorText = itemView.findViewById<TextView>(R.id.text_operator)
    private val primaryButton = itemView.findViewById<MaterialButton>(R.id.button_book)
    private val primaryProgress = itemView.findViewById<ProgressBar>(R.id.primary_progress)
    private val flowLayoutBlocks = itemView.findViewById<FlowLayout>(R.id.flowLayoutBlocks)
    private val infoView = itemView.findViewById<ImageView>(R.id.moreInfoButton)
    private val seeOnMap = itemView.findViewById<ImageView>(R.id.seeMap)

    /**
     * Gives the header title as the view that the base class uses for the departure point's
     * vertical anchor.
     */
    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    fun bindItem(
        step: RideSharingStep,
        fragment: NavigationFragment,
        timelineListener: RoadmapV2TimelineListener
    ) {
        stepHeaderTitle.text = getHeaderTitle(step)

        // Looks up the operator by ridesharingOperator, falling back to the step origin when that
        // is null; no match leaves operator null and hides the logo and clears the name.
        val operator = appNetworkManager.network.operators.find { it.id == step.ridesharingOperator ?: step.origin }
        operator?.let {
            // Visibility is set back to VISIBLE here because the no-operator branch sets it to
            // GONE, and a reused row would otherwise keep the logo hidden.
            operatorImg.visibility = View.VISIBLE
            Glide.with(itemView.context).load(it.logoUrl).into(operatorImg)
            operatorText.text = it.name
        } ?: run {
            // Clearing through Glide cancels any pending load, so a logo from an earlier step
            // cannot appear after the view is hidden.
            Glide.with(itemView.context).clear(operatorImg)
            operatorImg.visibility = View.GONE
            operatorText.text = null
        }

        // Old blocks are removed first, otherwise blocks from each bind would pile up in the same
        // layout.
        flowLayoutBlocks.removeAllViews()
        val infoBlocksList = mutableListOf<DetailViewInfo.InfoBlock>()

        // A seats block is added only when availability is flagged and the count is not negative.
        // For example, 0 seats still shows a block with the zero plural, while -1 adds no block.
        if (step.isPlacesAvailability && step.availableSeats >= 0) {
            infoBlocksList.add(DetailViewInfo.InfoBlock.Default(
                title = StringResource(R.string.roadmap_ride_sharing_disponibilty_label),
                value = StringResource(R.plurals.ridesharing_seats, step.availableSeats),
                color = ColorResource(R.color.is_green)
            ))
        }

        // A price block is added only when getPriceValue gives a non-null value for step.cost.
        getPriceValue(fragment.resources, step.cost)?.let {
            infoBlocksList.add(DetailViewInfo.InfoBlock.Default(
                title = StringResource(R.string.roadmap_ride_sharing_price_label),
                value = StringResource(it),
                color = ColorResource(R.color.roadmap_v2_timeline_price_color)
            ))
        }

        // Only the first other fare offer is checked. If it is empty, no promo block is shown,
        // even when later offers have text.
        step.fareInformation?.ticket?.otherFareOffers?.firstOrNull()?.let {
            if (it.isNotEmpty()) {
                infoBlocksList.add(DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.roadmap_ride_sharing_promo_label),
                    value = StringResource(it),
                    color = ColorResource(R.color.roadmap_v2_timeline_price_color)
                ))
            }
        }

        // This is null when step.actions is null. The brand id is the raw ridesharingOperator,
        // without the origin fallback used for the operator lookup.
        val placeTypeAction = step.actions?.toPlaceTypeAction(taggingInfo = TaggingInfo(Modes.RIDESHARING.mode, isRidesharingVehicle = true), brandId = step.ridesharingOperator)
        setActionsButtons(
            primaryButton,
            primaryProgress,
            infoView,
            poiActions = step.actions,
            actions = placeTypeAction,
            fragment = fragment,
            mainColor = operator?.primaryColor,
            timelineListener = timelineListener
        )

        // Blocks appear in the order they were added: seats, price, then promo.
        infoBlocksList.inflate(flowLayoutBlocks, fragment.layoutInflater)

        seeOnMap.setImageResource(R.drawable.ic_roadmap_map)
        // The listener is replaced on every bind, so a click always reports the step currently
        // shown.
        seeOnMap.setOnClickListener { timelineListener.seeStepOnMap(step) }

        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    /**
     * The title is built from the departure hour and the origin's name and city; the name and city
     * are both null when step.from is null.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        return TimelineViewHolderHelper.getDepartureInfos(
            hour = step.departureHour,
            name = step.from?.name,
            city = step.from?.city
        )
    }
}
