package com.`is`.android.views.favorites.favoritedestinations

import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/** Told when the user picks one of the favourite destinations' buttons. */
fun interface FavoriteDestinationActionListener {
    fun onActiveFavoriteButton(favoritePlace: IFavoritePlace<*>)
}
