package com.`is`.android.favorites.repository.local.domain

import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace

/** A favourite place as the screens show it; [data] is the stored row behind it. */
interface IFavoritePlace<T> {
    val favoriteId: String?
    val label: String?
    val picto: FavoritePlace.Icon?
    val address: ISAddress?
    val order: Int
    val data: T
}
