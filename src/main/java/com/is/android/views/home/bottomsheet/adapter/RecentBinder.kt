/*
 * Binds a recent row by writing a spoken description to the item, which joins a resource prefix,
 * the title and a trailing period.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.applyOptionsToView
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemRecentBinding

internal class RecentBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<Recent, HomeBottomSheetItemRecentBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.context.getString(R.string.home_bottom_sheet_recent_item_description).also {
            holder.item.accessibilityDescription = "$it ${holder.item.title}."
        }
        // The description is set before data, so the bound item already carries it; any card
        // options then restyle the container.
        holder.binding.data = holder.item
        holder.item.cardOptions?.applyOptionsToView(holder.binding.itemContainer)
    }
}
