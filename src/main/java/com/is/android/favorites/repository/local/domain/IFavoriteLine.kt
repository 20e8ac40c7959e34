package com.`is`.android.favorites.repository.local.domain

/** A favourite line as the screens show it: the favourite's own id and the line's [id]. */
interface IFavoriteLine {
    val favoriteId: String
    val id: String
}
