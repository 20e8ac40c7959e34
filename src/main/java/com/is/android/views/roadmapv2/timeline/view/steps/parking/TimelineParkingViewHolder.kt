/*
 * Shows one parking step in the roadmap timeline. bindItem refills a recycled row on every call.
 * It sets a header from the departure time and place, looks up the operator in the network's
 * brands by the park's operator id, and builds fresh info blocks, action buttons and notes. Map
 * clicks and stand-alternative clicks go to the timeline listener. When an operator is found, its
 * primary color is passed to the actions and to the notes.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.parking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.calberio.core.data.transport.getModeName
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.network.location.parks.Park
import com.`is`.android.domain.trip.results.step.ParkStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.ncapdevi.fragnav.NavigationFragment

import org.apmem.tools.layouts.FlowLayout

class TimelineParkingViewHolder(parent: ViewGroup, val appNetworkManager: AppNetworkManager) :
    TimelineBaseStepDecoratableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_parking, parent, false)
    ) {

    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private var operatorImg: ImageView = itemView.findViewById(R.id.image_operator)
    private var operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private var descriptionText: TextView = itemView.findViewById(R.id.text_mode_description)
    private var primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private var primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private var infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private var searchView: ImageView = itemView.findViewById(R.id.searchView)
    private var flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)
    private var moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)
    private var seeMap: ImageView = itemView.findViewById(R.id.seeMap)

    /**
     * The header title is returned as the anchor view for the departure point's vertical position.
     */
    override fun getDeparturePointYAnchorView(): View {
        return stepHeaderTitle
    }

    /**
     * Every view is set again on each call because the holder is reused. The flow layout is
     * cleared before any blocks are added, and the search icon is hidden after the buttons are
     * set.
     */
    fun bindItem(step: ParkStep, fragment: NavigationFragment, timelineListener: RoadmapV2TimelineListener) {
        stepHeaderTitle.text = getHeaderTitle(step)

        // The lookup gives null when no brand matches the operator id. That null goes to
        // bindOperatorInfo and leaves both the main color and the notes color null.
        val operator = appNetworkManager.network.brands[step.park.park.operatorId]
        // When the transport has no mode name, descriptionText is not set here and keeps the text
        // it already had.
        step.transport.getModeName()?.let {
            descriptionText.setText(it)
        }
        bindOperatorInfo(operator, step, descriptionText, operatorText, operatorImg)

        // Drops the blocks left from the step this holder showed before. Without this, the inflate
        // below would add to them.
        flowLayoutBlocks.removeAllViews()

        val blocks = createInfoBlocks(step)

        val actions = step.park.park.actions?.toPlaceTypeAction()

        setActionsButtons(
            primaryButton = primaryButton,
            primaryProgress = primaryProgress,
            infoView = infoView,
            searchView = searchView,
            poiActions = step.park.park.actions,
            actions = actions,
            fragment = fragment,
            mainColor = operator?.primaryColor,
            timelineListener = timelineListener,
            moreInfoClickZone = moreInfoClickZone
        )

        blocks.inflate(flowLayoutBlocks, fragment.layoutInflater)

        // This runs after setActionsButtons, which also receives searchView, so the icon ends up
        // hidden whatever that call did with it.
        searchView.visibility = View.GONE

        step.stand?.let { stand ->
            searchView.setOnClickListener {
                timelineListener.pickStandAlternatives(stand)
            }
        }

        addNotes(step.notes, itemView, operator?.primaryColor)

        seeMap.contentDescription = seeMap.context.resources.getString(R.string.show_step)

        seeMap.setOnClickListener { timelineListener.seeStepOnMap(step) }

    }

    /**
     * Combines the departure hour with the origin's name and city. A null origin passes null for
     * both.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        val from = step.from
        return TimelineViewHolderHelper.getDepartureInfos(step.departureHour, from?.name, from?.city)
    }

    /**
     * Adds up to three blocks in a fixed order: availability, capacity, then price. For example,
     * availability 1 with step.availableParks 0, capacity equal to NO_CAPACITY, and a price info
     * give a red availability block followed by a green price block.
     */
    private fun createInfoBlocks(step: ParkStep): MutableList<DetailViewInfo.InfoBlock.Default> {
        val infoBlocks = mutableListOf<DetailViewInfo.InfoBlock.Default>()
        if (step.park.availability == 1) {
            infoBlocks += DetailViewInfo.InfoBlock.Default(
                StringResource(R.string.capacity),
                StringResource(R.plurals.roadmap_v2_parks_capacity_stand, step.park.availableparks),
                ColorResource(if (step.availableParks == 0) R.color.real_time_red else R.color.real_time_green)
            )
        }

        // Unlike the other two blocks, the capacity block has no color. It is skipped when
        // capacity equals Park.NO_CAPACITY.
        if (step.park.capacity != Park.NO_CAPACITY) {
            infoBlocks += DetailViewInfo.InfoBlock.Default(
                StringResource(R.string.capacity),
                StringResource(R.plurals.roadmap_v2_parks_capacity_stand, step.park.capacity)
            )
        }
        // The price info is used directly as the block's value, and the block is always green.
        step.park.priceinfo?.let {
            infoBlocks += DetailViewInfo.InfoBlock.Default(
                StringResource(R.string.priceinfo),
                StringResource(it),
                ColorResource(R.color.real_time_green)
            )
        }
        return infoBlocks
    }

}
