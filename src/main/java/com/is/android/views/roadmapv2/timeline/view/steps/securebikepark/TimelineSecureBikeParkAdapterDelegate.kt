/*
 * Puts secure bike park steps into a delegate-based timeline list. It claims only
 * SecureBikeParkStep items and builds their view holders with the injected network manager. On
 * bind it passes the step and the constructor's fragment to the holder, which does all the
 * drawing.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.securebikepark

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.SecureBikeParkStep
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.ncapdevi.fragnav.NavigationFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TimelineSecureBikeParkAdapterDelegate(
    private val fragment: NavigationFragment,
) : AbsListItemAdapterDelegate<SecureBikeParkStep, TimelineAdapterItem, TimelineSecureBikeParkViewHolder>(), KoinComponent {
    /**
     * Koin resolves this lazily on first read, which is the first onCreateViewHolder call.
     */
    val appNetwork: AppNetworkManager by inject()

    override fun isForViewType(item: TimelineAdapterItem, items: List<TimelineAdapterItem>, position: Int): Boolean {
        return item is SecureBikeParkStep
    }

    override fun onCreateViewHolder(parent: ViewGroup): TimelineSecureBikeParkViewHolder {
        return TimelineSecureBikeParkViewHolder(parent, appNetwork)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(item: SecureBikeParkStep, viewHolder: TimelineSecureBikeParkViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindItem(item, fragment)
    }
}
