/*
 * Builds the menu list shown by the UI and keeps it current as the user and notification state
 * change. Every change goes through updateMenuItemList. On the main dispatcher it copies
 * _initialList, applies a mutation, drops hidden typed items and publishes the result to the
 * LiveData. The init block publishes the starting list and subscribes to notification counts,
 * which rewrite the disruptions card. When authentication is enabled, it also follows the current
 * user, swapping the user card between its logged-in and logged-out forms and refreshing the ride
 * sharing badge.
 */
package com.`is`.android.views.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrElse
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.domain.disruptions.NotificationCountUpdater
import com.`is`.android.domain.usecases.GetUnreadNotificationCountUseCase
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.getTarget
import com.`is`.android.views.menu.domain.DisplayContactsPickerUseCase
import com.`is`.android.views.menu.domain.GetMenuUseCase
import com.`is`.android.views.menu.domain.StartPhoneCallUseCase
import com.ncapdevi.fragnav.NotificationState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presentation model for the menu: exposes a LiveData for the whole menu
 */
class MenuViewModel(
    getMenuItems: GetMenuUseCase,
    notificationCountUpdater: NotificationCountUpdater,
    val networkManager: AppNetworkManager,
    val sdkTagManager: SDKTagManager,
    val displayContacts: DisplayContactsPickerUseCase,
    val startPhoneCall: StartPhoneCallUseCase,
    private val context: Context,
    private val getUser: GetUserUseCase,
    private val menuItemHandler: MenuItemHandler,
    private val getNotificationCount: GetUnreadNotificationCountUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * True when the authentication feature or the login parameter is on. If the demo-only resource
     * is set, demo mode must also be active. It is computed once on first read, so later changes
     * to these settings are not seen.
     */
    private val hasAuthentication: Boolean by lazy {
        (context.hasFeature(Feature.Authentication, false) || Parameters.hasLoginFeature(context)) &&
                if (context.resources.getBoolean(R.bool.has_login_feature_in_demo_mode_only)) {
                    Parameters.isDemoMode(context)
                } else {
                    true
                }
    }

    /**
     * Reflects the last user emission. It is set after the list update, so it flips only once the
     * user card has been swapped. It stays false if authentication is disabled or no user has been
     * emitted yet.
     */
    private var _isUserLoggedIn = false
    val isUserLoggedIn get() = _isUserLoggedIn

    /**
     * The header is inserted at index 0, shifting the first item to index 1. If that item is a
     * Card, it is replaced by a visible copy. For example, [A (hidden card), B] becomes [Header, A
     * (visible), B].
     */
    private var _initialList = getMenuItems().toMutableList().apply {
        add(0, MenuItem.Header())
        get(1)?.apply {
            (this as? MenuItem.Card)?.run {
                set(1, copy(isVisible = true))
            }
        }
    }

    /**
     * Written only inside updateMenuItemList, on the main dispatcher, so assigning value there is
     * allowed.
     */
    private val _list = MediatorLiveData<List<MenuItem>>()
    val list: LiveData<List<MenuItem>>
        get() = _list

    /**
     * Every path below funnels into updateMenuItemList. The shown mutations don't suspend, so each
     * one runs to completion on the main thread without interleaving with another.
     */
    init {
        viewModelScope.launch {
            updateMenuItemList()
        }
        notificationCountUpdater()
            .onEach { state ->
                updateDisruptionsWithCount(state)
            }.launchIn(viewModelScope)
        listenToUserStatus()
    }

    /**
     * The badge count is derived from the state: Hidden gives 0, Dot gives 1, and Number(5) gives
     * 5. If no disruptions card exists, the list is still republished unchanged.
     */
    private suspend fun updateDisruptionsWithCount(state: NotificationState) {
        updateMenuItemList {
            val index = it.indexOfFirst { (it as? MenuItem.Card)?.menuIdentifier == MenuIdentifier.DISRUPTIONS }
            if (index != -1) {
                val item = it[index] as MenuItem.Card
                val target = item.target
                val newTarget = target.copy(
                    notificationCount = when (state) {
                        is NotificationState.Hidden -> 0
                        is NotificationState.Dot -> 1
                        is NotificationState.Number -> state.value
                    }
                )
                val newItem = item.copy(target = newTarget)
                it[index] = newItem
            }
        }
    }

    /**
     * Hidden typed items are removed after the changes run and are stored back into _initialList.
     * Once dropped, they are gone for good and a later change can't make them visible again. The
     * default no-op lambda just filters and republishes.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun updateMenuItemList(changes: suspend (MutableList<MenuItem>) -> Unit = {}) =
        withContext(dispatcherProvider.main) {
            _initialList = _initialList.toMutableList().apply { changes(this) }
            _initialList.removeAll { it is MenuItem.Typed && !it.isVisible }
            _list.value = _initialList
        }

    private fun listenToUserStatus() {
        // Without authentication, the user card keeps whatever the menu use case supplied and the
        // user flow is never collected.
        if (!hasAuthentication) return
        viewModelScope.launch(dispatcherProvider.io) {
            getUser()
                .collect { user ->
                    if (user == null) {
                        updateListWhenUserNotLogged()
                        _isUserLoggedIn = false
                    } else {
                        updateListWhenUserLoggedIn(user.imageUrl, user.fullName)
                        // The ride sharing badge is refreshed only for logged-in users, and only
                        // when the resource enables ride sharing.
                        if (context.resources.getBoolean(R.bool.has_ridesharing_features))
                            updateListWithRideSharingNotificationCount()
                        _isUserLoggedIn = true
                    }
                }
        }
    }

    private suspend fun updateListWhenUserLoggedIn(imageUrl: String?, fullName: String?) {
        updateMenuItemList {
            val loggedUserItem =
                MenuItem.Card(
                    id = "menu-user-item-id",
                    menuIdentifier = MenuIdentifier.LOGGED_USER,
                    target = MenuIdentifier.LOGGED_USER.getTarget(context, menuItemHandler, null),
                    userIconAndName = imageUrl.orEmpty() to fullName.orEmpty(),
                    isVisible = true
                )
            // The user card is replaced in place by its fixed id. If the menu has no such entry,
            // nothing is inserted.
            val index = it.indexOfFirst { it.id == "menu-user-item-id" }
            if (index != -1) it[index] = loggedUserItem
        }
    }

    private suspend fun updateListWhenUserNotLogged() {
        updateMenuItemList {
            val notLoggedMenuIdentifier =
                try {
                    // Looks for a network-specific constant such as NOT_LOGGED_USER_<id>; valueOf
                    // throws when none exists, and the generic NOT_LOGGED_USER is used instead, as
                    // it is when the handler gives that constant no target.
                    MenuIdentifier.valueOf(MenuIdentifier.NOT_LOGGED_USER.name + "_" + networkManager.getId())
                        .takeIf { menuItemHandler.canHandleDisplay(it) != null } ?: MenuIdentifier.NOT_LOGGED_USER
                } catch (ex: Exception) {
                    MenuIdentifier.NOT_LOGGED_USER
                }
            val loggedUserItem =
                MenuItem.Card(
                    id = "menu-user-item-id",
                    menuIdentifier = notLoggedMenuIdentifier,
                    target = notLoggedMenuIdentifier.getTarget(context, menuItemHandler, null),
                    isVisible = true
                )
            val index = it.indexOfFirst { it.id == "menu-user-item-id" }
            if (index != -1) it[index] = loggedUserItem
        }
    }

    private suspend fun updateListWithRideSharingNotificationCount() {
        // A successful result yields its count, and an error falls back to 0 through getOrElse.
        val rideSharingNotificationCount =
            when (val result = getNotificationCount(false)) {
                is Result.Success -> Result.Success(result.data.count)
                is Result.Error -> result
            }.getOrElse { 0 }

        // The card is looked up on the calling io coroutine before switching to main. Inside the
        // update, indexOf finds it by equality in the fresh copy. When no ride sharing card
        // exists, the list is republished unchanged.
        _initialList
            .filterIsInstance(MenuItem.Card::class.java)
            .firstOrNull { it.menuIdentifier == MenuIdentifier.RIDE_SHARING }
            .let { rideSharingMenuItem ->
                updateMenuItemList {
                    if (rideSharingMenuItem != null) {
                        val newTarget = rideSharingMenuItem.target.copy(notificationCount = rideSharingNotificationCount)
                        val newItem = rideSharingMenuItem.copy(target = newTarget)
                        it[it.indexOf(rideSharingMenuItem)] = newItem
                    }
                }
            }
    }
}
