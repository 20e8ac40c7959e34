/*
 * Renders car rental steps in the roadmap timeline list. It claims only items that are
 * CarRentalStep, builds a TimelineCarRentalViewHolder from the car rental layout, and on each bind
 * passes the item, the fragment, the shared timeline states and the listener to the holder's
 * bindItem.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.carrental

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.CarRentalStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineCarRentalStepAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineStates: TimelineStates,
    private val timelineListener: RoadmapV2TimelineListener
) :
    AbsListItemAdapterDelegate<CarRentalStep, TimelineAdapterItem, TimelineCarRentalViewHolder>(),
    KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreateViewHolder, and
     * handed to every holder so it can look up the step's operator.
     */
    val appNetwork by inject<AppNetworkManager>()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        return item is CarRentalStep
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineCarRentalViewHolder {
        return TimelineCarRentalViewHolder(parent, R.layout.roadmap_v2_timeline_item_car_rental, appNetwork)
    }

    override fun onBindViewHolder(
        item: CarRentalStep,
        viewHolder: TimelineCarRentalViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindItem(item, fragment, timelineStates, timelineListener)
    }
}
