/*
 * Binds an unset-favorite row whose title is a string resource, resolved through the holder's
 * context into the spoken description.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.applyOptionsToView
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemUnsetFavoriteBinding

internal class UnsetFavoriteBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<UnsetFavorite, HomeBottomSheetItemUnsetFavoriteBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.context.getString(R.string.home_bottom_sheet_favorite_item_description).also {
            holder.item.accessibilityDescription = "$it ${holder.context.getString(holder.item.titleRes)}."
        }
        // Setting data after the description lets the bound item expose it; card options, when
        // present, are then applied to the container.
        holder.binding.data = holder.item
        holder.item.cardOptions?.applyOptionsToView(holder.binding.itemContainer)
    }
}
