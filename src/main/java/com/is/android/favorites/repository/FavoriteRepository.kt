package com.`is`.android.favorites.repository

import com.calberio.feature.interop.favorites.DeleteFavoritesUseCase
import androidx.lifecycle.asFlow
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The favourite places as a Store, read from the device's favourites database; its source of truth
 * follows the places that [FavoritesManagerImpl] publishes, so each change streams again.
 */
class FavoriteRepository(private val database: FavoritesDatabase) {

    val favoritePlaces: Store<Unit, List<IFavoritePlace<Any>>> = StoreBuilder.from(Fetcher.of { _: Unit ->
        withContext(Dispatchers.IO) { database.favoritePlaceDao().selectAll() as List<IFavoritePlace<Any>> }
    }, SourceOfTruth.of(
        reader = { _: Unit -> KoinJavaComponent.get<FavoritesManagerImpl>(FavoritesManagerImpl::class.java).getFavoritePlaces().asFlow().mapNotNull { it.data } },
        writer = { _: Unit, _: List<IFavoritePlace<Any>> -> }
    )).build()

    companion object {
        /** Built over the program's favourites database (a Koin single). */
        @JvmStatic
        fun getInstance(): FavoriteRepository = FavoriteRepository(KoinJavaComponent.get(FavoritesDatabase::class.java))
    }
}

class DefaultDeleteFavoritesUseCase(private val database: FavoritesDatabase) : DeleteFavoritesUseCase {
    override suspend fun invoke() = withContext(Dispatchers.IO) { database.clearAllTables() }
}
