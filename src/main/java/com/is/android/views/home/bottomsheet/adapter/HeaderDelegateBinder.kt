/*
 * Binds a header item: the item goes to the binding's data variable, and its hasImageDecoration
 * flag decides whether the background image shows.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.HomeItem
import com.`is`.android.databinding.HomeBottomSheetItemHeaderBinding

internal class HeaderDelegateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<HomeItem.Header, HomeBottomSheetItemHeaderBinding>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.setData(holder.item)

        // Both states are set on each bind, so a recycled view never keeps the previous header's
        // visibility. GONE also frees the space the image took.
        holder.binding.imgBackground.visibility = if (holder.item.hasImageDecoration) View.VISIBLE else View.GONE
    }
}
