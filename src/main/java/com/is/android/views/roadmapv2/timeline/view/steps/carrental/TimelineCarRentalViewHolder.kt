/*
 * Renders one car rental step of a roadmap timeline inside a list item. The constructor inflates
 * the layout and looks up each child view once. bindItem then fills the departure header, the
 * operator branding, the info blocks for vehicle count and price, the duration and intermediate
 * stops area, the action buttons and the notes. Whether the intermediate stops panel is expanded
 * is kept in TimelineStates, keyed by adapterPosition, so a rebind shows it as the user left it.
 * The overrides give the base class the views and Y positions it uses to place timeline points.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.carrental

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.CarRentalStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops
import com.ncapdevi.fragnav.NavigationFragment
import org.apmem.tools.layouts.FlowLayout

/**
 * The layout is inflated against parent with attachToRoot false, so parent only supplies layout
 * params and does not receive the view here.
 */
class TimelineCarRentalViewHolder(parent: ViewGroup, layout: Int, appNetworkManager: AppNetworkManager) :
    TimelineBaseStepDecoratableViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    /**
     * Each id must exist in the layout passed to the constructor, because every lookup runs once
     * when the holder is created.
     */
    private val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private val modeText: TextView = itemView.findViewById(R.id.text_mode)
    private val operatorImg: ImageView = itemView.findViewById(R.id.image_operator)
    private val operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private val primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private val primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private val flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)
    private val infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private val moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)

    private val timelineStepStopsAndDurationLayout: LinearLayout = itemView.findViewById(R.id.timelineStepStopsAndDurationLayout)
    private val stepIntermediateStepsLabelLayout: ViewGroup = itemView.findViewById(R.id.step_intermediate_steps_label_layout)
    private val stepIntermediateStepsLabelArrow: ImageView = itemView.findViewById(R.id.step_intermediate_steps_label_arrow)
    private val stepIntermediateStepsLabelText: TextView = itemView.findViewById(R.id.step_intermediate_steps_label_text)

    private val stepDuration: TextView = itemView.findViewById(R.id.step_duration)
    private val stepIntermediateStepsLayout: TimelineIntermediateStepsLayoutStops = itemView.findViewById(R.id.step_intermediate_steps_layout)
    private val stepOverflow: ImageView = itemView.findViewById(R.id.step_overflow)

    /**
     * Holds the network whose operators list is searched on every bind.
     */
    val appNetworkManager = appNetworkManager

    /**
     * The header title is the view returned as the vertical reference for the departure point.
     */
    override fun getDeparturePointYAnchorView(): View {
        return stepHeaderTitle
    }

    fun bindItem(
        step: CarRentalStep, fragment: NavigationFragment, timelineStates: TimelineStates,
        timelineListener: RoadmapV2TimelineListener?
    ) {
        stepHeaderTitle.text = getHeaderTitle(step)
        modeText.text = fragment.resources.getString(R.string.mode_car_sharing_station).capitalize()

        // The operator is the first one whose id equals the station's operatorId. With no station
        // or no match it is null, and then the branding, brand id and button colour all get null.
        val operator = appNetworkManager.getNetwork().operators.firstOrNull { it.id == step.carRentalStation?.operatorId }
        bindOperatorInfo(
            operator, step, modeText, operatorText, operatorImg
        )

        // The holder is reused across binds, so blocks from an earlier step must be removed, or
        // new ones would be appended after them.
        flowLayoutBlocks.removeAllViews()

        val infos = mutableListOf<DetailViewInfo.InfoBlock>()

        // A vehicle block is added only when the station reports a count; that count both picks
        // the plural form and fills it in.
        step.carRentalStation?.nbCars?.let {
            infos += DetailViewInfo.InfoBlock.Default(
                title = StringResource(R.string.car_rental_vehicle),
                value = StringResource(R.plurals.vehicles_count, it),
                color = ColorResource(R.color.black)
            )
        }

        // A price block is added only when getPriceValue returns a string for the step's cost.
        getPriceValue(fragment.resources, step.cost)?.let {
            infos += DetailViewInfo.InfoBlock.Default(
                title = StringResource(R.string.free_floating_vehicle_price),
                value = StringResource(it),
                color = ColorResource(R.color.black)
            )
        }

        setupTimelineIndications(
            step,
            fragment,
            timelineStates,
            stepOverflow,
            timelineListener
        )

        // Raw actions become place-type actions tied to the start point and operator. The Poi is
        // built only when a start point exists, and the whole result is null when the step has no
        // actions.
        val actions = step.actions?.toPlaceTypeAction(
            step.startPoint?.id,
            brandId = operator?.id,
            poi = step.startPoint?.run {
                Poi(
                    name,
                    latLng = LatLng(lat, lon),
                    id = id
                )
            },
            date = step.departure
        )

        // Both the raw and the converted actions are passed, with the operator colour for tinting.
        // The null argument leaves that slot unused for this step type.
        setActionsButtons(
            primaryButton,
            primaryProgress,
            infoView,
            null,
            step.actions,
            actions,
            fragment,
            operator?.primaryColor,
            timelineListener,
            moreInfoClickZone
        )

        // Blocks are inflated only after both optional ones are collected; an empty list leaves
        // the flow layout empty.
        infos.inflate(flowLayoutBlocks, fragment.layoutInflater)
        addNotes(step.notes, itemView, operator?.primaryColor)
    }

    private fun setupTimelineIndications(
        step: CarRentalStep, fragment: NavigationFragment,
        timelineStates: TimelineStates,
        stepOverflow: ImageView,
        timelineListener: RoadmapV2TimelineListener?
    ) {
        // ------------- dot and time between steps
        if (step.timelineDurationInSec <= 0) {
            // A zero or negative duration hides the dot dividers and clears the text, so a
            // previous step's duration does not remain on a reused view.
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            stepDuration.text = ""
        } else {
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            stepDuration.text = TimelineViewHolderHelper.formatDuration(step.timelineDurationInSec, fragment.resources)
        }

        // ------------- "3 stops"
        val timelineIntermediateStepsLabel = step.timelineIntermediateStepsLabel
        // TextUtils.isEmpty treats both null and "" as empty, hiding the label layout in either
        // case.
        if (TextUtils.isEmpty(timelineIntermediateStepsLabel)) {
            stepIntermediateStepsLabelLayout.visibility = View.GONE
        } else {
            stepIntermediateStepsLabelLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelText.text = timelineIntermediateStepsLabel

            // The spoken description adds a walking or before-arrival phrase after the label,
            // chosen by the step's mode.
            if (step.mode == Modes.WALK) {
                stepIntermediateStepsLabelText.contentDescription =
                    timelineIntermediateStepsLabel + " " + fragment.resources.getString(R.string.walking)
            } else {
                stepIntermediateStepsLabelText.contentDescription =
                    timelineIntermediateStepsLabel + " " + fragment.resources.getString(R.string.before_arrival)
            }
        }

        // Without intermediate steps the listener is cleared too, so a listener set by an earlier
        // bind cannot toggle a hidden panel.
        if (!step.hasTimelineIntermediateSteps()) {
            stepIntermediateStepsLayout.visibility = View.GONE
            stepIntermediateStepsLabelArrow.visibility = View.GONE
            stepIntermediateStepsLabelLayout.setOnClickListener(null)
        } else {
            stepIntermediateStepsLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelArrow.visibility = View.VISIBLE

            // The state is read for the current position and defaults to collapsed when nothing
            // was stored.
            val stepIntermediateStepsPanelExpanded = timelineStates.getStateBoolean(adapterPosition, "intermediate_steps_expanded", false)

            // Populates the intermediate steps panel
            stepIntermediateStepsLayout.populateView(step, step.indications, stepIntermediateStepsPanelExpanded, stepIntermediateStepsLabelArrow)

            // ------------- button "3 stops", you can click on it to expand the panel
            stepIntermediateStepsLabelLayout.setOnClickListener {
                stepIntermediateStepsLayout.toggleIntermediateStepsPanel()
                // The panel and the stored flag are toggled together, so the next bind at this
                // position restores what the user chose; adapterPosition is read when the click
                // happens.
                timelineStates.toggleStateBoolean(adapterPosition, "intermediate_steps_expanded", stepIntermediateStepsPanelExpanded)
            }
        }

        // -------------
        // Map thing overflow, you can see the step on the map
        stepOverflow.setImageResource(R.drawable.ic_roadmap_map)
        stepOverflow.setContentDescription(fragment.resources.getString(R.string.show_step))
        // The listener is looked up at click time, and a null listener makes the click do nothing.
        stepOverflow.setOnClickListener {
            timelineListener?.seeStepOnMap(step)
        }
    }

    /**
     * Departure hour, place name and city go to the helper; a missing from place passes null for
     * both name and city.
     */
    private fun getHeaderTitle(step: Step): CharSequence {
        return TimelineViewHolderHelper.getDepartureInfos(step.departureHour, step.from?.name, step.from?.city)
    }

    /**
     * The Y positions come from the intermediate stops layout measured relative to itemView, so
     * they follow whether the panel is expanded.
     */
    override fun getIntermediatesPointsY(): IntArray {
        return TimelineViewHolderHelper.getIntermediatesPointsY(itemView, stepIntermediateStepsLayout)
    }

    /**
     * The visibility values are measured the same way; the helper may return null instead of an
     * array.
     */
    override fun getIntermediatesPointsYVisibility(): FloatArray? {
        return TimelineViewHolderHelper.getIntermediatesPointsYVisibility(itemView, stepIntermediateStepsLayout)
    }
}
