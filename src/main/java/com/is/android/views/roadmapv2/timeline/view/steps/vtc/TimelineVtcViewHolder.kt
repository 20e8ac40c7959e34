/*
 * Binds a VtcStep into a timeline row: a header with the departure hour and origin, an operator
 * label and image, a flow of info blocks (service, waiting time and an optional price), action
 * buttons and notes. The operator is matched by id in the network's operator list held by
 * AppNetworkManager. When one is found, its primary color tints the price block, the action
 * buttons and the notes. bindItem builds the blocks in order, wires the buttons through the
 * inherited setActionsButtons, and only then inflates the blocks into the flow layout.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.vtc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.domain.trip.results.step.VtcStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment
import org.apmem.tools.layouts.FlowLayout

class TimelineVtcViewHolder(parent: ViewGroup, val appNetworkManager: AppNetworkManager) :
    TimelineBaseStepDecoratableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_vtc, parent, false)
    ) {

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    private val stepHeaderTitle = itemView.findViewById<TextView>(R.id.step_header_title)
    private val operatorImg = itemView.findViewById<ImageView>(R.id.image_operator)
    private val operatorText = itemView.findViewById<TextView>(R.id.text_operator)
    private val modeText = itemView.findViewById<TextView>(R.id.text_vtc)
    private val bookButton = itemView.findViewById<MaterialButton>(R.id.button_book)
    private val primaryProgress = itemView.findViewById<ProgressBar>(R.id.primary_progress)
    private val flowLayoutBlocks = itemView.findViewById<FlowLayout>(R.id.flowLayoutBlocks)
    private val infoView = itemView.findViewById<ImageView>(R.id.moreInfoButton)
    private val moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)

    fun bindItem(step: VtcStep, fragment: NavigationFragment, timelineListener: RoadmapV2TimelineListener) {
        stepHeaderTitle.text = getHeaderTitle(step)

        // The raw operator id is written first as the label's default, before bindOperatorInfo
        // runs; with no matching operator, the label keeps the id.
        operatorText.text = step.vtcInfo.operatorid
        val operator = appNetworkManager.network.operators.firstOrNull { it.id == step.vtcInfo.operatorid }
        // Plain let, without ?., runs even when no operator matched, so bindOperatorInfo receives
        // a nullable operator.
        operator.let { bindOperatorInfo(it, step, modeText, operatorText, operatorImg) }

        // Joins the prefix string and the ri_waiting_time string, formatted with waitingTime as
        // its argument, separated by a single space.
        val departureString =
            "${fragment.getString(R.string.ri_waiting_time_prefix)} ${fragment.resources.getString(R.string.ri_waiting_time, step.vtcInfo.waitingTime)}"

        val blocks = mutableListOf<DetailViewInfo.InfoBlock>()
        // A null serviceName becomes an empty value string, so the service block is always
        // present.
        blocks.add(
            DetailViewInfo.InfoBlock.Default(
                StringResource(R.string.vtc_service),
                StringResource(step.vtcInfo.serviceName ?: ""),
                ColorResource(R.color.black)
            )
        )

        blocks.add(
            DetailViewInfo.InfoBlock.Default(
                StringResource(R.string.vtc_departure),
                StringResource(departureString),
                ColorResource(R.color.real_time_green)
            )
        )

        // The price block is added only when getPriceValue gives a non-null value. Its color is
        // the operator's primary color, or networkPrimaryColor when there is no operator or it has
        // no color.
        getPriceValue(fragment.resources, step.cost)?.let {
            blocks.add(
                DetailViewInfo.InfoBlock.Default(
                    StringResource(R.string.free_floating_vehicle_price),
                    StringResource(it),
                    operator?.primaryColor?.let { color -> ColorResource(color) }
                        ?: ColorResource(R.color.networkPrimaryColor)

                )
            )
        }

        // Null actions give a null primary action; brandId is the matched operator's id, or null
        // when none matched.
        val primaryAction =
            step.actions?.toPlaceTypeAction(brandId = operator?.id)

        setActionsButtons(
            moreInfoClickZone = moreInfoClickZone,
            primaryButton = bookButton,
            primaryProgress = primaryProgress,
            infoView = infoView,
            poiActions = step.actions,
            fragment = fragment,
            actions = primaryAction,
            mainColor = operator?.primaryColor,
            timelineListener = timelineListener
        )

        // The blocks are inflated in insertion order (service, departure, then price) using the
        // fragment's layout inflater.
        blocks.inflate(flowLayoutBlocks, fragment.layoutInflater)

        // The notes use the operator's primary color, or null when no operator matched.
        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    /**
     * Builds the header from the departure hour and the origin's name and city; a null origin
     * passes null for both name and city.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        val from = step.from
        return TimelineViewHolderHelper.getDepartureInfos(
            hour = step.departureHour,
            name = from?.name,
            city = from?.city
        )
    }
}
