/*
 * Backs the user profile screen. It exposes the current user from a flow as LiveData and builds a
 * sorted list of profile cards as they arrive from a flow. Logout and account deletion run as
 * tasks that report success or error through one-shot events. The card list lives in private
 * state, is reset at each collection start, and is posted as a fresh copy after each emission.
 * Flag checks on the current network's options and a merged list of adapter delegates complete the
 * screen's inputs.
 */
package com.calberio.authentication.ui.profile.display

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.calberio.authentication.domain.profile.DeleteAccountUseCase
import com.calberio.authentication.domain.profile.GetProfilesUseCase
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.authentication.ui.profile.ProfileCardDelegate
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.extensions.maybeAs
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.model.authentication.data.profile.ProfileCard
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.ncapdevi.fragnav.NavigationFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class UserProfileViewModel(
    private val getNetworkManager : AppNetworkManager,
    getUser: GetUserUseCase,
    private val logOut: LogOutUserUseCase,
    private val deleteAccount: DeleteAccountUseCase,
    private val getAllProfiles : GetProfilesUseCase,
    private val delegates: List<ProfileCardDelegate>,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Null users are dropped, so observers only see non-null values. The flow is collected while
     * the LiveData is observed, in viewModelScope's context.
     */
    val profile: LiveData<UserInfo.Default> = getUser().filterNotNull().asLiveData(viewModelScope.coroutineContext)

    private val _logOutEvent = MutableLiveData<Event<Unit>>()
    val logOutEvent: LiveData<Event<Unit>> get() = _logOutEvent

    private val _showErrorEvent = MutableLiveData<Event<String>>()
    val showErrorEvent: LiveData<Event<String>> get() = _showErrorEvent

    private val _accountDeletedEvent = MutableLiveData<Event<Unit>>()
    val accountDeletedEvent: LiveData<Event<Unit>> get() = _accountDeletedEvent

    private val _profileCards = MutableLiveData<List<ProfileCard>>()
    val profileCards: LiveData<List<ProfileCard>> get() = _profileCards
    /**
     * Holds the cards gathered so far by the current collection. Only the onStart and onEach
     * blocks change it.
     */
    private val profileCardsList = mutableListOf<ProfileCard>()
    /**
     * Kept so that a later call can cancel the earlier collection.
     */
    private var profileCardsJob: Job? = null

    fun getProfileCards() {
        // Cancelling first stops two collections from appending to the same list. onStart then
        // clears it, so a repeated call starts empty.
        profileCardsJob?.cancel()
        profileCardsJob = getAllProfiles()
            .flowOn(dispatcherProvider.io)
            .onStart {
                profileCardsList.clear()
            }
            .onEach {
            // Each emission adds one card: earlier cards are copied with profileCopy, the new one
            // is appended, and the list is sorted by order. For example, held orders 1 and 3 plus
            // a new card of order 2 give 1, 2, 3. sortBy is stable, so equal orders keep arrival
            // order.
            val newProfileCardsList = mutableListOf<ProfileCard>()
            profileCardsList.map {
                newProfileCardsList.add(it.profileCopy())
            }
            newProfileCardsList.add(it)
            if(newProfileCardsList.size > 1){
                newProfileCardsList.sortBy { profileCard -> profileCard.order }
            }
            profileCardsList.clear()
            profileCardsList.addAll(newProfileCardsList)
            // The profiles are fetched on the io dispatcher set by flowOn, while the list is built
            // in viewModelScope. A fresh list is posted each time, so the one observers hold never
            // changes afterwards.
            _profileCards.postValue(newProfileCardsList)
        }.launchIn(viewModelScope)
    }

    fun logout() {
        // The request, success and error blocks go to task along with _loading. On error, a null
        // message is sent as an empty string.
        viewModelScope.task<Unit>(loading = _loading) {
            request { logOut() }
            success { _logOutEvent.value = Event(Unit) }
            error { _showErrorEvent.value = Event(it.message.orEmpty()) }
        }
    }

    /**
     * Same flow as logout, but success fires accountDeletedEvent.
     */
    fun delete() {
        viewModelScope.task<Unit>(loading = _loading) {
            request { deleteAccount() }
            success { _accountDeletedEvent.value = Event(Unit) }
            error { _showErrorEvent.value = Event(it.message.orEmpty()) }
        }
    }

    /**
     * True only if an option with id DISABLE_WALLET is an IntOption with value 0. A missing option
     * or another option type gives false.
     */
    fun hasWallet() = getNetworkManager.network.options.firstOrNull { it.id == "DISABLE_WALLET" && it.maybeAs<AppNetwork.Option.IntOption>()?.value == 0 } != null
    /**
     * True only if ENABLE_LOYALTY_POINTS is an IntOption equal to 1.
     */
    fun hasLoyaltyPoints() = getNetworkManager.network.options.firstOrNull { it.id == "ENABLE_LOYALTY_POINTS" && it.maybeAs<AppNetwork.Option.IntOption>()?.value == 1 } != null
    /**
     * Each provider may return several delegates for the fragment. They are flattened in provider
     * order.
     */
    fun getProfileDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<ProfileCard>>> =
        delegates.map { it.getCustomDelegates(fragment) }.flatten()
}
