package com.`is`.android.favorites.repository.local.db.entity

import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/** A favourite line, as stored on the device: the line's id, in the user's order. */
data class FavoriteLine(
    override val favoriteId: String,
    override val id: String,
    val order: Int,
) : IFavoriteLine
