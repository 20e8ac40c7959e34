/*
 * Checks the forgotten-password form and, when the email is valid, asks the repository to send the
 * link; the task helper runs the call in the view model's scope and drives the shared loading
 * state, and the outcome reaches the screen as a one-shot link-sent event or as the base view
 * model's error.
 */
package com.calberio.authentication.ui.password.linkreset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.core.util.coroutines.task
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event

/** Sends a reset link to the email of an account whose password is forgotten. */
class ResetPasswordLinkViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val form = ChangePasswordForm()

    private val _linkSentEvent = MutableLiveData<Event<Unit>>()
    val linkSentEvent: LiveData<Event<Unit>> get() = _linkSentEvent

    /**
     * The old error is cleared first, so a stale message never stays beside a new attempt; an
     * invalid email returns before any working state or request.
     */
    fun doReset() {
        hideError()
        if (!form.validate()) return
        setIsWorking(R.string.attempt_forget_ad)
        viewModelScope.task<Unit>(loading = _loading) {
            request { userRepository.resetPassword(form.email.data) }
            success { _linkSentEvent.sendEvent() }
            error { setError(it) }
        }
    }
}
