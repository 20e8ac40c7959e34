package com.`is`.android.views.serveractionviews.ridesharingaddetail

import com.bumptech.glide.Glide
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem
import com.`is`.android.databinding.MaasRidesharingAdItemBinding
import com.`is`.android.tools.FormatTools

/**
 * Updates the ViewBinding of a ridesharing ad using the data of RidesharingAdItem.
 */
internal object RidesharingAdItemBinder : (RidesharingAdItem, MaasRidesharingAdItemBinding, List<Any>) -> Unit {
    /**
     * Fills the binding with the item, its distance and its operator logo.
     *
     * @param item the RidesharingAdItem the view is representing.
     * @param binding the ViewBinding for the RidesharingAdItem.
     * @param payloads a possibly empty list of unused payloads.
     */
    override fun invoke(item: RidesharingAdItem, binding: MaasRidesharingAdItemBinding, payloads: List<Any>) {
        binding.setData(item)
        // The distance text is only set when the item has a distance. Otherwise it is left as it
        // is.
        item.distance?.let { distance ->
            binding.distance.setText(FormatTools.formatDistance(distance, true))
        }
        // Glide loads the operator logo into the brand icon and replaces any earlier request on
        // that view.
        Glide.with(binding.root.context)
            .load(item.operator.logoUrl)
            .into(binding.brandIcon)
    }
}
