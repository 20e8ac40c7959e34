package com.`is`.android.views.home.bottomsheet.adapter

import androidx.recyclerview.widget.DiffUtil
import com.`is`.android.data.ridesharing.RidesharingAd

/** Two rows show the same ad when its id is the same. */
object RidesharingTripItemDiff : DiffUtil.ItemCallback<RidesharingAd>() {
    override fun areItemsTheSame(oldItem: RidesharingAd, newItem: RidesharingAd): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RidesharingAd, newItem: RidesharingAd): Boolean = oldItem == newItem
}
