/*
 * An adapter delegate that claims only the VtcStep items in a list of TimelineAdapterItem, creates
 * TimelineVtcViewHolder rows and binds them with the fragment and timeline listener it was built
 * with. The AppNetworkManager is resolved from Koin through the lazy inject() delegate and handed
 * to each new holder, so the lookup happens on the first holder creation.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.vtc

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.VtcStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineVtcStepAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineListener: RoadmapV2TimelineListener
) :
    AbsListItemAdapterDelegate<VtcStep, TimelineAdapterItem, TimelineVtcViewHolder>(),
    KoinComponent {

    override fun isForViewType(item: TimelineAdapterItem, items: List<TimelineAdapterItem>, position: Int): Boolean =
        item is VtcStep

    public override fun onCreateViewHolder(parent: ViewGroup): TimelineVtcViewHolder =
        TimelineVtcViewHolder(parent, appNetwork)

    /**
     * The holder reads the operator list from this manager when it binds, not when it is created.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun onBindViewHolder(
        item: VtcStep,
        viewHolder: TimelineVtcViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or not, redraws the whole row.
        viewHolder.bindItem(item, fragment, timelineListener)
    }
}
