/*
 * Holds the sign-in fields as LiveData bound to the form. login trims the email and skips the call
 * when either field is empty. On success it clears loginError and emits the one-shot signedIn
 * event; on a refusal it fills loginError.
 */
package com.calberio.authentication.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event
import kotlinx.coroutines.launch

/** The sign-in form (authentication_login_fragment): the email and password typed, and the sign-in with them. */
class LoginViewModel(private val userRepository: UserRepository) : ViewModel() {

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /** The server's refusal, shown under the form; null while there is none. */
    val loginError = MutableLiveData<String?>()

    private val _signedIn = MutableLiveData<Event<Unit>>()
    val signedIn: LiveData<Event<Unit>> get() = _signedIn

    fun login() {
        val email = email.value.orEmpty().trim()
        // The password is not trimmed, unlike the email, so any spaces typed in it are sent.
        val password = password.value.orEmpty()
        // With an empty field nothing is sent, and loginError keeps its last value.
        if (email.isEmpty() || password.isEmpty()) return
        viewModelScope.launch {
            // On failure the server's message falls back to the exception's message, so loginError
            // can still end up null.
            when (val result = userRepository.login(email, password, null)) {
                is Result.Success -> {
                    // Cleared first, so an earlier refusal is gone before the screen reacts to the
                    // event.
                    loginError.value = null
                    _signedIn.value = Event(Unit)
                }
                is Result.Error -> loginError.value = result.message ?: result.exception.message
                else -> Unit
            }
        }
    }
}
