package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.poi.POI
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** A favourite place of the home sheet: its id, label, icon (home, work, star…) and place. */
data class Favorite(
    val id: String,
    val title: String,
    val favoriteIcon: FavoritePlace.Icon?,
    val poi: POI,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is Favorite && id == newItem.id

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Favorite && title == newItem.title && favoriteIcon == newItem.favoriteIcon &&
                poi.data?.id == newItem.poi.data?.id && cardOptions == newItem.cardOptions
}
