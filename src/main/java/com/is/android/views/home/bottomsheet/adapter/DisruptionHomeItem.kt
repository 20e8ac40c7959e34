/*
 * Wraps one disruption for the home list.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.disruptions.Disruption

/** One of the network's news on the home sheet. */
data class DisruptionHomeItem(val disruption: Disruption) : HomeItem() {

    /**
     * The same disruption id keeps the same row.
     */
    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is DisruptionHomeItem && disruption.id == newItem.disruption.id

    /**
     * Only the title, message and update date are compared, so a change to any other field of the
     * disruption does not redraw the row.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is DisruptionHomeItem && disruption.title == newItem.disruption.title &&
                disruption.message == newItem.disruption.message && disruption.updateDate == newItem.disruption.updateDate
}
