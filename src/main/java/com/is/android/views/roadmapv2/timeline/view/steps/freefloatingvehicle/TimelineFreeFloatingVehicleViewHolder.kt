/*
 * Fills one row of a roadmap timeline list with a free-floating vehicle step: a header, the mode
 * name, the operator, info blocks, action buttons, notes and optional intermediate stops. bindItem
 * is the single entry point. It looks up the operator brand first, because that brand's primary
 * color is reused by the price block, the action buttons and the notes. setupTimelineIndications
 * then sets the duration, the stops label and the map shortcut, and reads and writes per-position
 * expansion state in TimelineStates. The three overrides give the timeline drawing the vertical
 * anchors it needs: the header title and the intermediate stop points.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.freefloatingvehicle

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.button.MaterialButton
import com.calberio.core.data.transport.getFreeFloatingTypeNameRes
import com.calberio.core.ui.DetailViewInfo
import com.calberio.core.ui.inflate
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.FreeFloatingVehicleStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops
import com.ncapdevi.fragnav.NavigationFragment
import org.apmem.tools.layouts.FlowLayout

/**
 * The row view is inflated from the given layout id, so that layout must contain every view id
 * looked up below, or findViewById fails while the holder is being built.
 */
open class TimelineFreeFloatingVehicleViewHolder(parent: ViewGroup, @LayoutRes layout: Int, val appNetworkManager: AppNetworkManager) :
    TimelineBaseStepDecoratableViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    /**
     * Besides showing the departure text, this view is the vertical anchor for the departure point
     * on the timeline.
     */
    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)

    private var textMode: TextView = itemView.findViewById(R.id.text_mode)
    private var operatorImg: ImageView = itemView.findViewById(R.id.image_operator)
    private var operatorText: TextView = itemView.findViewById(R.id.text_operator)
    private var primaryButton: MaterialButton = itemView.findViewById(R.id.primary_button)
    private var primaryProgress: ProgressBar = itemView.findViewById(R.id.primary_progress)
    private var infoView: ImageView = itemView.findViewById(R.id.moreInfoButton)
    private var moreInfoClickZone: View = itemView.findViewById(R.id.moreInfoClickZone)
    private var searchView: ImageView = itemView.findViewById(R.id.searchView)
    /**
     * The info blocks are rebuilt into this container on every bind.
     */
    private var flowLayoutBlocks: FlowLayout = itemView.findViewById(R.id.flowLayoutBlocks)

    // Step indications
    private val timelineStepStopsAndDurationLayout: LinearLayout = itemView.findViewById(R.id.timelineStepStopsAndDurationLayout)
    private val stepIntermediateStepsLabelLayout: ViewGroup = itemView.findViewById(R.id.step_intermediate_steps_label_layout)
    private val stepIntermediateStepsLabelArrow: ImageView = itemView.findViewById(R.id.step_intermediate_steps_label_arrow)
    private val stepIntermediateStepsLabelText: TextView = itemView.findViewById(R.id.step_intermediate_steps_label_text)
    private val stepDuration: TextView = itemView.findViewById(R.id.step_duration)
    /**
     * This view draws the intermediate stops and also supplies the positions and visibility of the
     * intermediate timeline points.
     */
    private val stepIntermediateStepsLayout: TimelineIntermediateStepsLayoutStops = itemView.findViewById(R.id.step_intermediate_steps_layout)

    //Step Overflow
    private val stepOverflow: ImageView = itemView.findViewById(R.id.step_overflow)

    override fun getDeparturePointYAnchorView(): View {
        return stepHeaderTitle
    }

    /**
     * Binding must fully overwrite every view, including clearing listeners and empty texts,
     * because a recycled holder still shows the previous step.
     */
    fun bindItem(
        step: FreeFloatingVehicleStep,
        fragment: NavigationFragment,
        timelineStates: TimelineStates,
        timelineListener: RoadmapV2TimelineListener?
    ) {

        stepHeaderTitle.text = getHeaderTitle(step)
        // A missing brand entry gives a null operator, and each later use of
        // operator?.primaryColor then takes its fallback or passes null.
        val operator = appNetworkManager.network.brands[step.freeFloatingInfo.operatorId]
        bindOperatorInfo(
            operator,
            step,
            textMode,
            operatorText,
            operatorImg
        )

        val nameRes = step.mode.getFreeFloatingTypeNameRes()
        // When the mode has no free-floating name resource, the text is set to null so the
        // previous row's label does not remain.
        textMode.text = nameRes?.let { itemView.context.getString(it) }

        setupTimelineIndications(step, fragment, timelineStates, stepOverflow, timelineListener)

        // Without clearing, blocks from earlier binds of this recycled holder would pile up before
        // the new ones are inflated.
        flowLayoutBlocks.removeAllViews()
        //Block List
        val blocks = mutableListOf<DetailViewInfo.InfoBlock>()
        // Each block is added only when its value is present, in a fixed order of plate, vehicle
        // id, autonomy and price. A step with only a name and autonomy therefore shows two blocks.
        if (step.freeFloatingInfo.plateNumber != null) {
            blocks.add(
                DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_plate),
                    value = StringResource(step.freeFloatingInfo.plateNumber!!),
                    color = ColorResource(R.color.black)
                )
            )
        }
        if (step.freeFloatingInfo.name != null) {
            blocks.add(
                DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_vehicle_id),
                    value = StringResource(step.freeFloatingInfo.name!!),
                    color = ColorResource(R.color.black)
                )
            )
        }
        // The autonomy block alone carries a battery icon, and its value and icon share the green
        // battery color.
        if (step.freeFloatingInfo.autonomy != null) {
            blocks.add(
                DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_vehicle_autonomy),
                    value = StringResource(step.freeFloatingInfo.autonomy!!),
                    color = ColorResource(R.color.battery_green_level),
                    image = R.drawable.ic_battery_black_24dp,
                    imageTint = R.color.battery_green_level
                )
            )
        }
        // A null price label omits the price block. Its color falls back to the network primary
        // color when there is no operator or the operator has no primary color.
        val priceLabelValue = getPriceValue(fragment.resources, step.cost)
        if (priceLabelValue != null) {
            blocks.add(
                DetailViewInfo.InfoBlock.Default(
                    title = StringResource(R.string.free_floating_vehicle_price),
                    value = StringResource(priceLabelValue),
                    color = operator?.primaryColor?.let { ColorResource(it) } ?: ColorResource(R.color.networkPrimaryColor),
                )
            )
        }

        //Action
        val actions = step.actions.toPlaceTypeAction(taggingInfo = TaggingInfo(step.mode.mode, true))
        // Both the raw step actions and their converted form are handed to the base-class helper,
        // together with the operator color and the click zone for more information.
        setActionsButtons(
            primaryButton,
            primaryProgress,
            infoView,
            searchView,
            step.actions,
            actions,
            fragment,
            operator?.primaryColor,
            timelineListener,
            moreInfoClickZone
        )

        //FLOW
        blocks.inflate(flowLayoutBlocks, fragment.layoutInflater)

        //Notes
        step.notes.addNotes(itemView, operator?.primaryColor)
    }


    /**
     * Duration, stops label, intermediate stops and the overflow button are each reset in both
     * branches, so no state leaks between recycled rows.
     */
    private fun setupTimelineIndications(
        step: FreeFloatingVehicleStep,
        fragment: NavigationFragment,
        timelineStates: TimelineStates,
        stepOverflow: ImageView,
        timelineListener: RoadmapV2TimelineListener?
    ) {
        // Duration
        if (step.timelineDurationInSec <= 0) {
            // A duration of zero or less clears the text and hides the dividers, so no separator
            // sits next to an empty duration.
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            stepDuration.text = null
        } else {
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            stepDuration.text = TimelineViewHolderHelper.formatDuration(step.timelineDurationInSec, fragment.resources)
        }
        // IntermediateSteps label
        val timelineIntermediateStepsLabel = step.timelineIntermediateStepsLabel
        // TextUtils.isEmpty treats both null and an empty string as absent, and either case hides
        // the whole label area.
        if (TextUtils.isEmpty(timelineIntermediateStepsLabel)) {
            stepIntermediateStepsLabelLayout.visibility = View.GONE
        } else {
            stepIntermediateStepsLabelLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelText.text = timelineIntermediateStepsLabel

            if (step.mode == Modes.WALK) {
                // The spoken description joins the label, a space and a mode-dependent suffix: the
                // walking string for WALK and the before-arrival string for any other mode.
                stepIntermediateStepsLabelText.contentDescription = timelineIntermediateStepsLabel + " " + fragment.resources.getString(R.string.walking)
            } else {
                stepIntermediateStepsLabelText.contentDescription = timelineIntermediateStepsLabel + " " + fragment.resources.getString(R.string.before_arrival)
            }

        }
        // IntermediateSteps
        if (!step.hasTimelineIntermediateSteps()) {
            // With no intermediate steps, the list and arrow are hidden and the click listener is
            // removed, so a recycled row cannot toggle a panel that has nothing in it.
            stepIntermediateStepsLayout.visibility = View.GONE
            stepIntermediateStepsLabelArrow.visibility = View.GONE
            stepIntermediateStepsLabelLayout.setOnClickListener(null)
        } else {
            stepIntermediateStepsLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelArrow.visibility = View.VISIBLE
            // The expansion flag is kept per adapter position under the key
            // intermediate_steps_expanded and defaults to false. A rebind then redraws the panel
            // open or closed as the user left it.
            val stateBoolean = timelineStates.getStateBoolean(adapterPosition, "intermediate_steps_expanded", false)
            stepIntermediateStepsLayout.populateView(step, step.indications, stateBoolean, stepIntermediateStepsLabelArrow)
            stepIntermediateStepsLabelLayout.setOnClickListener {
                // The panel is toggled on screen first, and then the change is recorded in the
                // shared state so the next bind at this position agrees with it.
                stepIntermediateStepsLayout.toggleIntermediateStepsPanel()
                timelineStates.toggleStateBoolean(adapterPosition, "intermediate_steps_expanded", stateBoolean)
            }

        }
        //Step overflow
        stepOverflow.setImageResource(R.drawable.ic_roadmap_map)
        // The overflow button is repurposed as a map shortcut, with a matching accessibility
        // description.
        stepOverflow.contentDescription = fragment.resources.getString(R.string.show_step)

        stepOverflow.setOnClickListener {
            // When no listener was supplied, the click does nothing.
            timelineListener?.seeStepOnMap(step)
        }
    }

    /**
     * A step without an origin passes null name and city, so the helper gets only the departure
     * hour to build the title from.
     */
    private fun getHeaderTitle(step: Step): CharSequence? {
        val from = step.from
        return TimelineViewHolderHelper.getDepartureInfos(step.departureHour, from?.name, from?.city)
    }

    /**
     * Both point queries measure inside the intermediate stops layout relative to this row, so
     * they reflect the panel's current expanded or collapsed state.
     */
    override fun getIntermediatesPointsY(): IntArray? {
        return TimelineViewHolderHelper.getIntermediatesPointsY(itemView, stepIntermediateStepsLayout)
    }

    override fun getIntermediatesPointsYVisibility(): FloatArray? {
        return TimelineViewHolderHelper.getIntermediatesPointsYVisibility(itemView, stepIntermediateStepsLayout)
    }

}
