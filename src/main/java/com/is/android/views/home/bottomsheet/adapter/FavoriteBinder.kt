/*
 * Binds a favorite place item. It builds a spoken description, passes the item to the binding,
 * tints the icon background by icon kind, and applies optional card options to the container.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.applyOptionsToView
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteBinding
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.sharedextensions.getCompatColorList
import com.`is`.android.sharedextensions.getThemeColorStateList

internal class FavoriteBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<Favorite, HomeBottomSheetItemFavoriteBinding>
) :
    (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // For a title "Gym" this yields the description string, a space, "Gym" and a final period.
        // It is assigned before the item is handed to the binding.
        holder.item.accessibilityDescription =
            holder.context.getString(R.string.home_bottom_sheet_favorite_item_description) + " " + holder.item.title + "."
        holder.binding.data = holder.item
        // HOME and WORK icons take the theme's networkSecondaryColor attribute, so they follow the
        // theme. Every other icon uses the fixed favorite color resource.
        holder.binding.appCompatImageView.backgroundTintList = when (holder.item.favoriteIcon) {
            FavoritePlace.Icon.HOME, FavoritePlace.Icon.WORK ->
                holder.context.getThemeColorStateList(R.attr.networkSecondaryColor)
            else ->
                holder.context.getCompatColorList(R.color.favorite)
        }
        // When cardOptions is null, no options are applied to the container.
        holder.item.cardOptions?.applyOptionsToView(holder.binding.itemContainer)
    }
}
