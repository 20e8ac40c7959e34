/*
 * Renders one kick scooter station step of the roadmap timeline: the constructor inflates the step
 * layout and caches its child views, and bindItem fills them from a KickScooterStationStep. The
 * operator is looked up by the station's operatorid in the network brands, and it feeds the
 * header, the info blocks, the action buttons and the notes tint. Rendering is shared with
 * inherited helpers: bindOperatorInfo, getPriceValue, setActionsButtons and addNotes. The info
 * blocks are cleared and rebuilt on every bindItem call, so the same holder can be bound again to
 * another step.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.kickscooterstation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.KickScooterStationStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

import org.apmem.tools.layouts.FlowLayout

/**
 * The parent is passed only so the inflated root gets the right layout params; with attachToRoot
 * false the view is not added to it here.
 */
class TimelineKickScooterStationStepViewHolder(
    parent: ViewGroup,
    val appNetworkManager: AppNetworkManager
) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.roadmap_v2_timeline_item_kick_scooter_station_view,
        parent,
        false
    )
) {
    /**
     * Every id below must exist in the layout, because a null lookup assigned to these non-null
     * fields fails as soon as the holder is built.
     */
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
     * The base class positions the departure point vertically against this view, so it tracks the
     * header title row.
     */
    override fun getDeparturePointYAnchorView(): View {
        return stepHeaderTitle
    }

    fun bindItem(step: KickScooterStationStep, fragment: NavigationFragment, timelineListener: RoadmapV2TimelineListener) {
        stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step)
        // The start_to string must hold one format placeholder, which receives the header text
        // already set on the line above.
        stepHeaderTitle.contentDescription = String.format(fragment.resources.getString(R.string.start_to), stepHeaderTitle.text)
        // The nullable cast yields null when no brand is registered under the operatorid, and
        // every later use goes through safe calls.
        val operator = appNetworkManager.network.brands[step.kickScooterStation.operatorid] as AppNetwork.Operator?

        bindOperatorInfo(operator, step, textMode, operatorText, operatorImg)
        // Clearing first stops blocks from a previously bound step from piling up when the holder
        // is reused.
        flowLayoutBlocks.removeAllViews()
        // Add kick scooter infos view if any
        if (flowLayoutBlocks.childCount == 0) {
            // Blocks are shown in insertion order: station name, then vehicles, then docks, then
            // price.
            val infoBlockList = mutableListOf<DetailViewInfo.InfoBlock>()
            // The station name block is added only when the operator is known.
            if (operator != null) {
                infoBlockList.add(
                    DetailViewInfo.InfoBlock.Default(
                        StringResource(R.string.roadmap_kick_scooter_station_name_label),
                        StringResource(step.kickScooterStation.name),
                        ColorResource(R.color.black)
                    )
                )
            }
            // An OFFLINE station shows no vehicle or dock counts. Within the other statuses, -1
            // marks an unknown count and its block is skipped.
            if (step.kickScooterStation.status != "OFFLINE") {
                // Example: vehicles = 0 gives the plural text in red, and vehicles = 3 gives the
                // plural text in green.
                if (step.kickScooterStation.vehicles != -1) {
                    infoBlockList.add(
                        DetailViewInfo.InfoBlock.Default(
                            StringResource(R.string.roadmap_kick_scooter_station_available_kick_scooters),
                            StringResource(
                                R.plurals.roadmap_kick_scooter_count,
                                step.kickScooterStation.vehicles
                            ),
                            ColorResource(
                                getColorResForValue(step.kickScooterStation.vehicles)
                            )
                        )
                    )
                }
                if (step.kickScooterStation.availableDocks != -1) {
                    infoBlockList.add(
                        DetailViewInfo.InfoBlock.Default(
                            StringResource(R.string.roadmap_kick_scooter_station_available_docks),
                            StringResource(
                                R.plurals.stands_count,
                                step.kickScooterStation.availableDocks
                            ),
                            ColorResource(
                                getColorResForValue(step.kickScooterStation.availableDocks)
                            )
                        )
                    )
                }
            }
            // When getPriceValue returns null there is no price block. Otherwise the block takes
            // the operator's primary color, or networkPrimaryColor when there is no operator.
            val price = getPriceValue(fragment.resources, step.totalcost)
            if (price != null) {
                infoBlockList.add(
                    DetailViewInfo.InfoBlock.Default(
                        StringResource(R.string.free_floating_vehicle_price),
                        StringResource(price),
                        operator?.primaryColor?.let { ColorResource(it) } ?: ColorResource(R.color.networkPrimaryColor)
                    )
                )
            }
            // When step.actions is null this whole expression is null. Otherwise the actions are
            // converted with a Poi built from the station's name, coordinates and id.
            val placeTypeActions = step.actions?.toPlaceTypeAction(
                id = step.kickScooterStation?.id,
                brandId = operator?.id,
                poi = step.kickScooterStation?.run {
                    Poi(
                        name = name,
                        latLng = LatLng(lat, lon),
                        id = id
                    )
                }
            )
            // Both the raw actions and their converted form are passed, along with the operator
            // color, which may be null.
            setActionsButtons(
                primaryButton = primaryButton,
                primaryProgress = primaryProgress,
                infoView = infoView,
                poiActions = step.actions,
                actions = placeTypeActions,
                fragment = fragment,
                mainColor = operator?.primaryColor,
                timelineListener = timelineListener,
                moreInfoClickZone = moreInfoClickZone
            )
            // Each collected block is inflated into the flow layout. An empty list leaves the
            // container empty.
            infoBlockList.inflate(
                container = flowLayoutBlocks,
                inflater = fragment.layoutInflater
            )
        }
        seeOnMap.setImageResource(R.drawable.ic_roadmap_map)
        // The listener is set again on each bind, so a reused holder opens the map for the step it
        // now shows.
        seeOnMap.setOnClickListener { timelineListener.seeStepOnMap(step) }
        // The notes take the operator's primary color, or null when the operator is unknown.
        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    /**
     * Only zero maps to red. Every other value maps to green, including the -1 sentinel, but the
     * callers filter that value out before calling.
     */
    private fun getColorResForValue(value: Int): Int {
        return if (value == 0) {
            R.color.real_time_red
        } else {
            R.color.real_time_green
        }
    }
}
