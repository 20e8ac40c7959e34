package com.calberio.authentication.ui.password

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.core.util.coroutines.task
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event

/**
 * Sets a new password from a reset link: the link gives the account's email and its token
 * (the arguments that the main screen opens it with); without a token the reset is refused.
 */
class ResetPasswordViewModel(
    private val state: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val form = ResetPasswordForm()

    private val _resetPasswordEvent = MutableLiveData<Event<Unit>>()
    val resetPasswordEvent: LiveData<Event<Unit>> get() = _resetPasswordEvent

    private val _launchContact = MutableLiveData<Event<String>>()
    val launchContact: LiveData<Event<String>> get() = _launchContact

    fun doReset() {
        hideError()
        if (!form.validate()) return
        val token = state.get<String>(ARG_TOKEN)
        if (token.isNullOrBlank()) {
            setError(R.string.reset_password_link_invalid)
            return
        }
        setIsWorking(R.string.attempt_update_password)
        viewModelScope.task<Unit>(loading = _loading) {
            request { userRepository.resetPassword(state.get<String>(ARG_EMAIL), form.password.data, token) }
            success { _resetPasswordEvent.sendEvent() }
            error { setError(it) }
        }
    }

    /** Asks the screen to open an email to the network's support. */
    fun displayContacts(activity: Activity) {
        _launchContact.value = Event(activity.getString(R.string.support_email))
    }

    companion object {
        const val ARG_EMAIL = "PASSWORD_REQUEST_EMAIL"
        const val ARG_TOKEN = "PASSWORD_REQUEST_TOKEN"
    }
}
