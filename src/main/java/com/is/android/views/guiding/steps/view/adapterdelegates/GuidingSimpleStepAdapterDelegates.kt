/*
 * Four adapter delegates for the guidance list, covering walks, waits, via points and places where
 * a vehicle is taken or left. Each one claims the positions whose item is one GuidingStep kind,
 * creates its own holder, and on bind casts the item back to that kind. It then hands the holder
 * the item or its inner step, with whatever the delegate was built with. The casts hold only
 * because isForViewType accepted the same position first. GuidingBasicStepAdapterDelegate accepts
 * every position, so these must be consulted before it for their steps to get their own card.
 */
package com.`is`.android.views.guiding.steps.view.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberio.model.core.data.network.AppNetworkManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.roadmapv2.timeline.TimelineStates

/** The guidance card of a walk, with a button to another app's walking guidance where the network offers one. */
class GuidingWalkStepAdapterDelegate(
    private val timelineStates: TimelineStates,
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
    private val appNetworkManager: AppNetworkManager,
) : AdapterDelegate<List<GuidingStep>>() {
    /**
     * Only GuidingStep.Walk; the cast in onBindViewHolder relies on this check.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.Walk

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingWalkStepViewHolder(parent)

    /**
     * The whole Walk goes to the holder, not just its step, together with the listener as given
     * (possibly null) and the network manager.
     */
    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as GuidingWalkStepViewHolder).bindItem(items[position] as GuidingStep.Walk, timelineStates, itineraryClickListener, appNetworkManager)
    }
}

/** The guidance card of a wait. */
class GuidingWaitingStepAdapterDelegate : AdapterDelegate<List<GuidingStep>>() {
    /**
     * Waiting and via cards receive only the inner step, so the GuidingStep's guidingStatus never
     * reaches their view.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.Waiting

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingWaitingStepViewHolder(parent)

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as GuidingWaitingStepViewHolder).bindView((items[position] as GuidingStep.Waiting).step)
    }
}

/** The guidance card of a via point. */
class GuidingViaStepAdapterDelegate : AdapterDelegate<List<GuidingStep>>() {
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.Via

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingViaStepViewHolder(parent)

    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as GuidingViaStepViewHolder).bindView((items[position] as GuidingStep.Via).step)
    }
}

/** The guidance card of a place where a vehicle is taken or left (car park, station, free-floating vehicle). */
class GuidingVehicleParkingStepAdapterDelegate(
    private val itineraryClickListener: GuidingBasicStepAdapterDelegate.ItineraryClickListener?,
    private val appNetworkManager: AppNetworkManager,
) : AdapterDelegate<List<GuidingStep>>() {
    /**
     * Matches the sealed VehicleParking parent, so Parking, ParkAndRide, FreeFloatingVehicleInfo
     * and BikeSharingStation all share one holder and one view type.
     */
    override fun isForViewType(items: List<GuidingStep>, position: Int) = items[position] is GuidingStep.VehicleParking

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = GuidingVehicleParkingStepViewHolder(parent)

    /**
     * The whole VehicleParking goes to the holder, not its step, so guidingStatus and, for a
     * bike-sharing station, guidingRoadMapStatus stay within reach.
     */
    override fun onBindViewHolder(items: List<GuidingStep>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as GuidingVehicleParkingStepViewHolder).bindItem(items[position] as GuidingStep.VehicleParking, itineraryClickListener, appNetworkManager)
    }
}
