/*
 * Validates the address form, copies its three fields into a UserAdress and has the repository
 * save it; the task helper runs the call in the view model's scope and drives the loading state,
 * and the result goes to a one-shot event or to the base's error display.
 */
package com.calberio.authentication.ui.profile.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.core.util.coroutines.task
import com.calberio.model.authentication.data.user.UserAdress
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event

/** Saves a new postal address on the signed-in user's profile. */
class ChangeAddressViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val form = ChangeAddressForm()

    private val _addressChangedEvent = MutableLiveData<Event<Unit>>()
    val addressChangedEvent: LiveData<Event<Unit>> get() = _addressChangedEvent

    fun change() {
        hideError()
        if (!form.validate()) return
        setIsWorking(R.string.attempt_update_address)
        // The address is built before the task starts, so what is sent is the form as it stood
        // when change() was called.
        val address = UserAdress(
            address = form.address.data,
            postalCode = form.postalCode.data,
            city = form.city.data
        )
        viewModelScope.task<Unit>(loading = _loading) {
            request { userRepository.changeAddress(address) }
            success { _addressChangedEvent.sendEvent() }
            error { setError(it) }
        }
    }
}
