/*
 * Claims the TODStep items of the timeline list and builds TimelineTODViewHolder rows for them,
 * each given an AppNetworkManager taken from Koin. Each bind passes the fragment and listener
 * supplied at construction.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.tod

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.TODStep
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineTODStepAdapterDelegate(
	private val fragment: NavigationFragment,
	private val timelineListener: RoadmapV2TimelineListener
) : AbsListItemAdapterDelegate<TODStep, TimelineAdapterItem, TimelineTODViewHolder>(), KoinComponent {
	/**
	 * Resolved lazily on first access, which is the first holder creation. Synchronized mode means
	 * concurrent first calls get a single instance.
	 */
	val appNetwork: AppNetworkManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

	override fun isForViewType(item: TimelineAdapterItem, items: List<TimelineAdapterItem>, position: Int) = item is TODStep

	override fun onCreateViewHolder(parent: ViewGroup): TimelineTODViewHolder = TimelineTODViewHolder(parent, appNetwork)

	override fun onBindViewHolder(item: TODStep, viewHolder: TimelineTODViewHolder, payloads: List<Any>) {
		viewHolder.bindView(fragment, item, timelineListener)
	}
}
