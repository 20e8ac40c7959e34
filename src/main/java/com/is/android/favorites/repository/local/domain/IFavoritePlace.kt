package com.`is`.android.favorites.repository.local.domain

import android.location.Location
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

    /** The name of the favourite's address, as the screens show it. */
    val addressName: String? get() = address?.name

    /** Where the favourite lies; null when it has no position. */
    val position: Location? get() = address?.let { a ->
        val lat = a.lat
        val lon = a.lon
        if (lat == null || lon == null) null else Location("favorite").also { it.latitude = lat; it.longitude = lon }
    }
}
