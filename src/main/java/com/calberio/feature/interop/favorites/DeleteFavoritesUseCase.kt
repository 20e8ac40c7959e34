package com.calberio.feature.interop.favorites

/** Forgets all the user's favourites on the device (at log-out). */
interface DeleteFavoritesUseCase {
    suspend operator fun invoke()
}
