package com.calberio.authentication.ui.openid.login

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.config.AuthOption
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.Event
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The OpenID provider's sign-in: the provider's page is asked for a code, which comes back in the
 * redirect URL; the server takes that URL and signs the user in.
 */
class OpenIdLoginViewModel(private val userRepository: UserRepository) : ViewModel() {

    /** Sent to the provider and checked on its answer, so that only the answer to this request signs in. */
    private val state = UUID.randomUUID().toString()

    private val _signedIn = MutableLiveData<Event<Unit>>()
    val signedIn: LiveData<Event<Unit>> get() = _signedIn

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> get() = _error

    /** The provider's sign-in page, asked for a code for this app. */
    fun authorizationUrl(provider: AuthOption): String = Uri.parse(provider.authorizeUri).buildUpon()
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("client_id", provider.clientId)
        .appendQueryParameter("redirect_uri", provider.redirectUri)
        .appendQueryParameter("state", state)
        .build().toString()

    /** Whether [url] is the provider's answer (its redirect URI), which then signs the user in. */
    fun onRedirect(provider: AuthOption, url: String): Boolean {
        if (!url.startsWith(provider.redirectUri)) return false
        val answer = Uri.parse(url)
        if (answer.getQueryParameter("state") != state || answer.getQueryParameter("code").isNullOrEmpty()) {
            _error.value = Event(Unit)
            return true
        }
        viewModelScope.launch {
            when (userRepository.openIdLogin(provider.type, url)) {
                is Result.Success -> _signedIn.value = Event(Unit)
                else -> _error.value = Event(Unit)
            }
        }
        return true
    }
}
