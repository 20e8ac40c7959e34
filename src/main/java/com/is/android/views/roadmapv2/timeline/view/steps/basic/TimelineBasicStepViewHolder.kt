/*
 * Binds one trip Step into a timeline row with a header, an optional exit-direction block, a
 * title, mobility facilities, a subtitle, a duration, an expandable list of intermediate stops and
 * a map button. bindItem is the entry point and calls displayExitDirection to adjust the header
 * before filling the rest. The expanded or collapsed state of the stops is read from and written
 * to TimelineStates by adapter position, not kept in the view. The overrides give the decoratable
 * base class the header as departure anchor and the y positions and visibilities of intermediate
 * points.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.basic

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops

open class TimelineBasicStepViewHolder(view: View) : TimelineBaseStepDecoratableViewHolder(view) {

    /**
     * Evaluated once per holder at construction from the current network's options; subclasses can
     * read or change it.
     */
    protected var isTripPlannerViaNavigo = Contents.get().network.hasOption("PT_TRIP_PLANNER", "VIANAVIGO")

    internal val stepRootLayout: ViewGroup = itemView.findViewById(R.id.layout_timeline_step_root)
    protected val stepFrameLayout: FrameLayout = itemView.findViewById(R.id.layout_timeline_step_item)
    protected val stepTitle: TextView = itemView.findViewById(R.id.step_title)
    private val stepMobilityFacilities: TextView = itemView.findViewById(R.id.step_mobility_facilities)
    protected val stepSubtitle: TextView = itemView.findViewById(R.id.step_subtitle)
    protected val timelineStepStopsAndDurationLayout: LinearLayout = itemView.findViewById(R.id.timelineStepStopsAndDurationLayout)
    private val stepIntermediateStepsLabelLayout: ViewGroup = itemView.findViewById(R.id.step_intermediate_steps_label_layout)
    private val stepIntermediateStepsLabelArrow: ImageView = itemView.findViewById(R.id.step_intermediate_steps_label_arrow)
    private val stepIntermediateStepsLabelText: TextView = itemView.findViewById(R.id.step_intermediate_steps_label_text)
    private val stepDuration: TextView = itemView.findViewById(R.id.step_duration)
    protected val stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    protected val stepOverflow: View = itemView.findViewById(R.id.step_overflow)
    private val exitDirectionLayout: LinearLayout = itemView.findViewById(R.id.exit_direction_layout)
    private val exitDirectionIcon: ImageView = itemView.findViewById(R.id.exit_direction_icon)
    private val exitDirectionText: TextView = itemView.findViewById(R.id.exit_direction_text)
    protected val stepIntermediateStepsLayout: TimelineIntermediateStepsLayoutStops = itemView.findViewById(R.id.step_intermediate_steps_layout)
    /**
     * Captured at construction, before any bind changes it, so the no-exit-point branch can
     * restore the layout's original bottom margin; null when the params are not margin params.
     */
    private val stepHeaderTitleBottomMargin: Int? = (stepHeaderTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin

    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    /**
     * Inflates without attaching, since the RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.roadmap_v2_timeline_item_step_view, parent, false))

    fun bindItem(step: Step, timelineStates: TimelineStates, timelineListener: RoadmapV2TimelineListener?) {
        // Position is read once at bind time to look up state; the click listener below reads
        // adapterPosition again when clicked.
        val position = adapterPosition
        val context = itemView.context

        stepHeaderTitle.text = TimelineViewHolderHelper.formatHeaderTitle(step, showPMRIcons)
        val description = context.resources.getString(R.string.start_to)
        // The start_to string is a format pattern that receives the header text as its argument.
        stepHeaderTitle.contentDescription = String.format(description, stepHeaderTitle.text)
        displayExitDirection(context, step)
        // A walking step that follows another step hides its header; the first step, or any
        // non-walking step, shows it.
        if (step.previousMode != null && step.mode == Modes.WALK) {
            stepHeaderTitle.visibility = View.GONE
        } else {
            stepHeaderTitle.visibility = View.VISIBLE
        }

        stepTitle.text = step.getTimelineTitle()
        TimelineViewHolderHelper.hideTextViewIfEmpty(stepTitle)

        stepMobilityFacilities.text = if (showPMRIcons) step.timelineMobilityFacilities else null
        TimelineViewHolderHelper.hideTextViewIfEmpty(stepMobilityFacilities)

        stepSubtitle.text = TimelineViewHolderHelper.formatSubtitle(step.timelineSubtitle)
        TimelineViewHolderHelper.hideTextViewIfEmpty(stepSubtitle)

        // Zero or negative durations clear the text and remove the divider; e.g. 0 gives no
        // divider and empty text, while 300 is formatted by the helper and a divider separates
        // stops and duration.
        if (step.timelineDurationInSec <= 0) {
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            stepDuration.text = null
        } else {
            timelineStepStopsAndDurationLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val duration = step.timelineDurationInSec
            stepDuration.text = TimelineViewHolderHelper.formatDuration(duration, context.resources)
        }

        val stepIntermediateLabel = step.timelineIntermediateStepsLabel
        if (TextUtils.isEmpty(stepIntermediateLabel)) {
            stepIntermediateStepsLabelLayout.visibility = View.GONE
        } else {
            stepIntermediateStepsLabelLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelText.text = stepIntermediateLabel
            // Screen readers hear the label followed by a mode-specific suffix from resources.
            if (step.mode == Modes.WALK) {
                stepIntermediateStepsLabelText.contentDescription = stepIntermediateLabel + " " + context.resources.getString(R.string.walking)
            } else {
                stepIntermediateStepsLabelText.contentDescription = stepIntermediateLabel + " " + context.resources.getString(R.string.before_arrival)
            }
        }
        if (step.hasTimelineIntermediateSteps()) {
            stepIntermediateStepsLayout.visibility = View.VISIBLE
            stepIntermediateStepsLabelArrow.visibility = View.VISIBLE
            // Defaults to false, so the stops start collapsed until the user toggles them for this
            // position.
            val expanded = timelineStates.getStateBoolean(position, "intermediate_steps_expanded", false)
            stepIntermediateStepsLayout.populateView(step, null, expanded, stepIntermediateStepsLabelArrow)
            stepIntermediateStepsLabelLayout.setOnClickListener(View.OnClickListener {
                // The state is toggled with the value captured at bind time, keyed by the position
                // at click time; the panel callback then requests layout so the row re-measures.
                timelineStates.toggleStateBoolean(adapterPosition, "intermediate_steps_expanded", expanded)
                stepIntermediateStepsLayout.toggleIntermediateStepsPanel { itemView.requestLayout() }
            })
        } else {
            stepIntermediateStepsLayout.visibility = View.GONE
            stepIntermediateStepsLabelArrow.visibility = View.GONE
            // Clearing the listener keeps a recycled holder from toggling a previous step's panel.
            stepIntermediateStepsLabelLayout.setOnClickListener(null)
        }
        // The overflow is declared as a plain View, so the map icon is set only when it is an
        // ImageView.
        if (stepOverflow is ImageView) {
            val stepOverflowImageView = stepOverflow as ImageView
            stepOverflowImageView.setImageResource(R.drawable.ic_roadmap_map)
        }
        stepOverflow.contentDescription = context.resources.getString(R.string.show_step)
        // With a null listener the click does nothing.
        stepOverflow.setOnClickListener(View.OnClickListener { timelineListener?.seeStepOnMap(step) })
    }

    /**
     * Shows the exit block and zeroes the header's bottom margin when the step has an exit point;
     * otherwise hides the block and restores the saved margin.
     */
    private fun displayExitDirection(context: Context, step: Step) {
        val exitPoint = step.exitPoint
        if (exitPoint != null) {
            exitDirectionLayout.visibility = View.VISIBLE
            exitDirectionText.text = exitPoint.getNameOrDefault(context)

            // getIdentifier returns 0 when no drawable has that name, so the default icon name is
            // tried next.
            var id = context.resources.getIdentifier(exitPoint.getIconCodeNameOrDefault(), "drawable", context.packageName)
            if (id <= 0) {
                // fall back to default icon
                id = context.resources.getIdentifier(exitPoint.defaultIconCodeName, "drawable", context.packageName)
            }
            exitDirectionIcon.setImageResource(id)

            // Only the bottom margin is changed; left, top and right are copied back unchanged.
            val params = stepHeaderTitle.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = params.leftMargin
            val topMargin = params.topMargin
            val rightMargin = params.rightMargin
            params.setMargins(leftMargin, topMargin, rightMargin, 0)
            stepHeaderTitle.layoutParams = params
        } else {
            exitDirectionLayout.visibility = View.GONE
            val params = stepHeaderTitle.layoutParams
            // Restoring the saved margin undoes the zero set when this recycled holder last showed
            // an exit point.
            if (params is ViewGroup.MarginLayoutParams && stepHeaderTitleBottomMargin != null) {
                params.bottomMargin = stepHeaderTitleBottomMargin
                stepHeaderTitle.layoutParams = params
            }
        }
    }

    /**
     * Positions are computed by the helper from the intermediate stops layout within this row.
     */
    override fun getIntermediatesPointsY(): IntArray = TimelineViewHolderHelper.getIntermediatesPointsY(itemView, stepIntermediateStepsLayout)

    override fun getIntermediatesPointsYVisibility(): FloatArray = TimelineViewHolderHelper.getIntermediatesPointsYVisibility(itemView, stepIntermediateStepsLayout)
}
