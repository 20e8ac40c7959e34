package com.`is`.android.domain.favorites

import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule

/** The user's favourite schedules now, in their order (read the database: call it off the main thread). */
fun FavoritesManager.getFavSchedules(): List<IFavoriteSchedule<Any>> =
    (this as? FavoritesManagerImpl)?.currentFavoriteSchedules() ?: favoriteSchedules.value?.data.orEmpty()
