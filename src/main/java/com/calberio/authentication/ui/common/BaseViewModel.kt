package com.calberio.authentication.ui.common

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.authentication.R
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.result.Event

/**
 * The state that every authentication screen binds: the loading flag, the text shown while it
 * works and the error shown under its form.
 */
open class BaseViewModel : ViewModel() {

    protected val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /** The waiting view shows it as soon as it is bound, so it always names a text. */
    private val _workingText = MutableLiveData(R.string.authentication_working)
    val workingText: LiveData<Int> get() = _workingText

    private val _errorMessage = MutableLiveData<AuthenticationError?>()
    val errorMessage: LiveData<AuthenticationError?> get() = _errorMessage

    /** Errors that the screen reports itself, e.g. in a toast. */
    protected val _errorEvent = MutableLiveData<Event<Result.Error>>()
    val errorEvent: LiveData<Event<Result.Error>> get() = _errorEvent

    /** The business errors of the last failed call, by field. */
    val sdkErrorBusinessMapLive = MutableLiveData<Map<String, String>?>()

    fun setIsWorking(@StringRes text: Int) {
        _workingText.value = text
    }

    fun setError(@StringRes message: Int) {
        _errorMessage.value = AuthenticationError(message)
    }

    fun setError(message: String) {
        _errorMessage.value = AuthenticationError(text = message)
    }

    /** The message of a failed call, or the generic error when it has none. */
    fun setError(error: Result.Error) {
        val message = error.message
        if (message.isNullOrBlank()) setError(R.string.authentication_generic_error) else setError(message)
    }

    /** Shows the first business error of the last call, or the generic error. */
    fun showError() {
        val message = sdkErrorBusinessMapLive.value?.values?.firstOrNull()
        if (message.isNullOrBlank()) setError(R.string.authentication_generic_error) else setError(message)
    }

    fun hideError() {
        _errorMessage.value = null
    }

    protected fun MutableLiveData<Event<Unit>>.sendEvent() {
        value = Event(Unit)
    }
}
