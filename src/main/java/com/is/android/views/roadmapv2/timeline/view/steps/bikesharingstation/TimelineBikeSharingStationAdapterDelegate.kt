/*
 * Plugs bike-sharing station steps into the timeline's delegated adapter. Any item that is a
 * BikeSharingStationStep is claimed. Each holder is built with the station layout resource and the
 * Koin-injected network manager. Binding forwards the step, the fragment and the timeline listener
 * to the holder's bindItem, so the listener given at construction reaches every bound station row.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.bikesharingstation

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.domain.trip.results.step.BikeSharingStationStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineBikeSharingStationAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineListener: RoadmapV2TimelineListener
) : AbsListItemAdapterDelegate<BikeSharingStationStep, TimelineAdapterItem, TimelineBikeSharingStationStepViewHolder>(),
    KoinComponent {

    /**
     * Lazily injected by Koin and first resolved when a holder is created.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        return item is BikeSharingStationStep
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineBikeSharingStationStepViewHolder {
        // The layout resource is chosen here and handed to the holder.
        return TimelineBikeSharingStationStepViewHolder(
            parent,
            R.layout.roadmap_v2_timeline_item_bike_sharing_station_view,
            appNetwork
        )
    }

    override fun onBindViewHolder(
        step: BikeSharingStationStep,
        viewHolder: TimelineBikeSharingStationStepViewHolder,
        list: MutableList<Any>
    ) {
        // The payload list is ignored, so every bind, including a partial update, calls bindItem
        // with the full step.
        viewHolder.bindItem(step, fragment, timelineListener)
    }
}
