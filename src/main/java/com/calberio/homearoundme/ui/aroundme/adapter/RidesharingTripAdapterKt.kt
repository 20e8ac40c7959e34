/*
 * Builds a ridesharing ad list through the shared AdapterBuilder, with one data delegate that
 * inflates the proposed trip row and forwards taps to the caller. The diff callback
 * NotificationItemDiff and the delegate are registered before build is called.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.content.Context
import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.`is`.android.R
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.databinding.HomeBottomSheetItemProposedTripBinding

/**
 * The inflater comes from the given context and is passed to build for creating rows.
 */
fun ridesharingTripAdapter(context: Context, onItemClicked : (RidesharingAd) -> Unit): AsyncListDifferDelegationAdapter<RidesharingAd> {
    val layoutInflater = LayoutInflater.from(context)
    val adapterBuilder = AdapterBuilder<RidesharingAd>()
    adapterBuilder.diffCallback(NotificationItemDiff)
    adapterBuilder.withDataView(notificationItemDelegate(onItemClicked))
    return adapterBuilder.build(layoutInflater)
}

private fun notificationItemDelegate (
    onClickListener : (RidesharingAd) -> Unit
) : AdapterDelegateDataBuilder<RidesharingAd, RidesharingAd, HomeBottomSheetItemProposedTripBinding>
{
    return AdapterDelegateDataBuilder<RidesharingAd, RidesharingAd, HomeBottomSheetItemProposedTripBinding>().apply {
        bindBinding { inflater, parent -> HomeBottomSheetItemProposedTripBinding.inflate(
            inflater,
            parent,
            false
            ) }
        bindLayout { _, _, _ -> R.layout.home_bottom_sheet_item_proposed_trip }
        // data is a function called when the tap happens, so the callback gets the ad bound to the
        // row at that time rather than at setup.
        bindEvents { data, binding : HomeBottomSheetItemProposedTripBinding ->
            binding.root.setOnClickListener {
                onClickListener(data())
            }

        }

    }
}
