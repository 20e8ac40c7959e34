/*
 * Shows one bike-sharing station step of a roadmap timeline in a recycled list row. The holder
 * looks up its child views once, when it is built. bindItem then finds the station's operator in
 * the network's operator list and rebuilds a flow of info blocks: station name, availability
 * counts, the chance of a bike or stand, and price. It also wires the action buttons, the map
 * button and the notes. Colors come from availability thresholds or from the operator's primary
 * color, and fall back to the network color when there is none.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.bikesharingstation

import kotlin.math.roundToInt
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo.InfoBlock
import com.calberio.core.ui.inflate
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.BikeSharingStationStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

import org.apmem.tools.layouts.FlowLayout

/**
 * The row layout is inflated with attachToRoot false, so the list adds the view itself;
 * appNetworkManager supplies the operators that bindItem matches by id.
 */
class TimelineBikeSharingStationStepViewHolder(
    parent: ViewGroup,
    layout: Int,
    val appNetworkManager: AppNetworkManager,
) :
    TimelineBaseStepDecoratableViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    private val operatorImg: ImageView = itemView.findViewById(R.id.image_operator)
    private val operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private val textMode: TextView = itemView.findViewById(R.id.text_mode)
    private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private val primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private val primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private val infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private val seeOnMap: ImageView = itemView.findViewById(R.id.seeMap)
    private val flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)
    private val moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)

    /**
     * The header title is returned as the view whose vertical position anchors the departure point
     * for the base decoratable holder.
     */
    override fun getDeparturePointYAnchorView(): View {
        return stepHeaderTitle
    }

    /**
     * Runs on every bind of a recycled holder, so each view it sets is set again for the new step;
     * a null timelineListener makes the map button do nothing.
     */
    fun bindItem(step: BikeSharingStationStep, fragment: NavigationFragment, timelineListener: RoadmapV2TimelineListener?) {
        stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step)
        stepHeaderTitle.contentDescription = fragment.resources.getString(R.string.start_to, stepHeaderTitle.text)
        // Null when no operator id matches the station's operatorid; the station-name block is
        // then left out and the price, button and note colors fall back.
        val operator = appNetworkManager.network.operators.firstOrNull {
            it.id == step.bikeSharingStation.operatorid
        }

        bindOperatorInfo(operator, step, textMode, operatorText, operatorImg)

        // Clears blocks from an earlier binding of this holder so that blocks from two steps do
        // not pile up.
        flowLayoutBlocks.removeAllViews()
        if (flowLayoutBlocks.childCount == 0) {
            val infos = mutableListOf<InfoBlock>()

            // The station name block is only added when the operator was found.
            operator?.let {
                infos += InfoBlock.Default(
                    title = StringResource(R.string.bikesharingstation_station_name_label),
                    value = StringResource(step.bikeSharingStation.name),
                    color = ColorResource(R.color.black)
                )
            }
            // An OFFLINE station skips every availability and chance block, but the price block
            // below is still added.
            if ( step.bikeSharingStation.status != "OFFLINE") {
                // A value of -1 means the total is unknown and is skipped. With bikes 5,
                // mechanicalBikes 3 and electricalBikes 2, only the two per-type blocks appear,
                // not the total.
                step.bikeSharingStation.bikes
                    .takeIf {
                        // the total count is only shown when there is no mechanical/electrical split
                        it != -1 && step.bikeSharingStation.mechanicalBikes == null && step.bikeSharingStation.electricalBikes == null
                    }
                    ?.let {
                        infos += InfoBlock.Default(
                            title = StringResource(R.string.bike_sharing_free_bikes),
                            value = StringResource(R.plurals.bikes_count, it),
                            color = ColorResource(getColorResForValue(it))
                        )
                    }
                // Stand availability is shown whenever it is known (not -1), whatever the bike
                // split.
                step.bikeSharingStation.stands
                    .takeIf { it != -1 }
                    ?.let {
                        infos += InfoBlock.Default(
                            title = StringResource(R.string.car_rental_disponibility),
                            value = StringResource(R.plurals.stands_count, it),
                            color = ColorResource(getColorResForValue(it))
                        )
                    }
                step.bikeSharingStation.mechanicalBikes?.let {
                    infos += InfoBlock.Default(
                        title = StringResource(R.string.proximity_detail_bikesharingstation_title_mechanical_bikes),
                        value = StringResource(R.plurals.bikes_count, it),
                        color = ColorResource(getColorResForValue(it))
                    )
                }
                step.bikeSharingStation.electricalBikes?.let {
                    infos += InfoBlock.Default(
                        title = StringResource(R.string.proximity_detail_bikesharingstation_title_ebikes),
                        value = StringResource(R.plurals.bikes_count, it),
                        color = ColorResource(getColorResForValue(it))
                    )
                }

                // Picking up a bike shows the chance of finding a bike: a chance of 0.42 becomes
                // 42, text with 42, and an orange block.
                if (step.isGettingOnSharedBikeStep()) {
                    step.bikeSharingStation?.chance?.bikes?.toPercentage()?.let {
                        val stepChance = fragment.getString(R.string.road_map_step_stand_bike_chance_have_bike, it)
                        val block = generateBikesharingLikelihoodBlock(stepChance, it)
                        infos += block
                    }
                }
                // Dropping off a bike shows the chance of finding a free stand, rounded and
                // colored the same way.
                if (step.isGettingOffSharedBikeStep()) {
                    step.bikeSharingStation?.chance?.stands?.toPercentage()?.let {
                        val stepChance = fragment.getString(R.string.road_map_step_stand_bike_chance_have_place, it)
                        val block = generateBikesharingLikelihoodBlock(stepChance, it)
                        infos += block
                    }
                }
            }

            // No block is added when getPriceValue returns null for the step's total cost.
            getPriceValue(fragment.resources, step.totalcost)
                ?.let { price ->
                    infos += InfoBlock.Default(
                        title = StringResource(R.string.free_floating_vehicle_price),
                        value = StringResource(price),
                        color = operator?.primaryColor?.let { ColorResource(it) }
                            ?: ColorResource(R.color.networkPrimaryColor)
                    )
                }

            // Null when the step has no actions; otherwise the station id, operator id and a Poi
            // built from the station's coordinates go into the place action.
            val primary = step.actions?.toPlaceTypeAction(
                id = step.bikeSharingStation?.id,
                brandId = operator?.id,
                poi = step.bikeSharingStation?.let {
                    Poi(
                        id = it.id,
                        name = it.name,
                        latLng = LatLng(it.lat, it.lon)
                    )
                }
            )
            // The button, progress bar and info view take the operator's primary color when there
            // is one.
            setActionsButtons(primaryButton, primaryProgress, infoView, poiActions = step.actions, actions = primary, fragment = fragment, mainColor = operator?.primaryColor,
                timelineListener = timelineListener, moreInfoClickZone = moreInfoClickZone)

            // Blocks are inflated in the order they were added to infos.
            infos.inflate(flowLayoutBlocks, fragment.layoutInflater)
        }
        seeOnMap.setImageResource(R.drawable.ic_roadmap_map)
        // Passes the whole step to the listener, which decides how to show it on the map.
        seeOnMap.setOnClickListener {
            timelineListener?.seeStepOnMap(step)
        }

        // Notes are tinted with the operator color, or get null when no operator matched.
        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    /**
     * Maps a percentage to a color: 0 to 33 is red, 34 to 67 orange, and any other value,
     * including 68 to 100 and negatives, green.
     */
    private fun generateBikesharingLikelihoodBlock(stepChance: String, chance: Int) =
            InfoBlock.FullWidth(
                title = StringResource(stepChance),
                color = ColorResource(
                    when (chance) {
                        in 0..33 -> R.color.real_time_red
                        in 34..67 -> R.color.real_time_orange
                        else -> R.color.real_time_green
                    }
                )
            )

    /**
     * Only zero counts as unavailable; any other value, including a negative one, gives green.
     */
    private fun getColorResForValue(value: Int): Int {
        return if (value == 0) R.color.real_time_red else R.color.real_time_green
    }
}

/** A chance between 0 and 1 as a whole percentage: 0.5 gives 50. */
private fun Double.toPercentage(): Int = (this * 100).roundToInt()
