package com.`is`.android.views.serveractionviews.ridesharingaddetail

import androidx.recyclerview.widget.DiffUtil
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem

/** Tells the ridesharing ads' rows apart by the ad's id, and their change by all its fields. */
object RidesharingAdItemCallback : DiffUtil.ItemCallback<RidesharingAdItem>() {
    override fun areItemsTheSame(oldItem: RidesharingAdItem, newItem: RidesharingAdItem) = oldItem.isTheSameAs(newItem)
    override fun areContentsTheSame(oldItem: RidesharingAdItem, newItem: RidesharingAdItem) = oldItem.hasTheSameContentAs(newItem)
}
