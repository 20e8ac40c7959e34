/*
 * Builds a RecyclerView adapter for car vehicle rows that diffs new lists off the main thread
 * through AsyncListDiffer and renders every item with a single view-binding delegate.
 * carVehicleAdapter pairs that delegate with the diff callback. The delegate inflates a row,
 * attaches its click handler once per view holder, and refills the text fields each time a holder
 * is bound.
 */
package com.`is`.android.views.serveractionviews.carvehicledetail.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.model.core.data.serveractionsviews.carstationdetail.CarVehicleItem
import com.`is`.android.databinding.CarVehicleItemBinding
import com.`is`.android.tools.FormatTools

fun carVehicleAdapter(onItemClicked: (CarVehicleItem) -> Unit): AsyncListDifferDelegationAdapter<CarVehicleItem> {
    return AsyncListDifferDelegationAdapter(
        CarStationItemDiffCallback,
        vehicleDelegate(onItemClicked = onItemClicked)
    )
}

private fun vehicleDelegate(onItemClicked: (CarVehicleItem) -> Unit): AdapterDelegate<List<CarVehicleItem>> {

    val bind: AdapterDelegateViewBindingViewHolder<CarVehicleItem, CarVehicleItemBinding>.() -> Unit = {
        binding.root.setOnClickListener { onItemClicked(item) }
        bind {
            binding.apply {
                title.text = item.name
                description.text = item.description
                // Visibility is reset on every bind because a recycled row keeps its previous
                // item's state; a null description hides the view.
                description.isVisible = item.description != null
                distance.isVisible = item.distance != null

                // Text is set only when a distance exists; otherwise the view keeps the earlier
                // item's text but stays hidden.
                item.distance?.let {
                    distance.text = FormatTools.formatDistance(it, true)
                }
            }
        }
    }

    // attachToParent is false because the RecyclerView adds the row itself.
    val inflate: (LayoutInflater, ViewGroup) -> CarVehicleItemBinding = { inflater, parent ->
        CarVehicleItemBinding.inflate(inflater, parent, false)
    }

    return adapterDelegateViewBinding<CarVehicleItem, CarVehicleItem, CarVehicleItemBinding>(inflate, block = bind)
}
