/*
 * Plugs free-floating vehicle steps into a delegate-based list adapter for the roadmap timeline.
 * It claims only the items that are a FreeFloatingVehicleStep. For those it creates a holder from
 * the free-floating layout, passing the injected network manager. Each bind hands the step to the
 * holder, along with the fragment, the shared timeline states and the listener given at
 * construction.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.freefloatingvehicle

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.FreeFloatingVehicleStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineFreeFloatingVehicleStepAdapter(
    private val fragment: NavigationFragment,
    private val timelineStates: TimelineStates,
    private val timelineListener: RoadmapV2TimelineListener
) :
    AbsListItemAdapterDelegate<FreeFloatingVehicleStep, TimelineAdapterItem, TimelineFreeFloatingVehicleViewHolder>() , KoinComponent {

    /**
     * Resolved through Koin the first time it is read, which is when the first view holder is
     * created.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        // The runtime type test alone decides whether this delegate handles the row.
        return item is FreeFloatingVehicleStep
    }

    override fun onCreateViewHolder(parent: ViewGroup) = TimelineFreeFloatingVehicleViewHolder(
        parent,
        R.layout.roadmap_v2_timeline_item_free_floating_vehicle,
        appNetwork
    )

    override fun onBindViewHolder(
        item: FreeFloatingVehicleStep,
        viewHolder: TimelineFreeFloatingVehicleViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindItem(
            item,
            fragment,
            timelineStates,
            timelineListener
        )
    }
}
