/*
 * Validates the change-password form, then sends the current and the new password through the
 * repository; the task helper runs the call in the view model's scope and drives the loading
 * state, and the outcome is a one-shot changed event or the base's error.
 */
package com.calberio.authentication.ui.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.core.util.coroutines.task
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event

/** Changes the signed-in user's password, once the form holds the current one and a valid new one. */
class UpdatePasswordViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val form = ChangePasswordForm()

    private val _passwordChangedEvent = MutableLiveData<Event<Unit>>()
    val passwordChangedEvent: LiveData<Event<Unit>> get() = _passwordChangedEvent

    fun change() {
        hideError()
        if (!form.validate()) return
        setIsWorking(R.string.attempt_update_password)
        viewModelScope.task<Unit>(loading = _loading) {
            // The confirmation is not sent; the form has already checked that it matches the new
            // password.
            request { userRepository.changePassword(form.oldPassword.data, form.newPassword.data) }
            success { _passwordChangedEvent.sendEvent() }
            error { setError(it) }
        }
    }
}
