package com.calberio.authentication.ui.openid.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.data.openid.OpenIdAction
import com.calberio.authentication.data.openid.OpenIdConfigError
import com.calberio.authentication.ui.register.RegistrationFlowDelegate
import com.calberio.authentication.webservice.data.config.toConfig
import com.calberio.model.authentication.data.config.AuthOption
import com.calberio.sdk.result.Event
import com.`is`.android.data.remote.UserService
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The OpenID sign-in's first screen: asks the server for its sign-in options and hands on the
 * OpenID provider's, whose page signs the user in; or opens the registration.
 */
class OpenIdMainViewModel(
    private val service: () -> UserService,
    private val registrationFlow: RegistrationFlowDelegate
) : ViewModel() {

    private val _error = MutableLiveData<Event<OpenIdConfigError>>()
    val error: LiveData<Event<OpenIdConfigError>> get() = _error

    private val _providerSelected = MutableLiveData<Event<AuthOption>>()
    val providerSelected: LiveData<Event<AuthOption>> get() = _providerSelected

    private var work: Job? = null

    /** Reads the server's sign-in options; the OpenID one is selected, else an error is told. */
    fun getProviderConfig() {
        work?.cancel()
        work = viewModelScope.launch {
            val response = try {
                withContext(Dispatchers.IO) { service().openIdConfiguration().execute() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                _error.value = Event(OpenIdConfigError.NETWORK)
                return@launch
            } catch (@Suppress("TooGenericExceptionCaught") e: RuntimeException) {
                _error.value = Event(OpenIdConfigError.UNKNOWN)
                return@launch
            }
            val provider = response.body()?.takeIf { response.isSuccessful }?.toConfig()?.options
                ?.firstOrNull { it.type == OPENID_TYPE }
            if (provider == null) _error.value = Event(OpenIdConfigError.UNKNOWN)
            else _providerSelected.value = Event(provider)
        }
    }

    /** The provider's registration page when the setting names one, else the app's registration flow. */
    fun register(context: Context): OpenIdAction {
        val page = context.getString(R.string.authentication_sso_register_url)
        if (page.isNotEmpty()) return OpenIdAction.OpenIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        val firstStep = registrationFlow.resolveFragmentForStep(registrationFlow.steps.first())
            ?: error("The registration flow has no first screen")
        return OpenIdAction.OpenFragment(firstStep.java.newInstance())
    }

    /** Stops reading the options: the screen that would show them is gone. */
    fun stopWorking() {
        work?.cancel()
        work = null
    }

    companion object {
        const val OPENID_TYPE = "openid"
    }
}
