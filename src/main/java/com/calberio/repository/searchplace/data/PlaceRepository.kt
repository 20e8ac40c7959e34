/*
 * Sits between callers and the remote and local place data sources, turning their responses into
 * SearchPlace lists and keeping in-memory copies of the last search, the history and the
 * favorites. A successful getPlaces stores both the result id and the places, and later calls
 * depend on that: addSearchItem picks its place from the stored list, and track needs the stored
 * id. The has_remote_history resource flag chooses whether history comes from the local or the
 * remote source. Only the remote path fills the history cache.
 */
package com.calberio.repository.searchplace.data

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.search.data.SearchPlace
import com.calberio.repository.searchplace.R
import com.calberio.repository.searchplace.data.model.toPlace
import com.calberio.repository.searchplace.data.model.toPlaceDb
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.BIEvents
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlaceRepository(private val resources: Resources) :
    KoinComponent {

    private val remoteDataSource by inject<PlaceRemoteDataSource>()
    private val localDataSource by inject<PlaceLocalDataSource>()

    private val sdkTagManager by inject<SDKTagManager>()

    /**
     * Null until a successful getPlaces; addSearchItem looks ids up only here.
     */
    private var cachedSearchPlaceItems: List<SearchPlace>? = null
    /**
     * Id of the last successful search response, or an empty string when the response had none;
     * track sends it along with the item id.
     */
    private var cachedResultId: String? = null
    private var cachedHistoryPlaceItems: List<SearchPlace>? = null
    /**
     * Null forces a reload. addFavoritePlace resets it to null, but deleteLocalHistory sets it to
     * an empty list, which getCachedFavoriteItems treats as a valid cached answer.
     */
    private var cachedFavoriteItems: List<IFavoritePlace<Any>>? = null

    // Saves a place from the last search results into the local history
    fun addSearchItem(itemId: String) {
        // If no search has succeeded, or the id is not among the cached results, nothing is saved
        // and no error is reported.
        cachedSearchPlaceItems
            ?.firstOrNull { it.id == itemId }
            ?.let { localDataSource.saveSearchItem(it.toPlaceDb()) }
    }

    fun deleteSearchItemById(itemId: String): Result<Unit> {
        return localDataSource.deleteSearchItemById(itemId)
    }

    fun addItem(item: SearchPlace) {
        // Unlike addSearchItem, this saves any given place without checking the search cache.
        localDataSource.saveSearchItem(item.toPlaceDb())
    }

    suspend fun addFavoritePlace(request: FavoritePlaceRequest): Result<Unit> {
        // The cache is dropped whatever the result, so the next getCachedFavoriteItems reloads
        // from the local source.
        return localDataSource.addFavoritePlace(request).also { cachedFavoriteItems = null }
    }

    suspend fun getPlaces(search: String, limit: Int): Result<List<SearchPlace>> {
        // On success, the id and the list replace the cached ones; on error, the previous search
        // cache is kept unchanged.
        return when (val result = getPlacesResult(search, limit)) {
            is Result.Success -> {
                cachedResultId = result.data.first
                cachedSearchPlaceItems = result.data.second
                Result.Success(result.data.second)
            }
            is Result.Error -> result
        }
    }

    private suspend fun getPlacesResult(
        search: String,
        limit: Int,
    ): Result<Pair<String, List<SearchPlace>>> {
        return when (val result = remoteDataSource.loadPlace(search, limit)) {
            is Result.Success -> {
                val data = result.data
                return data.run {
                    // Entries whose conversion throws are logged and dropped, so 5 responses with
                    // 1 bad entry yield 4 places.
                    val places = places.mapNotNull { response ->
                        try {
                            response.toPlace()
                        } catch (e: Exception) {
                            Timber.w(e)
                            null
                        }
                    }
                    // A response with no convertible places, including an empty one, becomes a
                    // NoDataException error rather than an empty success.
                    if (places.isNotEmpty()) {
                        Result.Success(Pair(id ?: "", places))
                    } else {
                        Result.Error(NoDataException())
                    }
                }
            }
            is Result.Error -> {
                Timber.w(result.exception.cause, result.exception.localizedMessage)
                return result
            }
        }
    }

    private fun setCachedPlaceItems(items: List<SearchPlace>) {
        cachedHistoryPlaceItems = items
    }

    private fun setCachedFavoriteItems(items: List<IFavoritePlace<Any>>) {
        cachedFavoriteItems = items
    }

    suspend fun getCachedRecentPlaceItems(): Result<List<SearchPlace>> {
        // The history cache is consulted only with remote history, since only that path ever fills
        // it.
        return if (resources.getBoolean(R.bool.has_remote_history)) {
            cachedHistoryPlaceItems?.let { Result.Success(it) } ?: getRecentPlaceItems()
        } else {
            getRecentPlaceItems()
        }
    }

    suspend fun getRecentPlaceItems(): Result<List<SearchPlace>> {

        return if (!resources.getBoolean(R.bool.has_remote_history)) {
            // The local path returns fresh data each time and does not update the history cache.
            when (val localResult = localDataSource.getRecentPlaceItems()) {
                is Result.Success -> {
                    Result.Success(localResult.data.mapNotNull {
                        try {
                            it.toPlace()
                        } catch (e: Exception) {
                            Timber.w(e)
                            null
                        }
                    })
                }
                is Result.Error -> {
                    Timber.w(localResult.exception.cause, localResult.exception.localizedMessage)
                    return localResult
                }
            }
        } else {
            when (val result = remoteDataSource.getRecentPlaceItems()) {
                is Result.Success -> {
                    result.data.mapNotNull {
                        try {
                            it.toPlace()
                        } catch (e: Exception) {
                            Timber.w(e)
                            null
                        }
                    }.let {
                        // Remote results are cached even when empty, so an empty remote history is
                        // not fetched again by getCachedRecentPlaceItems.
                        setCachedPlaceItems(it)
                        return Result.Success(it)
                    }
                }
                is Result.Error -> {
                    Timber.w(result.exception.cause, result.exception.localizedMessage)
                    return result
                }
            }
        }
    }

    suspend fun getCachedFavoriteItems(): Result<List<IFavoritePlace<Any>>> {
        // Any non-null cached list, even an empty one, is returned without touching the local
        // source.
        return cachedFavoriteItems?.let { Result.Success(it) } ?: getFavoriteItems()
    }

    suspend fun getFavoriteItems(): Result<List<IFavoritePlace<Any>>> {
        return when (val result = localDataSource.getFavoritePlaceItems()) {
            is Result.Success -> {
                // Only a success updates the cache; a failure leaves any earlier cached favorites
                // in place.
                setCachedFavoriteItems(result.data)
                return result
            }
            is Result.Error -> {
                Timber.w(result.exception.cause, result.exception.localizedMessage)
                return result
            }
        }
    }

    suspend fun track(itemId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Without a prior successful getPlaces there is no result id, so no event is sent and
            // an error is returned.
            cachedResultId?.let {
                sdkTagManager.track(
                    BIEvents.VIEW_PLACE.value,
                    placeTrackFunction(it, itemId)
                )
                Result.Success(Unit)
            } ?: Result.Error(Exception("Nothing to track here"))
        }
    }

    suspend fun deleteLocalHistory() {
        withContext(Dispatchers.IO) {
            localDataSource.deleteAllSearchItems()
            // Empty lists rather than null make the cached getters return empty successes instead
            // of reloading; cachedResultId is kept, so track still works afterwards.
            setCachedFavoriteItems(emptyList())
            setCachedPlaceItems(emptyList())
            cachedSearchPlaceItems = emptyList()
        }
    }
}
