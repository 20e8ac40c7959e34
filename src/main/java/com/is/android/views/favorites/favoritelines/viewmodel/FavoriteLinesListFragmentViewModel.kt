package com.`is`.android.views.favorites.favoritelines.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.calberio.sdk.data.commons.Resource
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/**
 * Backs the favourite lines list: loads the lines on each refresh, removes and reorders them
 * through the favourites manager.
 */
class FavoriteLinesListFragmentViewModel(
    private val manager: FavoritesManagerImpl,
    val sdkTagManager: SDKTagManager,
) : ViewModel() {

    private val refresh = MutableLiveData<Unit>()

    /** The favourite lines, read again on each [refreshData]. */
    val favoriteLines: LiveData<Resource<List<IFavoriteLine>>> =
        Transformations.switchMap(refresh) { manager.favoriteLines }

    fun refreshData() {
        refresh.value = Unit
    }

    /** Removes the favourite [favoriteId] of line [lineId]. */
    fun removeFavorite(lineId: String?, favoriteId: String?): LiveData<Resource<Void>> =
        manager.removeFavoriteLine(favoriteId).withoutData()

    fun updateFavoriteLineOrder(favoriteIds: List<String>): LiveData<Resource<Void>> =
        manager.updateFavoriteLineOrder(favoriteIds).withoutData()

    private fun LiveData<Resource<Unit>>.withoutData(): LiveData<Resource<Void>> =
        Transformations.map(this) { Resource<Void>(it.status, null, it.message, it.error) }
}
