package com.`is`.android.domain

import com.calberio.feature.interop.favorites.DeleteFavoritesUseCase
import com.calberio.repository.searchplace.data.PlaceDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forgets what the device keeps of the user's use of a server (its favourites and recent
 * searches), when the app is switched to another server.
 */
class DeleteLocalDataUseCase(
    private val deleteFavorites: DeleteFavoritesUseCase,
    private val recentPlaces: PlaceDao
) {
    suspend operator fun invoke() {
        deleteFavorites()
        withContext(Dispatchers.IO) { recentPlaces.deleteAll() }
    }
}
