/*
 * Runs the profile phone change: requestCode either sends a validation code to the entered phone
 * or, outside PHONE validation mode with an empty phone, saves the change directly. validate then
 * confirms the code with the full form request. Each network call first passes form.validate,
 * except the direct save, and runs through task with the shared _loading flag. Results reach the
 * UI as one-shot Event values on codeSentEvent and phoneValidatedEvent.
 */
package com.calberio.authentication.ui.profile.phone

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calberio.authentication.R
import com.calberio.authentication.domain.profile.ChangePhoneUseCase
import com.calberio.authentication.domain.register.ConfirmValidationCodeUseCase
import com.calberio.authentication.domain.register.SendValidationCodeUseCase
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.authentication.ui.common.views.ValidationMode
import com.calberio.core.util.coroutines.task
import com.calberio.sdk.result.Event

class UpdatePhoneViewModel(
    private val sendValidation: SendValidationCodeUseCase,
    private val validateCode: ConfirmValidationCodeUseCase,
    private val updateProfile: ChangePhoneUseCase,
    private val resources: Resources
) : BaseViewModel() {

    private val _codeSentEvent = MutableLiveData<Event<Unit>>()
    val codeSentEvent: LiveData<Event<Unit>> = _codeSentEvent

    private val _phoneValidatedEvent = MutableLiveData<Event<Unit>>()
    val phoneValidatedEvent: LiveData<Event<Unit>> = _phoneValidatedEvent

    val form: ChangePhoneForm = ChangePhoneForm()

    /**
     * Rebuilt from the form on every read, so it always reflects the latest setPhone value.
     */
    val phone: String
        get() = form.toRequest().phone

    fun requestCode() {
        // The mode comes from a string resource and is compared with the enum constant's name on
        // each call.
        val validationMode = resources.getString(R.string.validation_mode)

        // Outside phone validation mode, an empty phone is saved directly without sending a code
        if (validationMode != ValidationMode.PHONE.name && phone.isEmpty()) {
            updateProfile()
            return
        }

        // When the form is invalid, no request is sent and no event fires.
        if (!form.validate()) return
        viewModelScope.task(loading = _loading) {
            request { sendValidation(phone) }
            success { _codeSentEvent.sendEvent() }
            // The error's map is published on sdkErrorBusinessMapLive before showError runs.
            error { error ->
                sdkErrorBusinessMapLive.value = error.errorMap
                showError()
            }
        }
    }

    /**
     * Succeeds with the same phoneValidatedEvent as the direct save, so observers handle both
     * paths alike.
     */
    fun validate() {
        if (!form.validate()) return
        viewModelScope.task(loading = _loading) {
            request { validateCode(form.toRequest()) }
            success { _phoneValidatedEvent.sendEvent() }
            error { handleChangePhoneError(it) }
        }
    }

    /**
     * Reached only from requestCode's empty-phone branch, so it skips form.validate.
     */
    private fun updateProfile() {
        viewModelScope.task(loading = _loading) {
            request { updateProfile(form.toRequest()) }
            success { _phoneValidatedEvent.sendEvent() }
            error { handleChangePhoneError(it) }
        }
    }

    fun setStep(step: ChangePhoneStep) {
        form.setStep(step)
    }

    /**
     * Null becomes an empty string, which outside PHONE mode makes requestCode save directly.
     */
    fun setPhone(number: String?) {
        form.phone.data = number ?: ""
    }
}
