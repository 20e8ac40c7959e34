/*
 * Tracks whether the user is logged in and exposes that state to the UI as LiveData: connection
 * events, a user-changed flag and an unread notification count. On construction it registers local
 * broadcast receivers, checks the stored login state and, when logged in, refreshes the user from
 * the network through the inner repository. Connect and disconnect broadcasts both go through
 * updateUserState. The repository's own disconnect broadcast comes back into
 * userDisconnectReceiver, but only when the login feature registered it. onCleared must unregister
 * under the same condition used for registration.
 */
package com.`is`.android.views.user

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calberio.core.utilities.result.getOrElse
import com.calberio.core.utilities.result.map
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.log.Timber
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.sdk.result.Event
import com.`is`.android.Contents
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.domain.alerting.AlertingManager
import com.`is`.android.domain.usecases.GetUnreadNotificationCountUseCase
import com.`is`.android.domain.user.User
import com.`is`.android.domain.user.UserLoyalty
import com.`is`.android.domain.user.datasource.UserManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Deprecated(
    message = " \n" +
            "    Deprecated to reduce the usage of this ViewModel.\n" +
            "    | To get Information on the user state, use TokenRepository.\n" +
            "    | To get Information on the user info, use UserRepository.\n"
)
class UserViewModel(
    user: GetUserUseCase?,
    private val application: Application,
    private val preferences: SharedPreferences,
    private val userManager: UserManager?,
    private val getNotificationCount: GetUnreadNotificationCountUseCase,
    private val alertingManager: AlertingManager
) : ViewModel(), KoinComponent {

    companion object {
        /**
         * Any local broadcast with this action makes the ViewModel re-query the notification count
         * without the cache.
         */
        const val NOTIFICATION_REFRESH_ACTION = "notification-refresh-action"
    }

    /**
     * Created on first use, which is inside init, so the inner class can reach the constructor's
     * userManager and application.
     */
    private val userRepository by lazy { TemporaryUserRepository() }

    /**
     * Null means the login state is not yet known. While it is null, requestNotificationCounter
     * does nothing. Both init and updateUserState set it.
     */
    var userConnected: Boolean? = null

    private val _userConnectedEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val userConnectedEvent: LiveData<Event<Boolean>>
        get() = _userConnectedEvent

    private val _userChanged: MutableLiveData<Boolean> = MutableLiveData()
    val userChanged: LiveData<Boolean>
        get() = _userChanged

    private val _notificationCount: MutableLiveData<Int> = MutableLiveData()
    val notificationCount: LiveData<Int>
        get() = _notificationCount

    private val manager: FavoritesManagerImpl by inject()

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Passing false forces a fresh count rather than a cached one.
            requestNotificationCounter(false)
        }
    }

    private val userConnectReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // forceSubscriberIdUpdate is true only when the
            // favoriting_line_requires_authentication resource flag is set and alerting is enabled
            // for this context.
            updateUserState(
                isUserConnected = true,
                forceSubscriberIdUpdate = context.resources.getBoolean(R.bool.favoriting_line_requires_authentication)
                    && AlertingManager.isAlertingEnabled(context)
            )
        }
    }

    private val userDisconnectReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUserState(
                isUserConnected = false,
                forceSubscriberIdUpdate = context.resources.getBoolean(R.bool.favoriting_line_requires_authentication)
                    && AlertingManager.isAlertingEnabled(context)
            )
        }
    }

    init {
        userManager?.getUserFromDatabase()

        LocalBroadcastManager.getInstance(application).run {
            registerReceiver(notificationReceiver, IntentFilter(NOTIFICATION_REFRESH_ACTION))
            // The two user receivers exist only when the login feature is on. onCleared repeats
            // this check so that it unregisters exactly what was registered here.
            if (Parameters.hasLoginFeature(application)) {
                registerReceiver(userConnectReceiver, IntentFilter("INTENT_USER_CONNECTED"))
                registerReceiver(userDisconnectReceiver, IntentFilter("INTENT_USER_DISCONNECTED"))
            }
        }

        viewModelScope.launch {
            // If userManager is null or userLogged yields null, this block is skipped and
            // userConnected stays null.
            userManager?.userLogged()?.let {
                Timber.d("user connected $it")
                userConnected = it

                // We need to update the user information
                if (it) {
                    // The logged-in branch posts no event and only refreshes from the server. The
                    // logged-out branch below posts false and a zero count directly, leaving
                    // favorites and the stored user untouched.
                    userRepository.getUser()
                } else {
                    _userConnectedEvent.value = Event(false)
                    _notificationCount.value = 0
                }
            }
        }

        // Each emission is converted with toUser, using the currently stored user, and then saved.
        // A null emission runs the repository's userDisconnected, which clears the user and
        // broadcasts a disconnection.
        user?.invoke()?.onEach { value: UserInfo.Default? ->
            Timber.d("[Migration] Updating user from UserInfoModel")
            value?.let { userRepository.userConnected(it.toUser(userManager?.getUser())) } ?: userRepository.userDisconnected()
        }?.launchIn(viewModelScope)
    }


    override fun onCleared() {
        LocalBroadcastManager.getInstance(application).run {
            unregisterReceiver(notificationReceiver)
            if (Parameters.hasLoginFeature(application)) {
                unregisterReceiver(userConnectReceiver)
                unregisterReceiver(userDisconnectReceiver)
            }
        }

        super.onCleared()
    }

    /**
     * The field is written before the event is posted, so an observer that reads userConnected
     * sees the new value.
     */
    private fun updateUserState(isUserConnected: Boolean, forceSubscriberIdUpdate: Boolean) {
        this.userConnected = isUserConnected
        _userConnectedEvent.value = Event(isUserConnected)
        if (isUserConnected) {
            userConnected(forceSubscriberIdUpdate)
        } else {
            userDisconnected()
        }
    }

    fun updateUserChanged(isUserChanged: Boolean) {
        _userChanged.value = isUserChanged
    }

    /**
     * @param forceSubscriberIdUpdate force subscriberId at Alerting creation.
     */
    private fun userConnected(forceSubscriberIdUpdate: Boolean) {
        viewModelScope.launch {
            userConnectedTask(forceSubscriberIdUpdate, this@UserViewModel)
        }
    }

    fun requestNotificationCounter(withCache: Boolean = true) {
        // Runs only in ridesharing mode and once the login state is known, whether true or false.
        // A successful result with count 5 posts 5; a failed result posts 0.
        if (Parameters.isRidesharingMode(application)) {
            userConnected?.let {
                viewModelScope.launch {
                    _notificationCount.value =
                        getNotificationCount(withCache = withCache).map { it.count }.getOrElse { 0 }
                }
            }
        }
    }

    /**
     * Zeroes the count, unsyncs favorites, turns the favorites sync-after-update preference off,
     * then clears the stored user.
     */
    private fun userDisconnected() {
        _notificationCount.value = 0
        manager.unsync()
        preferences.edit().putBoolean("FavoritesShouldSyncAfterUpdatePref", false).apply()
        userManager?.clearUser()
    }

    inner class TemporaryUserRepository {
        /**
         * The broadcast reaches userDisconnectReceiver when the login feature is on, which calls
         * updateUserState(false, …) and clears the user a second time through the outer
         * userDisconnected.
         */
        internal fun userDisconnected() {
            userManager?.clearUser()
            LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("INTENT_USER_DISCONNECTED"))
        }

        /**
         * Only stores the user; no event or broadcast is sent.
         */
        internal fun userConnected(user: User) {
            userManager?.setUser(user)
        }

        internal fun getUser() {
            // The login check runs again here, and the network call is made only when the stored
            // state says logged in.
            if (userManager?.userLogged() == true) {
                Contents.get().userService.me().enqueue(object : Callback<User> {
                    override fun onResponse(call: Call<User>, response: Response<User>) {
                        // A non-success response or an empty body is sent to onFailure with the
                        // response message as the Throwable.
                        when {
                            response.isSuccessful && null != response.body() -> {
                                // A body with id -1L is handled as a disconnection. Because of
                                // scoping, userDisconnected here is the repository's method, which
                                // clears the user and broadcasts.
                                if (response.body()!!.id == -1L) {
                                    userManager?.clearUser()
                                    userDisconnected()
                                } else {
                                    userConnected(response.body()!!)
                                }
                            }
                            else -> this.onFailure(call, Throwable(response.message()))
                        }
                    }

                    // On any failure the stored user is re-saved if one exists; if none is stored,
                    // nothing changes.
                    override fun onFailure(call: Call<User>, t: Throwable) {
                        Timber.w(t)

                        // Fall back to the locally stored user
                        userManager?.getUser()?.let { userConnected(it) }
                    }
                })
            } else {
                userDisconnected()
            }
        }

        /**
         * Once the call completes with userManager present, loyalty points are set either from the
         * response body or to UserLoyalty.noPoints() on failure.
         */
        internal fun getLoyaltyPoints(user: User) {
            Contents.get().userService.getLoyaltyPoints(user.email).enqueue(object : Callback<UserLoyalty> {
                override fun onResponse(call: Call<UserLoyalty>, response: Response<UserLoyalty>) {
                    if (response.isSuccessful && response.body() != null) {
                        userManager?.setLoyaltyPoints(response.body()!!)
                    } else {
                        this.onFailure(call, Throwable(response.message()))
                    }
                }

                override fun onFailure(call: Call<UserLoyalty>, t: Throwable) {
                    Timber.w(t)
                    userManager?.setLoyaltyPoints(UserLoyalty.noPoints())
                }
            })
        }
    }
}
