/*
 * Removes a favorite place by id through the favorites manager on the main dispatcher, then turns
 * the first non-loading resource it emits into a Result.
 */
package com.calberio.search.domain

import com.calberio.core.utilities.result.Result
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.sharedextensions.getNextValue
import java.io.IOException
import kotlinx.coroutines.withContext

class DeleteFavoritePlaceByIdUseCase(
    private val repository: FavoritesManagerImpl,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) {
    suspend operator fun invoke(itemId: String?): Result<Unit> {
        return withContext(dispatcherProvider.main) {
            // Waits for the first resource that is no longer loading
            val data = repository.removeFavoritePlace(itemId).getNextValue { it.status != Status.LOADING }!!
            // SUCCESS yields Success(Unit), ERROR wraps the resource message in an IOException,
            // and any other non-loading status becomes an IllegalStateException.
            when (data.status) {
                Status.SUCCESS -> Result.Success(Unit)
                Status.ERROR -> Result.Error(IOException(data.message))
                else -> Result.Error(IllegalStateException())
            }
        }
    }
}
