/*
 * Holds the state for an account menu screen: whether a user is logged in, and the list of menu
 * items. The items come from a flow that is collected in the ViewModel's scope, copied into a
 * state flow and exposed as LiveData. The login flag is derived from the user flow, and logout
 * runs as a coroutine.
 */
package com.`is`.android.views.accountforwardmenu

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.domain.DisplayContactsPickerUseCase
import com.`is`.android.views.menu.domain.StartPhoneCallUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

 class AccountForwardMenuViewModel(
     getUser: GetUserUseCase,
     getAccountForwardMenuUseCase: GetAccountForwardMenuUseCase,
     applicationContext: Context,
     val networkManager: AppNetworkManager,
     val sdkTagManager: SDKTagManager,
     val displayContacts: DisplayContactsPickerUseCase,

     val startPhoneCall: StartPhoneCallUseCase,

     private val logout: LogOutUserUseCase
 ) : ViewModel() {

     /**
      * Collection starts at once, because of Eagerly. The value is false until the user flow first
      * emits, and then true whenever the emitted user is not null.
      */
     val isUserLoggedIn: StateFlow<Boolean> =
         getUser().map { it != null }
             .stateIn(viewModelScope, SharingStarted.Eagerly, false)

     /**
      * Starts as an empty list, so observers see no items before the first emission.
      */
     internal val _items = MutableStateFlow<List<MenuItem>>(emptyList())
     init {
         viewModelScope.launch {
             // Equal consecutive lists are skipped, and collection stops when the ViewModel is
             // cleared.
             getAccountForwardMenuUseCase
                 .invoke(applicationContext)
                 .distinctUntilChanged()
                 .onEach { _items.value = it }
                 .launchIn(this)
         }
     }
     val items = _items.asLiveData()

     fun logoutUser() {
         // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before logout
         // completes.
         viewModelScope.launch {
             logout()
         }
     }
 }
