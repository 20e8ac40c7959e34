/*
 * Supplies the RecyclerView adapter delegates for the guidance step list. Each delegate claims one
 * GuidingStep subtype in isForViewType, inflates its layout and binds that step's data. The
 * private helpers at the top are shared by the binders: the mode icon, the departure text, text
 * that hides when empty, the operator lookup, the foldable stops and the bike guidance label.
 * Unfolded stop panels are stored in TimelineStates per adapter position, so a rebound row keeps
 * its state. The bike and car delegates share GuidingRoadStepViewHolder, which shows its action
 * button only when it is given a listener.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdktagmanager.SDKTagManager
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.R
import com.`is`.android.databinding.GuidingRoadmapV2TimelineBikesharingBinding
import com.`is`.android.databinding.GuidingRoadmapV2TimelineCarRentalBinding
import com.`is`.android.databinding.GuidingRoadmapV2TimelineFreefloatingBinding
import com.`is`.android.databinding.GuidingRoadmapV2TimelineItemPtStepViewBinding
import com.`is`.android.databinding.GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding
import com.`is`.android.databinding.GuidingRoadmapV2TimelineItemStepTodDepartureLayoutBinding
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.sharedextensions.getCompatDrawable
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.TimelineViewHolderHelper
import com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops

/**
 * The key under which each position's folded or unfolded state is kept in TimelineStates, shared
 * by every card that has a stops panel.
 */
private const val STOPS_EXPANDED = "intermediate_steps_expanded"

private fun inflater(parent: ViewGroup) = LayoutInflater.from(parent.context)

/** The step's mode in its circle, or the walk icon for a mode without one. */
private fun ImageView.showMode(step: Step) {
    setImageDrawable(step.mode.getDrawableCircle(context) ?: context.getCompatDrawable(R.drawable.ic_mode_walk))
}

/** Where and when the step starts. */
private fun TextView.showDeparture(step: GuidingStep) {
    text = TimelineViewHolderHelper.getDepartureInfos(step.timelineStepdInterface)
    // Screen readers announce the same departure text inside the start_to phrase.
    contentDescription = context.getString(R.string.start_to, text)
}

/**
 * Sets the text first, so hideTextViewIfEmpty checks the new value; a null value leaves the
 * TextView with empty text.
 */
private fun TextView.showOrHide(value: CharSequence?) {
    text = value
    TimelineViewHolderHelper.hideTextViewIfEmpty(this)
}

/** The name of the network's operator [operatorId], or the id itself when the network has no such operator. */
private fun AppNetworkManager.operatorName(operatorId: String?): String? =
    network.operators.find { it.id.equals("$operatorId", ignoreCase = true) }?.name ?: operatorId

/** The stops or indications of a step, folded or unfolded as the user left them at [position]. */
private fun TimelineIntermediateStepsLayoutStops.showStops(
    step: Step,
    indications: List<String>?,
    timelineStates: TimelineStates,
    position: Int,
    toggle: View,
) {
    // The stored flag for this position, false when it was never toggled, decides whether the
    // panel is drawn unfolded.
    populateView(step, indications, timelineStates.getStateBoolean(position, STOPS_EXPANDED, false), null)
    // stopCount is read after populateView, so the panel is hidden when the step gave it nothing
    // to list.
    visibility = if (stopCount > 0) View.VISIBLE else View.GONE
    // The listener goes on the separate toggle view, such as the stops and duration row, not on
    // the panel itself.
    toggle.setOnClickListener {
        // The stored flag flips together with the panel, so the next bind of this position draws
        // it the same way.
        timelineStates.toggleStateBoolean(position, STOPS_EXPANDED, false)
        toggleIntermediateStepsPanel()
    }
}

/** The label of the button that starts or stops the bike guidance, by where that guidance stands. */
private fun MaterialButton.showBikeGuidance(status: NavigationStatus) {
    text = when (status) {
        // The three running states offer to stop, and UNAVAILABLE offers the itinerary instead.
        // Every other status offers to start.
        NavigationStatus.STARTED, NavigationStatus.IN_PROGRESS, NavigationStatus.OFF_TRACK ->
            context.getString(R.string.nornetor_stop_guidance)
        NavigationStatus.UNAVAILABLE -> context.getString(R.string.guiding_steps_item_itinerary)
        else -> context.getString(R.string.nornetor_start_guidance)
    }
}

/** The guidance card of a public-transport ride: its line, direction, stops and arrival. */
class GuidingPublicTransportStepAdapterDelegate(
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
    private val timelineStates: TimelineStates,
    private val timelineListener: RoadmapV2TimelineListener?,
    private val appNetworkManager: AppNetworkManager,
    private val sdkTagManager: SDKTagManager,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * The cast in onBindViewHolder relies on this check; the same pattern holds for every delegate
     * below.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.PublicTransport

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineItemPtStepViewBinding.inflate(inflater(parent), parent, false))

    /**
     * payloads are ignored, so a partial update rebinds the whole card.
     */
    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.PublicTransport, position)
    }

    private inner class Holder(val binding: GuidingRoadmapV2TimelineItemPtStepViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.PublicTransport, position: Int) = with(binding) {
            val step = guidingStep.step
            val resources = root.resources
            stepHeaderTitle.text = TimelineViewHolderHelper.formatHeaderTitle(step, false)
            stepTitleIcon.showMode(step)
            stepSubtitle.showOrHide(TimelineViewHolderHelper.formatSubtitle(step.timelineSubtitle))
            stepMobilityFacilities.showOrHide(step.timelineMobilityFacilities)
            // A duration of zero or less hides the text rather than showing a formatted zero.
            stepDuration.showOrHide(
                step.timelineDurationInSec.takeIf { it > 0 }?.let { TimelineViewHolderHelper.formatDuration(it, resources) }
            )
            // A ride passes no indications, while the free-floating and car-rental cards pass
            // step.indications.
            stepIntermediateStepsLayout.showStops(step, null, timelineStates, position, timelineStepStopsAndDurationLayout)
            endStepHeaderTitle.text = TimelineViewHolderHelper.formatEndTitle(step, false)
            exitDirectionLayout.root.visibility = View.GONE
            stepAlertTrafficLayout.visibility = View.GONE
            // The ride's server actions (tickets…) are the road map's; the guidance shows the ride.
            primaryButton.visibility = View.GONE
            primaryProgress.visibility = View.GONE
            // Without a listener the overflow is hidden, and the click below does nothing because
            // of the safe call.
            stepOverflow.visibility = if (timelineListener != null) View.VISIBLE else View.GONE
            stepOverflow.setOnClickListener { timelineListener?.seeStepOnMap(step) }
        }
    }
}

/** The guidance card of a ride on a shared bike, with the button that starts or stops its bike guidance. */
class GuidingBikesharingStepAdapterDelegate(
    private val appNetworkManager: AppNetworkManager,
    private val timelineListener: RoadmapV2TimelineListener?,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * A shared bike gets this card, with its guidance button, and no stops panel, which is why
     * bind takes no position.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.ExtendedInfo.Bike.SharedBike

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineBikesharingBinding.inflate(inflater(parent), parent, false))

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.ExtendedInfo.Bike.SharedBike)
    }

    private inner class Holder(val binding: GuidingRoadmapV2TimelineBikesharingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.ExtendedInfo.Bike.SharedBike) = with(binding) {
            val step = guidingStep.step
            stepHeaderTitle.showDeparture(guidingStep)
            stepTitleIcon.showMode(step)
            // Here the step's timelineTitle serves as the operator id; when no operator of the
            // network matches, the title itself is shown.
            rootInclude.textOperator.showOrHide(appNetworkManager.operatorName(step.timelineTitle))
            rootInclude.textMode.showOrHide(
                step.timelineDurationInSec.takeIf { it > 0 }
                    ?.let { TimelineViewHolderHelper.formatDuration(it, root.resources) }
            )
            // The button is always shown, with its label following guidingStatus, so each rebind
            // after a status change relabels it.
            rootInclude.primaryProgress.visibility = View.GONE
            rootInclude.primaryButton.apply {
                visibility = View.VISIBLE
                showBikeGuidance(guidingStep.guidingStatus)
                // The same callback serves both to start and to stop; with a null listener the
                // button shows but does nothing.
                setOnClickListener { itineraryClickListener?.onStepActionClicked(guidingStep) }
            }
            // The map link follows whether a timeline listener exists, as on the public-transport
            // card.
            rootInclude.seeMap.visibility = if (timelineListener != null) View.VISIBLE else View.GONE
            rootInclude.seeMap.setOnClickListener { timelineListener?.seeStepOnMap(step) }
        }
    }
}

/** The guidance card of a ride on a free-floating vehicle: its operator, the vehicle and the way to go. */
class GuidingFreeFloatingStepAdapterDelegate(
    private val fragment: Fragment,
    private val appNetworkManager: AppNetworkManager,
    private val timelineStates: TimelineStates,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * A free-floating ride gets the layout's vehicle block plus a separate itinerary button.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.FreeFloating

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineFreefloatingBinding.inflate(inflater(parent), parent, false))

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.FreeFloating, position)
    }

    private inner class Holder(val binding: GuidingRoadmapV2TimelineFreefloatingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.FreeFloating, position: Int) = with(binding) {
            val step = guidingStep.step
            val info = step.freeFloatingInfo
            stepHeaderTitle.showDeparture(guidingStep)
            stepTitleIcon.showMode(step)
            freeFloating.textOperator.showOrHide(appNetworkManager.operatorName(info?.operatorId))
            // With no freeFloatingInfo the vehicle name is null and its text is hidden.
            freeFloating.textMode.showOrHide(info?.name)
            freeFloating.stepDuration.showOrHide(
                step.timelineDurationInSec.takeIf { it > 0 }
                    ?.let { TimelineViewHolderHelper.formatDuration(it, fragment.resources) }
            )
            freeFloating.stepIntermediateStepsLayout.showStops(
                step, step.indications, timelineStates, position, freeFloating.timelineStepStopsAndDurationLayout
            )
            // The block's own action button and progress are hidden; guidingItineraryButton below
            // carries the action.
            freeFloating.primaryButton.visibility = View.GONE
            freeFloating.primaryProgress.visibility = View.GONE
            // No visibility is set here, so this button keeps whatever the layout gives it.
            guidingItineraryButton.setOnClickListener { itineraryClickListener?.onStepActionClicked(guidingStep) }
        }
    }
}

/** The guidance card of a ride on one's own bike, with the button of the bike guidance or of another app's. */
class GuidingBikeStepAdapterDelegate(
    private val timelineStates: TimelineStates,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
    private val appNetworkManager: AppNetworkManager,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * A ride on one's own bike gets the shared road holder; its button depends on guidance status
     * and the network's external modes.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.ExtendedInfo.Bike

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingRoadStepViewHolder(parent)

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // step is the GuidingStep itself here, and its guidingStatus and mode decide whether the
        // button shows.
        val step = items[position]
        // Without the bike guidance, another app guides the ride where the network offers it.
        val guided = step.guidingStatus != NavigationStatus.UNAVAILABLE ||
            appNetworkManager.network.externalGuidanceModes.contains(step.mode)
        (holder as GuidingRoadStepViewHolder).bindItem(step, timelineStates, itineraryClickListener.takeIf { guided }) {
            // The label runs only when the button is shown. For example, a step with status
            // UNAVAILABLE in a mode the network guides externally is kept by the check above and
            // is labelled with the itinerary text.
            showBikeGuidance(step.guidingStatus)
        }
    }
}

/** The guidance card of a drive, with the button of another app's guidance where the network offers one. */
class GuidingCarStepAdapterDelegate(
    private val timelineStates: TimelineStates,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
    private val appNetworkManager: AppNetworkManager,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * A drive is matched here; its button depends only on the network's external guidance modes.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.ExtendedInfo.Car

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingRoadStepViewHolder(parent)

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val step = items[position]
        // The guidance status is not read, so a drive in a mode outside externalGuidanceModes gets
        // a null listener and no button.
        val guided = appNetworkManager.network.externalGuidanceModes.contains(step.mode)
        (holder as GuidingRoadStepViewHolder).bindItem(step, timelineStates, itineraryClickListener.takeIf { guided }) {
            // The label is always the itinerary text, whatever the step's status.
            text = context.getString(R.string.guiding_steps_item_itinerary)
        }
    }
}

/** A ridden or driven step laid out as a timeline step, with a guidance button when [bindItem] gets a listener. */
class GuidingRoadStepViewHolder(parent: ViewGroup) : GuidingBasicStepViewHolder(parent) {
    /**
     * Binds the base timeline layout first, then takes over stepOverflow as the guidance button.
     * The label lambda runs with the button as receiver, and only when a listener is given.
     */
    fun bindItem(
        step: GuidingStep,
        timelineStates: TimelineStates,
        itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
        label: MaterialButton.() -> Unit,
    ) {
        bindItem(step, timelineStates)
        (stepOverflow as? MaterialButton)?.let { button ->
            if (itineraryClickListener == null) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.label()
                button.setIconResource(R.drawable.ic_exit_to_app_white_24dp)
                // The listener receives the GuidingStep, not its domain step, just as the other
                // cards pass theirs.
                button.setOnClickListener { itineraryClickListener.onStepActionClicked(step) }
            }
        }
    }
}

/** The guidance card of a rented car: its agency's operator, the car and the way to drive. */
class GuidingCarRentalStepAdapterDelegate(
    private val fragment: Fragment,
    private val appNetworkManager: AppNetworkManager,
    private val timelineStates: TimelineStates,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * A rented car gets an operator, a title, a duration and a stops panel, but no action at all.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.CarRental

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineCarRentalBinding.inflate(inflater(parent), parent, false))

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.CarRental, position)
    }

    private inner class Holder(val binding: GuidingRoadmapV2TimelineCarRentalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.CarRental, position: Int) = with(binding) {
            val step = guidingStep.step
            stepHeaderTitle.showDeparture(guidingStep)
            stepTitleIcon.showMode(step)
            // The operator id comes from the rental station rather than from a line, and is null
            // when the step has no station.
            carRentalRoot.textOperator.showOrHide(appNetworkManager.operatorName(step.carRentalStation?.operatorId))
            carRentalRoot.textMode.showOrHide(step.timelineTitle)
            carRentalRoot.stepDuration.showOrHide(
                step.timelineDurationInSec.takeIf { it > 0 }
                    ?.let { TimelineViewHolderHelper.formatDuration(it, fragment.resources) }
            )
            carRentalRoot.stepIntermediateStepsLayout.showStops(
                step, step.indications, timelineStates, position, carRentalRoot.timelineStepStopsAndDurationLayout
            )
            // Every action of the layout is hidden, in keeping with this delegate taking no
            // listener.
            carRentalRoot.primaryButton.visibility = View.GONE
            carRentalRoot.primaryProgress.visibility = View.GONE
            carRentalRoot.stepOverflow.visibility = View.GONE
        }
    }
}

/** The guidance card where an on-demand ride starts: its line and where it picks the user up. */
class GuidingTODDepartureStepAdapterDelegate(
    private val appNetworkManager: AppNetworkManager,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
) : AdapterDelegate<List<GuidingStep>>() {

    /**
     * The start of an on-demand ride gets the operator of its line and its title.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.TOD.Departure

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineItemStepTodDepartureLayoutBinding.inflate(inflater(parent), parent, false))

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.TOD.Departure)
    }

    private inner class Holder(val binding: GuidingRoadmapV2TimelineItemStepTodDepartureLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.TOD.Departure) = with(binding) {
            val step = guidingStep.step
            stepHeaderTitle.showDeparture(guidingStep)
            stepHeaderImage.showMode(step)
            // The operator id comes from the step's line, and is null when the step has none.
            textOperator.showOrHide(appNetworkManager.operatorName(step.line?.operatorid))
            textMode.showOrHide(step.timelineTitle)
            // Booking the ride is the road map's; the guidance shows where it starts.
            primaryButton.visibility = View.GONE
            primaryProgress.visibility = View.GONE
        }
    }
}

/** The guidance card where an on-demand ride ends. */
class GuidingTODArrivalStepAdapterDelegate : AdapterDelegate<List<GuidingStep>>() {

    /**
     * The end of an on-demand ride needs no dependencies, so its Holder is a nested class with no
     * reference to the delegate.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.TOD.Arrival

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding.inflate(inflater(parent), parent, false))

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as GuidingStep.TOD.Arrival)
    }

    private class Holder(val binding: GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guidingStep: GuidingStep.TOD.Arrival) = with(binding) {
            val step = guidingStep.step
            // Uses the end title, since this card marks where the ride ends, not where it starts.
            stepHeaderTitle.text = TimelineViewHolderHelper.formatEndTitle(step, false)
            stepHeaderImage.showMode(step)
            textMode.showOrHide(step.timelineTitle)
        }
    }
}
