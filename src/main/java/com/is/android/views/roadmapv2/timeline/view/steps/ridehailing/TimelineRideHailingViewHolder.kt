/*
 * Fills one ride-hailing row of a trip timeline with the step's header, operator, info blocks,
 * distance and duration, a map button, booking actions and notes. bindItem does the whole pass on
 * each bind. It resolves the operator first, and that operator's primary color then tints the
 * price block, the action buttons and the notes. Each raw step action becomes an Action: taxi
 * webservice actions go through MaasRepository, and the others go through toPlaceTypeAction. Any
 * action whose conversion throws is logged and dropped, so the row shows only the actions that
 * converted.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.ridehailing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.journey.TaxiSearchRequest
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.msp.toOperatorModel
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.RideHailingStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.sharedextensions.isNotEmpty
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment
import org.apmem.tools.layouts.FlowLayout

/**
 * Inflates its layout with attachToRoot false, so the list, not this constructor, attaches the row
 * to parent.
 */
class TimelineRideHailingViewHolder(
    parent: ViewGroup,
    val appNetworkManager: AppNetworkManager,
    val maasRepository: MaasRepository,
) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.roadmap_v2_timeline_item_ridehailing,
        parent,
        false
    )
) {

    /**
     * These views are found once, when the holder is built, and reused on every rebind. A bind
     * must therefore set each view's state in every branch, or values from an earlier step stay on
     * screen.
     */
    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private var operatorImg: ImageView = itemView.findViewById(R.id.image_operator)
    private var operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private var infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private var moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)
    private var modeText: TextView = itemView.findViewById(R.id.text_mode)
    private var flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)
    private var bookButton: MaterialButton = itemView.findViewById(R.id.button_book)
    private var bookProgress: ProgressBar = itemView.findViewById(R.id.button_book_progress)
    private val stepDistanceAndDurationLayout: LinearLayout =
        itemView.findViewById(R.id.stepDistanceAndDurationLayout)
    private val stepDistance: TextView = itemView.findViewById(R.id.step_distance)
    private val stepDuration: TextView = itemView.findViewById(R.id.step_duration)
    private val seeStepOnMap: ImageView = itemView.findViewById(R.id.see_step_on_map)

    /**
     * The header title is the view whose vertical position anchors the departure point.
     */
    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    /**
     * Sets every view from the given step. The map click listener is replaced here, so it always
     * acts on the latest bound step.
     */
    fun bindItem(
        step: RideHailingStep,
        fragment: NavigationFragment,
        timelineListener: RoadmapV2TimelineListener
    ) {
        stepHeaderTitle.text = getHeaderTitle(step)

        // Fleet info wins when it is present and converts to an operator. Otherwise the operator
        // comes from the network brand map, keyed by operatorid. The result can still be null, and
        // then later code falls back to default colors.
        val operator: AppNetwork.Operator? =
            step.rideHailingInfo.fleetInfo?.toOperatorModel()
                ?: appNetworkManager.network.brands[step.rideHailingInfo.operatorid]

        bindOperatorInfo(operator, step, modeText, operatorText, operatorImg)

        // The prefix and the formatted waiting time are joined with a space. If waitingTime is an
        // integer, the division by 60 truncates: 150 gives 2.
        val stopDurationText = "${fragment.getString(R.string.ri_waiting_time_prefix)} " +
                fragment.resources.getString(
                    R.string.ri_waiting_time,
                    step.rideHailingInfo.waitingTime / 60
                )

        // Blocks appear in a fixed order: the optional service, then the departure wait, which is
        // always added, then the optional price.
        val blocks = mutableListOf<DetailViewInfo.InfoBlock>().apply {
            // The service block is added only when serviceName is both non-null and non-empty.
            step.rideHailingInfo.serviceName?.let {
                if (it.isNotEmpty()) {
                    add(
                        DetailViewInfo.InfoBlock.Default(
                            title = StringResource(R.string.vtc_service),
                            value = StringResource(it),
                            color = ColorResource(R.color.black)
                        )
                    )
                }
            }
            add(
                DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.vtc_departure),
                    value = StringResource(stopDurationText),
                    color = ColorResource(R.color.real_time_green)
                )
            )
            // The price block appears only when getPriceValue returns text. Its color is the
            // operator's primary color, or the network primary color when there is no operator or
            // it has no color.
            getPriceValue(fragment.resources, step.cost)?.let {
                add(
                    DetailViewInfo.InfoBlock.Default(
                        title = StringResource(R.string.free_floating_vehicle_price),
                        value = StringResource(it),
                        color = operator?.primaryColor?.let { color -> ColorResource(color) }
                            ?: ColorResource(R.color.networkPrimaryColor)
                    )
                )
            }
        }

        // A zero or negative duration removes the divider between distance and duration, and the
        // duration text is cleared.
        if (step.timelineDurationInSec <= 0) {
            stepDistanceAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            stepDuration.text = ""
        } else {
            stepDistanceAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            stepDuration.text =
                TimelineViewHolderHelper.formatDuration(step.timelineDurationInSec, fragment.resources)
        }
        // The distance label is set on every bind, even when the duration is cleared.
        stepDistance.text = step.timelineIntermediateStepsLabel

        seeStepOnMap.setOnClickListener {
            timelineListener.seeStepOnMap(step)
        }

        // Taxi usage actions are resolved through the MaaS repository; failing actions are skipped
        val actions = step.actions
            .mapNotNull { actionResponse ->
                try {
                    // The request copies the step's origin, destination, ride id, departure and
                    // action fields. Every !! here throws when its value is null, and the catch
                    // below then drops the action.
                    if (actionResponse.actionType == "MaasUsageTaxiWebserviceAction") {
                        maasRepository.getTaxiAction(
                            TaxiSearchRequest(
                                TaxiSearchRequest.From(Poi(step.from.name, id = step.from.id, latLng = LatLng(step.from.lat!!, step.from.lon!!))),
                                TaxiSearchRequest.To(Poi(step.to.name, id = step.to.id, latLng = LatLng(step.to.lat!!, step.to.lon!!))),
                                step.rideHailingInfo.operatorid,
                                step.rideHailingInfo.id!!,
                                step.departure,
                                TaxiSearchRequest.Action(actionResponse.elementType!!, actionResponse.enabled!!, actionResponse.labelKey!!)
                            )
                        )
                    } else {
                        // The single action is wrapped in a list and the first result is taken. An
                        // empty result throws NoSuchElementException and a non-Action result
                        // throws ClassCastException, and both fall into the catch.
                        listOf(actionResponse).toPlaceTypeAction(
                            brandId = operator?.id
                        ).first() as Action
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            }

        // Both the raw step actions and the converted actions are passed on. mainColor is null
        // when no operator was resolved.
        setActionsButtons(
            primaryButton = bookButton,
            primaryProgress = bookProgress,
            infoView = infoView,
            poiActions = step.actions,
            actions = actions,
            fragment = fragment,
            mainColor = operator?.primaryColor,
            timelineListener = timelineListener,
            moreInfoClickZone = moreInfoClickZone
        )

        // The blocks built above are inflated into the flow layout at this point, after the action
        // buttons are set.
        blocks.inflate(flowLayoutBlocks, fragment.layoutInflater)

        // Notes get the same operator color as the buttons, or null when there is no operator.
        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    /**
     * Builds the title from the departure hour and the origin's name and city. Because from is
     * read with safe calls, a missing origin passes null name and city.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        return TimelineViewHolderHelper.getDepartureInfos(step.departureHour, step.from?.name, step.from?.city)
    }
}
