/*
 * Builds the list adapter for ridesharing ads. It plugs RidesharingTripItemDiff and a single row
 * delegate into AdapterBuilder. Each row inflates HomeBottomSheetItemProposedTripBinding, puts the
 * ad into the binding's ad variable and sends row clicks to the caller's callback.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.content.Context
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.databinding.HomeBottomSheetItemProposedTripBinding

fun ridesharingTripAdapter(context: Context, onItemClicked: (ad: RidesharingAd) -> Unit): AsyncListDifferDelegationAdapter<RidesharingAd> {
    // One inflater is taken from the given context and passed to build, so every row is inflated
    // through it.
    val inflater = LayoutInflater.from(context)
    return AdapterBuilder<RidesharingAd>().apply {
        diffCallback(RidesharingTripItemDiff)
        withDataView(itemDelegate(onItemClicked))
    }.build(inflater)
}

private fun itemDelegate(onClickListener: (RidesharingAd) -> Unit) = AdapterDelegateDataBuilder<RidesharingAd, RidesharingAd, HomeBottomSheetItemProposedTripBinding>().apply {
    // attachToParent is false because RecyclerView adds the row view itself; attaching it here as
    // well would make RecyclerView throw.
    bindBinding { inflater, parent -> HomeBottomSheetItemProposedTripBinding.inflate(inflater, parent, false) }
    bindLayout { ad, binding, _ -> binding.ad = ad }
    bindEvents { item, binding ->
        // the item is read lazily so the click always reports the currently bound ad
        binding.root.setOnClickListener {
            onClickListener(item())
        }
    }
}
