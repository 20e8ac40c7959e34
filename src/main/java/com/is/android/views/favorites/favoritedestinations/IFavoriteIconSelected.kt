package com.`is`.android.views.favorites.favoritedestinations

import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** Hears the icon that the user picks for a favourite destination. */
interface IFavoriteIconSelected {
    fun onFavoriteIconSelected(icon: FavoritePlace.Icon)
}
