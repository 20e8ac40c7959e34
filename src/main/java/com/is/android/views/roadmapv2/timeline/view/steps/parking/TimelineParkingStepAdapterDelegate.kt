/*
 * Handles park steps in the timeline list and hands them to TimelineParkingViewHolder. Only
 * ParkStep items take this view type. Each holder is created with the injected network manager.
 * Binding passes the step, the fragment and the listener on to the holder.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.parking

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.ParkStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineParkingStepAdapterDelegate(
    private val fragment: NavigationFragment,
    private val timelineListener: RoadmapV2TimelineListener
) : AbsListItemAdapterDelegate<ParkStep, TimelineAdapterItem, TimelineParkingViewHolder>(), KoinComponent {

    /**
     * Koin resolves this lazily, on its first read.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(item: TimelineAdapterItem, items: MutableList<TimelineAdapterItem>, position: Int): Boolean =
        item is ParkStep

    override fun onCreateViewHolder(parent: ViewGroup): TimelineParkingViewHolder =
        TimelineParkingViewHolder(parent, appNetwork)

    /**
     * Payloads are ignored, so every bind redraws the whole step, even a partial one.
     */
    override fun onBindViewHolder(item: ParkStep, viewHolder: TimelineParkingViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindItem(item, fragment, timelineListener)
    }
}
