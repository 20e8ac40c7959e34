/*
 * Fills one guiding timeline row for a vehicle-parking step: a departure header, a title and icon,
 * an optional stand section and an action button. bindItem sets these views on each call, and the
 * text and icon come from the step, the network's operator list and the guidance status. The title
 * is looked up among the network's operators, and the icon is chosen by the step's subtype. The
 * stand block is shown only when the step carries stand details. The button is visible only for
 * bike-sharing stations, and its clicks go to the optional itinerary listener.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineBaseStepDecoratableViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.StandView

class GuidingVehicleParkingStepViewHolder(parent: ViewGroup) : TimelineBaseStepDecoratableViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.guiding_roadmap_v2_timeline_item_step_stand_view, parent, false)
) {

    private var stepTitle: TextView = itemView.findViewById(R.id.step_title)
    private val stepTitleIcon: ImageView = itemView.findViewById(R.id.step_title_icon)
    private var stepStandName: TextView = itemView.findViewById(R.id.step_stand_name)
    private var stepStandPrice: TextView = itemView.findViewById(R.id.text_stand_price)
    private var stepHeaderTitle: TextView = itemView.findViewById(R.id.step_header_title)
    private var standView: StandView = itemView.findViewById(R.id.standview)
    private val stepOverflow: View = itemView.findViewById(R.id.step_overflow)

    /**
     * The header title is the view the base holder uses as the vertical anchor for the departure
     * point.
     */
    override fun getDeparturePointYAnchorView(): View = stepHeaderTitle

    fun bindItem(
        step: GuidingStep.VehicleParking,
        itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
        appNetwork: AppNetworkManager
    ) {
        val context = itemView.context

        stepHeaderTitle.text = TimelineViewHolderHelper.getDepartureInfos(step.timelineStepdInterface)
        // The accessibility description reuses the header text set just above, so these two lines
        // must stay in this order.
        stepHeaderTitle.contentDescription = context.resources.getString(R.string.start_to, stepHeaderTitle.text)

        val timelineTitle = step.timelineTitle
        // The title is matched against operator ids ignoring case, and the raw timeline title is
        // used when nothing matches. For example, a title "abc" matches an operator whose id is
        // "ABC" and shows that operator's name instead.
        stepTitle.text = appNetwork.network.operators
            .find { operator ->
                operator.id.equals("$timelineTitle", ignoreCase = true)
            }
            ?.name ?: timelineTitle

        // The three subtype checks come first. Any other step falls back to its mode's circle
        // drawable, or to the walk icon when that returns null.
        stepTitleIcon.setImageDrawable(
            when {
                step is GuidingStep.VehicleParking.Park.Parking -> context.getCompatDrawable(R.drawable.ic_parking_guidance)
                step is GuidingStep.VehicleParking.Park.ParkAndRide -> context.getCompatDrawable(R.drawable.ic_pr_guidance)
                step is GuidingStep.VehicleParking.FreeFloatingVehicleInfo -> context.getCompatDrawable(R.drawable.ic_mode_kickscooter)
                else -> step.mode
                    .getDrawableCircle(context)
                    ?: context.getCompatDrawable(R.drawable.ic_mode_walk)
            }
        )

        standView.background = ContextCompat.getDrawable(context, R.drawable.roadmap_v2_timeline_bottom_rounded)

        // This runs after the title has been resolved, so it checks the final text.
        TimelineViewHolderHelper.hideTextViewIfEmpty(stepTitle)

        // With stand details, the stand view is shown and filled with the name, the content and
        // the price. Without them, the stand view is hidden.
        step.stand?.let { guidingStandDetails ->
            stepStandName.text = guidingStandDetails.title
            standView.visibility = View.VISIBLE
            standView.populateView(guidingStandDetails)
            stepStandPrice.text = guidingStandDetails.priceInfo
            TimelineViewHolderHelper.hideTextViewIfEmpty(stepStandPrice)

        } ?: run {
            standView.visibility = View.GONE
        }

        // Decorate stepOverflow:
        (stepOverflow as? MaterialButton)?.apply {
            // Any step that is not a BikeSharingStation casts to null, so the comparison is false
            // and the button is hidden. A station whose guidingRoadMapStatus is 2 is hidden as
            // well.
            visibility =
                if ((step as? GuidingStep.VehicleParking.BikeSharingStation)?.guidingRoadMapStatus == 1) View.VISIBLE
                else View.GONE

            // Paused, ready and stopped statuses offer to start guidance, and active or off-track
            // statuses offer to stop it. Any other status leaves the label empty.
            text = when (step.guidingStatus) {
                NavigationStatus.PAUSED,
                NavigationStatus.READY,
                NavigationStatus.STOPPED -> context.getString(R.string.nornetor_start_guidance)

                NavigationStatus.IN_PROGRESS,
                NavigationStatus.STARTED,
                NavigationStatus.OFF_TRACK -> context.getString(R.string.nornetor_stop_guidance)

                else -> ""
            }

            // The listener receives the bound step. With no listener, the click does nothing.
            setOnClickListener {
                itineraryClickListener?.onStepActionClicked(step)
            }
        }
    }
}
