/*
 * Keeps recent places through PlaceDao and fetches favorite places through the favorites manager.
 * Reading recent places runs on the IO dispatcher. Favorite calls switch to the main dispatcher
 * and wait for the manager's first settled status. Failures are returned as Result errors wrapping
 * IOException.
 */
package com.calberio.repository.searchplace.data

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.repository.searchplace.data.model.PlaceDb
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.sharedextensions.getNextValue
import java.io.IOException
import kotlinx.coroutines.withContext

class PlaceLocalDataSource(
    private val favoriteManager: FavoritesManagerImpl,
    private val placeDao: PlaceDao,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend fun getRecentPlaceItems(): Result<List<PlaceDb>> =
        withContext(dispatcherProvider.io) {
            Result.Success(placeDao.selectAll())
        }

    /**
     * Runs on the caller's thread, and the row id returned by insert is dropped.
     */
    fun saveSearchItem(item: PlaceDb) {
        placeDao.insert(item)
    }

    fun deleteSearchItemById(itemId: String): Result<Unit> {
        val rowDeleted = placeDao.deleteByPlaceId(itemId)
        // Only exactly one removed row counts as success. Zero rows (unknown id) or several
        // duplicate rows both give an error.
        return if (rowDeleted == 1) {
            Result.Success(Unit)
        } else {
            Result.Error(
                IOException("Could not delete the recent item from database")
            )
        }
    }

    fun deleteAllSearchItems() = placeDao.deleteAll()

    suspend fun getFavoritePlaceItems(): Result<List<IFavoritePlace<Any>>> {
        return withContext(dispatcherProvider.main) {
            // getNextValue waits for the first value whose status is SUCCESS or ERROR, skipping
            // LOADING. If it yields null, the call falls back to an empty success.
            favoriteManager.getFavoritePlaces()
                .getNextValue { it?.status == Status.SUCCESS || it?.status == Status.ERROR }
                ?.let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            val favorites: MutableList<IFavoritePlace<Any>>? =
                                result.data?.toMutableList()
                            // Sorting is skipped for zero or one item. Otherwise home favorites
                            // move first, then work, then the rest.
                            if (favorites != null && favorites.size > 1) {
                                favorites.sortWith(
                                    FavoritePlaceIconComparator()
                                )
                            }
                            Result.Success(favorites?.toList() ?: emptyList())
                        }
                        // LOADING cannot pass the filter above, but the when must stay exhaustive.
                        Status.LOADING,
                        Status.ERROR -> {
                            Result.Error(
                                IOException("Error getting favorites"),
                                message = result.message
                            )
                        }
                    }
                } ?: Result.Success(emptyList())
        }
    }

    suspend fun addFavoritePlace(request: FavoritePlaceRequest): Result<Unit> {
        return withContext(dispatcherProvider.main) {
            // Waits for the first non-null, non-LOADING value. A null from that wait, or the
            // LOADING branch, falls through to the logged fallback error.
            favoriteManager.addFavoritePlace(request)
                .getNextValue { it != null && it.status != Status.LOADING }
                ?.let { result ->
                    when (result.status) {
                        Status.SUCCESS -> Result.Success(Unit)
                        Status.ERROR -> Result.Error(IOException(result.message).also { Timber.w(it) })
                        Status.LOADING -> null
                    }
                } ?: run {
                Timber.w(Exception("Could not save the recent item in favorites"))
                Result.Error(IOException("Could not save the recent item in favorites"))
            }
        }
    }
}
