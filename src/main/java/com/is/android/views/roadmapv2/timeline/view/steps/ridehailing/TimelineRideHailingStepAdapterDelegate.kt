/*
 * Supplies the timeline list adapter with the rows for ride-hailing steps. isForViewType claims
 * only RideHailingStep items. onCreateViewHolder gives each new holder the network manager and
 * MaaS repository pulled from Koin. onBindViewHolder passes the step, the constructor's fragment
 * and the timeline listener to bindItem on every bind.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.ridehailing

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.core.feature.maas.MaasRepository
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.RideHailingStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineRideHailingStepAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineListener: RoadmapV2TimelineListener,
) :
    AbsListItemAdapterDelegate<RideHailingStep, TimelineAdapterItem, TimelineRideHailingViewHolder>(),
    KoinComponent {

    /**
     * Resolved lazily through Koin on first access and shared by every view holder this delegate
     * creates.
     */
    val appNetwork: AppNetworkManager by inject()

    val maasRepository: MaasRepository by inject()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        // Other delegates in the same adapter handle any item that is not a RideHailingStep.
        return item is RideHailingStep
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineRideHailingViewHolder {
        return TimelineRideHailingViewHolder(parent, appNetwork, maasRepository)
    }

    override fun onBindViewHolder(
        item: RideHailingStep,
        viewHolder: TimelineRideHailingViewHolder,
        payloads: List<Any?>
    ) {
        viewHolder.bindItem(item, fragment, timelineListener)
    }

}
