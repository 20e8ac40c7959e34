package com.`is`.android.views.favorites.favoritedestinations.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.sdk.data.commons.Resource
import com.calberio.sdk.data.commons.SingleLiveEvent
import com.calberio.sdk.data.commons.Status
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest

/**
 * Backs the screen that creates or edits a favourite destination: reads the favourite being
 * edited, adds, updates and removes favourites through the favourites manager.
 */
class FavoriteDestinationCreateActivityViewModel(
    application: Application,
    private val manager: FavoritesManagerImpl,
    val sdkTagManager: SDKTagManager,
) : AndroidViewModel(application) {

    private val loading = MutableLiveData(false)
    private val addSuccess = SingleLiveEvent<Unit>()
    private val addError = SingleLiveEvent<Int>()

    /** Whether an addition is running. */
    val isLoading: LiveData<Boolean> get() = loading

    /** Fires once a favourite was added. */
    val addFavoriteSuccess: LiveData<Unit> get() = addSuccess

    /** Fires with the error's status when an addition fails: 409 when the place already is a favourite. */
    val addFavoriteError: LiveData<Int> get() = addError

    fun getFavorite(id: String?): LiveData<Resource<IFavoritePlace<*>>> =
        MutableLiveData(manager.getFavoritePlace(id).value)

    /** Adds the place of [request] to the favourites; a place that already is one is refused (409). */
    fun addFavoritePlace(request: FavoritePlaceRequest) {
        loading.value = true
        if (manager.getFavoritePlace(request.id).value?.status == Status.SUCCESS) {
            loading.value = false
            addError.value = CONFLICT
            return
        }
        val result = manager.addFavoritePlace(request).value
        loading.value = false
        if (result?.status == Status.SUCCESS) addSuccess.value = Unit else addError.value = result?.error?.status ?: 0
    }

    fun updateFavoritePlace(request: FavoritePlaceRequest, favoriteId: String?): LiveData<Resource<Unit>> =
        manager.updateFavoritePlace(request, favoriteId)

    fun removeFavorite(id: String?): LiveData<Resource<Unit>> = manager.removeFavoritePlace(id)

    companion object {
        const val CONFLICT = 409
    }
}
