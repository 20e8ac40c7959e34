package com.`is`.android.views.disruptions.viewmodel

import android.database.SQLException
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes
import com.calberio.sdk.data.commons.Resource
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.local.db.entity.FavoriteLine
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine
import java.util.UUID

/**
 * Backs a line's favourite toggle: the user's favourite lines (read again on each
 * [refreshFavoriteLines]), and adding or removing one line, with the toast, dialog and events
 * that tell the screen how it went.
 */
class FavoriteLineDisruptionViewModel(
    private val manager: FavoritesManagerImpl,
    private val database: FavoritesDatabase,
    val sdkTagManager: SDKTagManager,
) : ViewModel() {

    /** A dialog to show: its title and message. */
    data class DialogMessage(@StringRes val title: Int, @StringRes val message: Int)

    private val refresh = MutableLiveData<Unit>()

    val favoriteLines: LiveData<Resource<List<IFavoriteLine>>> =
        Transformations.switchMap(refresh) { manager.favoriteLines }

    private val _favoriteTogglingInProgress = MutableLiveData<Boolean>()
    val favoriteTogglingInProgress: LiveData<Boolean> = _favoriteTogglingInProgress

    private val _displayDialog = MutableLiveData<DialogMessage>()
    val displayDialog: LiveData<DialogMessage> = _displayDialog

    /** A string resource to show as a toast. */
    private val _displayToast = MutableLiveData<Int>()
    val displayToast: LiveData<Int> = _displayToast

    private val _favoriteLineAdded = MutableLiveData<Event<Unit>>()
    val favoriteLineAdded: LiveData<Event<Unit>> = _favoriteLineAdded

    private val _favoriteLineRemoved = MutableLiveData<Event<Unit>>()
    val favoriteLineRemoved: LiveData<Event<Unit>> = _favoriteLineRemoved

    /** Favourite lines are kept on the device, so no toggle needs a signed-in user: nothing raises it. */
    val requireLogin: LiveData<Event<Unit>> = MutableLiveData()

    fun refreshFavoriteLines() {
        refresh.value = Unit
    }

    /** Adds [line] at the end of the favourite lines; a line already there is told, not added twice. */
    fun addFavoriteLine(line: Line) {
        val lineId = line.id ?: return
        _favoriteTogglingInProgress.value = true
        val current = database.selectFavoriteLines()
        if (current.any { it.id == lineId }) {
            _displayToast.value = R.string.favorite_already_exist
        } else {
            try {
                database.insertFavoriteLine(
                    FavoriteLine(
                        favoriteId = UUID.randomUUID().toString(),
                        id = lineId,
                        order = current.size,
                        sname = line.sname,
                        lname = line.lname,
                        color = line.color,
                        textColor = line.textcolor,
                        mode = Modes.fromEnumNullable(line.mode),
                        subnetworkName = line.subnetworkname,
                    )
                )
                _displayToast.value = R.string.favorite_added
                _favoriteLineAdded.value = Event(Unit)
            } catch (e: SQLException) {
                Timber.w(e)
                _displayDialog.value = DialogMessage(R.string.favorite_add, R.string.err_add_favorite)
            }
        }
        _favoriteTogglingInProgress.value = false
        refreshFavoriteLines()
    }

    /** Removes the favourite [favoriteId]; one already gone just refreshes the list. */
    fun removeFavoriteLine(favoriteId: String) {
        _favoriteTogglingInProgress.value = true
        if (manager.removeFavoriteLine(favoriteId).value?.status == Status.SUCCESS) {
            _displayToast.value = R.string.favorite_deleted
            _favoriteLineRemoved.value = Event(Unit)
        }
        _favoriteTogglingInProgress.value = false
        refreshFavoriteLines()
    }
}
