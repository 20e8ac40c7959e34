/*
 * Connects ride-sharing steps to the timeline adapter through the adapterdelegates library.
 * isForViewType claims RideSharingStep items, and onCreateViewHolder builds a
 * TimelineRideSharingViewHolder that gets the injected network manager. onBindViewHolder passes
 * each step on with the fragment and listener given to this delegate when it was built, so every
 * view holder it creates shares those two objects.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.ridesharing

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.RideSharingStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineRideSharingStepAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineListener: RoadmapV2TimelineListener
) : AbsListItemAdapterDelegate<RideSharingStep, TimelineAdapterItem, TimelineRideSharingViewHolder>(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens in the first onCreateViewHolder
     * call. If no AppNetworkManager is defined, Koin throws at that point.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: List<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        // Only the item's type matters here; the item list and the position are ignored.
        return item is RideSharingStep
    }

    public override fun onCreateViewHolder(parent: ViewGroup): TimelineRideSharingViewHolder {
        return TimelineRideSharingViewHolder(parent, appNetwork)
    }

    override fun onBindViewHolder(
        item: RideSharingStep,
        viewHolder: TimelineRideSharingViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind is a full rebind of the step.
        viewHolder.bindItem(item, fragment, timelineListener)
    }
}
