/*
 * Plugs bike-park steps into the roadmap timeline's delegated list adapter. Any item that is a
 * BikeParkStep is claimed, each holder gets the injected network manager, and binding passes the
 * step and the stored fragment to the holder's bindItem.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.bikepark

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.BikeParkStep
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineBikeParkAdapterDelegate(
    private val fragment: NavigationFragment
) : AbsListItemAdapterDelegate<BikeParkStep, TimelineAdapterItem, TimelineBikeParkStepViewHolder>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens in onCreateViewHolder, so the
     * manager must be registered by then.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(
        item: TimelineAdapterItem,
        items: MutableList<TimelineAdapterItem>,
        position: Int
    ): Boolean {
        return item is BikeParkStep
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineBikeParkStepViewHolder {
        return TimelineBikeParkStepViewHolder(
            parent,
            appNetwork
        )
    }

    override fun onBindViewHolder(
        item: BikeParkStep,
        viewHolder: TimelineBikeParkStepViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial-change notification rebinds the whole step.
        viewHolder.bindItem(item, fragment)
    }
}
