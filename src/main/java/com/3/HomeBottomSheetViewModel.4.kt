package com.`3`

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.util.Feature
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.sharedextensions.getNextValue
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import com.`is`.android.views.home.bottomsheet.adapter.Recent
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HomeBottomSheetViewModel : ViewModel(), KoinComponent {

    val applicationContext: Context = get()

    private val dispatcherProvider: CoroutinesDispatcherProvider = get()

    private var homeItems: List<HomeItem> = emptyList()

    /**
     * Only IOException reaches the error event; any other uncaught throwable from a launch using
     * this handler ends there without one.
     */
    private val addFavoriteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if(throwable is IOException) _error.value = (throwable.message ?: "Could not save the recent item in favorites")
                .toEvent()
    }



    fun removeFavoriteDestination(item: Favorite) = viewModelScope.launch(dispatcherProvider.main) {
        // The row is removed from the list before the remote call, and the call's result is not
        // checked.
        updateHomeItemList { it.remove(item) }
        favoriteManager.removeFavoritePlace(item.id).getNextValue { it?.status != Status.LOADING }
    }

    /**
     * Duplicates are matched by title only, so a different place with the same title is still
     * refused.
     */
    fun canRecentItemBeAddedToFavorite(item: Recent): Boolean =
         homeItems.none { it is Favorite && it.title == item.title }


    fun addToFavoriteDestination(item: Recent) = viewModelScope.launch(dispatcherProvider.main + addFavoriteExceptionHandler) {
        val request = FavoritePlaceRequest().apply {
            picto = FavoritePlace.Icon.STAR
            label = item.title
            id = item.poi.idWithPrefix
            // mode is treated as one-based, so mode 1 maps to ordinal 0 and mode 3 to ordinal 2.
            type = ISPlace.Type.fromOrdinal(item.poi.mode - 1)
            address = ISAddress().let {
                it.city = item.poi.data.city
                it.postCode = item.poi.data.postCode
                it.lat = item.poi.data.lat
                it.lon = item.poi.data.lon
                it.name = item.poi.data.name
                // let returns the block result, so the filled ISAddress must be the last
                // expression.
                it
            }

        }
        val resource = favoriteManager.addFavoritePlace(request).getNextValue { it?.status != Status.LOADING }

        when (resource?.status) {
            Status.SUCCESS -> {
                val newList = getRecentItemsList(homeItems)
                updateHomeItemList {
                    it.clear()
                    it.addAll(newList)
                }
            }
            // Throwing here lets addFavoriteExceptionHandler post the message as an error event.
            Status.ERROR -> {
                throw IOException(resource?.message)
            }
            else -> {
                throw IOException("Could not save the recent item in favorites")
            }
        }
    }

    fun removeRecent(item: Recent) = viewModelScope.launch(dispatcherProvider.io) {
        // hasNewSearch selects which store holds the recent item.
        if (hasNewSearch)
            Feature.Search.removeRecentItem(applicationContext, item.poi.data.id)
        else
            recentQueriesManager.removeItem(item.poi)
        val newList = getRecentItemsList(homeItems)
        updateHomeItemList {
            it.clear()
            it.addAll(newList)
        }
    }

    private suspend fun refreshRecent() {
        withContext(dispatcherProvider.io) {
            val newList = getRecentItemsList(homeItems)
            updateHomeItemList {
                it.clear()
                it.addAll(newList)
            }
        }
    }

    fun removeFavoriteSchedule(item: FavoriteSchedule) = viewModelScope.launch(dispatcherProvider.main) {
        updateHomeItemList { it.remove(item) }
        favoriteManager.removeFavoriteSchedule(item.favoriteSchedule.id).getNextValue { it?.status != Status.LOADING }
    }



}
