package com.`is`.android.views.home.bottomsheet.adapter

import androidx.annotation.StringRes
import com.calberio.core.feature.home.HomeItem
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** A home or work place that the user has not set yet: a row that offers to add it. */
data class UnsetFavorite(
    @StringRes val titleRes: Int,
    val favoriteIcon: FavoritePlace.Icon,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is UnsetFavorite && favoriteIcon == newItem.favoriteIcon

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is UnsetFavorite && this == newItem
}
