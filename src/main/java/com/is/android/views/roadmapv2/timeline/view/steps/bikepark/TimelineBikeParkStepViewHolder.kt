/*
 * Renders one bike-park step in the timeline. Its views are looked up once from the inflated
 * layout, and bindItem refills them on each bind. bindItem fills the departure header, finds the
 * park's operator in the current network, adds a capacity block when the capacity is known, and
 * wires the action buttons. The operator info and the buttons are drawn by helpers inherited from
 * the decoratable base holder.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.bikepark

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
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.network.location.BikePark
import com.`is`.android.domain.trip.results.step.BikeParkStep
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment
import org.apmem.tools.layouts.FlowLayout

class TimelineBikeParkStepViewHolder(
    parent: ViewGroup,
    val appNetworkManager: AppNetworkManager
) :
        TimelineBaseStepDecoratableViewHolder(
            LayoutInflater
                    .from(parent.context)
                    .inflate(
                            R.layout.roadmap_v2_timeline_item_bike_park,
                            parent,
                            /* attachToRoot = */ false
                    )
        ) {

    private val operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private val textMode: TextView = itemView.findViewById(R.id.text_mode)
    private val imageStep: ImageView = itemView.findViewById(R.id.image_operator)
    private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private val primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private val primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private val infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private val flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)
    private val moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)

    /**
     * The header title is the view this holder gives the base class as the vertical anchor for the
     * departure point.
     */
    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    fun bindItem(step: BikeParkStep, fragment: NavigationFragment) {
        stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step)

        // firstOrNull yields null when no operator in the network has the park's operatorId, and
        // bindOperatorInfo then receives null.
        val operator = appNetworkManager.network.operators.firstOrNull { it.id == step.bikePark.bikePark.operatorId }

        bindOperatorInfo(operator, step, textMode, operatorText, imageStep)

        val bikePark = step.bikePark.bikePark

        // The layout is cleared before refilling so that a recycled holder does not keep blocks
        // from a previously bound step.
        flowLayoutBlocks.removeAllViews()

        val infoBlocks = mutableListOf<DetailViewInfo.InfoBlock>()
        // When capacity equals NO_CAPACITY, no block is added and the flow layout stays empty.
        // Otherwise the capacity also picks the plural form of the stand text.
        if (bikePark.capacity != BikePark.NO_CAPACITY) {
            infoBlocks.add(
                    DetailViewInfo.InfoBlock.Default(
                            StringResource(R.string.capacity),
                            StringResource(
                                    R.plurals.roadmap_v2_parks_capacity_stand, bikePark.capacity
                            )
                    )
            )
        }

        // The blocks are inflated with the fragment's layoutInflater into the flow layout that was
        // just cleared.
        infoBlocks.inflate(flowLayoutBlocks, fragment.layoutInflater)

        // The park's actions go in both raw and converted through toPlaceTypeAction. When actions
        // is null, the safe call passes null for both.
        setActionsButtons(
                primaryButton,
                primaryProgress,
                infoView,
                poiActions = bikePark.actions,
                actions = bikePark.actions?.toPlaceTypeAction(),
                fragment = fragment,
                moreInfoClickZone = moreInfoClickZone
        )
    }
}
