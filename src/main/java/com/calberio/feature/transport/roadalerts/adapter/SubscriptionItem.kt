/*
 * Holds the road alerts row types and the DiffUtil callback that compares them. A Location row
 * keeps its identity by alert id while its subscription state changes. The three message rows are
 * single objects.
 */
package com.calberio.feature.transport.roadalerts.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calberio.model.core.data.roadalerts.TrafficInfoSubscription

/** A row of the road alerts screen: a location, or a message instead of the list. */
sealed class SubscriptionItem {
    data class Location(val alert: TrafficInfoSubscription.Alert) : SubscriptionItem()
    object Empty : SubscriptionItem()
    object NotLogged : SubscriptionItem()
    object GenericError : SubscriptionItem()
}

class SubscriptionItemCallback : DiffUtil.ItemCallback<SubscriptionItem>() {
    /**
     * Two Location rows with the same alert id are one row even when subscribed differs, so
     * areContentsTheSame sees the change and rebinds it in place.
     */
    override fun areItemsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean =
        if (oldItem is SubscriptionItem.Location && newItem is SubscriptionItem.Location) oldItem.alert.id == newItem.alert.id
        else oldItem == newItem

    /**
     * Data-class equality on Location compares the whole alert, subscribed flag included.
     */
    override fun areContentsTheSame(oldItem: SubscriptionItem, newItem: SubscriptionItem): Boolean = oldItem == newItem
}
