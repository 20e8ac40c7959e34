/*
 * Builds a diffing list adapter for ridesharing ad rows. ridesharingAdsAdapter sets
 * RidesharingAdItemCallback as the diff callback and registers one data delegate. That delegate
 * inflates MaasRidesharingAdItemBinding, fills it through RidesharingAdItemBinder and passes row
 * clicks to the caller's listener.
 */
package com.`is`.android.views.serveractionviews.ridesharingaddetail

import android.content.Context
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem
import com.`is`.android.databinding.MaasRidesharingAdItemBinding

internal fun ridesharingAdsAdapter(
    context: Context,
    onClickListener: (RidesharingAdItem) -> Unit
): AsyncListDifferDelegationAdapter<RidesharingAdItem> {
    val inflater = LayoutInflater.from(context)
    return AdapterBuilder<RidesharingAdItem>()
        .run {
            diffCallback(RidesharingAdItemCallback)
            withDataView(ridesharingItemDelegate(onClickListener))
            build(inflater)
        }
}

private fun ridesharingItemDelegate(onClickListener: (RidesharingAdItem) -> Unit) = AdapterDelegateDataBuilder<RidesharingAdItem, RidesharingAdItem, MaasRidesharingAdItemBinding>()
    .apply {
        bindBinding { inflater, parent -> MaasRidesharingAdItemBinding.inflate(inflater, parent, false) }
        bindLayout(RidesharingAdItemBinder)
        bindEvents { item, binding ->
            binding.rootView.setOnClickListener { onClickListener(item()) }
        }
    }
