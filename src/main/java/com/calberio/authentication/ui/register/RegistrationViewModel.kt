/*
 * Drives a multi-step account registration screen, keeping the current position in the steps list
 * and the form data that each step checks and fills in. The screen calls next() to move forward. A
 * step can advance locally, or it can first run one of three network use cases: sending a code,
 * confirming a code, or registering. Results come back through task blocks and end in either an
 * error message or a new nextFlowEvent carrying the target step. The index must be set with
 * initIndex before next() reads steps[index].
 */
package com.calberio.authentication.ui.register

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.calberio.authentication.R
import com.calberio.authentication.data.register.profile.AdditionalUserFields
import com.calberio.authentication.domain.register.ConfirmValidationCodeUseCase
import com.calberio.authentication.domain.register.RegisterCredentialsUseCase
import com.calberio.authentication.domain.register.SendValidationCodeUseCase
import com.calberio.authentication.ui.common.BaseViewModel
import com.calberio.authentication.ui.common.views.RegistrationMessage
import com.calberio.authentication.ui.common.views.ValidationMode
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.core.util.coroutines.task
import com.calberio.log.Timber
import com.calberio.model.authentication.data.RegisterUser
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.`is`.android.sharedextensions.getSafeString
import com.`is`.android.sharedextensions.setNullIfBlank
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RegistrationViewModel(
    private val context: Context,
    private val delegate: RegistrationFlowDelegate,
    private val sendValidation: SendValidationCodeUseCase,
    private val validateCode: ConfirmValidationCodeUseCase,
    private val register: RegisterCredentialsUseCase,
    private val networkManager: AppNetworkManager,
    private val tagManager: SDKTagManager
) : BaseViewModel(), RegistrationFlowDelegate by delegate {

    /**
     * Position in steps. showNext and initIndex keep it between 0 and the last index.
     */
    private var index = 0

    /**
     * valueOf throws if the configured string is not a ValidationMode constant, so a bad resource
     * value makes construction fail.
     */
    val mode = ValidationMode.valueOf(context.resources.getString(R.string.validation_mode))

    /**
     * Each configured name is converted to an enum constant. A name with no matching constant is
     * logged and dropped rather than failing, so an array holding one valid and one unknown name
     * yields a one-element list.
     */
    val additionalFields = context.resources.getTextArray(R.array.registration_fields)
        .map {
            try {
                AdditionalUserFields.valueOf(it.toString())
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        .filterNotNull()
    /**
     * Parsed the same way as additionalFields. This list is passed to the form, which uses it when
     * validating each step.
     */
    val requiredFields = context.resources.getTextArray(R.array.required_registration_fields)
        .map {
            try {
                AdditionalUserFields.valueOf(it.toString())
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
        .filterNotNull()
    val form = RegisterUserForm(mode, context.resources, requiredFields)

    private val _nextFlowEvent = MutableLiveData<Event<Pair<RegistrationStep, RegistrationMessage?>>>()
    val nextFlowEvent: LiveData<Event<Pair<RegistrationStep, RegistrationMessage?>>>
        get() = _nextFlowEvent

    /**
     * Starts as true when the has_privacy flag is false, so the privacy acceptance only gates
     * registration when that flag is set.
     */
    var hasAcceptedPrivacy = !context.resources.getBoolean(R.bool.has_privacy)
    var hasAcceptCGU = false

    /**
     * Does nothing at the last step. With 4 steps and index 3, no event is emitted and the index
     * stays at 3.
     */
    private fun showNext(message: RegistrationMessage? = null) {
        if (index < steps.size - 1) {
            index++
            _nextFlowEvent.value = Event(steps[index] to message)
        }
    }

    /**
     * A step that fails form validation stops here without any event. The VALIDATE, CODE and
     * PROFILE steps only advance after their network call succeeds, while every other step moves
     * forward immediately.
     */
    fun next() {
        hideError()
        val currentStep = steps[index]
        if (!form.validate(currentStep)) {
            return
        }
        when (currentStep) {
            RegistrationStep.VALIDATE -> {
                tagManager.track(Events.CREATE_ACCOUNT_CONFIRM.value) { }
                requestValidationCode()
            }
            RegistrationStep.CODE -> {
                tagManager.track(Events.CREATE_ACCOUNT_CODE.value) { }
                validate()
            }
            RegistrationStep.PROFILE -> {
                // Both the CGU and the privacy flags must be true. Otherwise the errorcgu message
                // is shown and no request is sent.
                if (hasAcceptCGU && hasAcceptedPrivacy) {
                    tagManager.track(Events.CREATE_ACCOUNT_INFOS.value) { }
                    doRegister()
                } else {
                    setError(R.string.errorcgu)
                }
            }
            else -> {
                showNext()
            }
        }
    }

    /** The message shown on arriving at a step is dismissed: the flow moves to that step. */
    fun onErrorDismissed(step: RegistrationStep) {
        // Jumps straight to the given step without changing index, so index can differ from the
        // displayed step until initIndex is called.
        _nextFlowEvent.value = Event(step to null)
    }

    fun resendCode() {
        // Sends a new code but stays on the current step.
        requestValidationCode(false)
    }

    /**
     * Clears loading and error state, then positions the flow. A step that is not in steps falls
     * back to index 0.
     */
    fun initIndex(step: RegistrationStep) {
        _loading.value = false
        hideError()
        index = steps.indexOf(step)
        if (index == -1) {
            index = 0
        }
    }

    /**
     * A null user leaves the form unchanged and returns null. A null phone is stored as an empty
     * string.
     */
    fun initRegisterUserData(registerUser: RegisterUser?) = registerUser?.let {
        form.email.data = registerUser.email
        form.firstName.data = registerUser.firstName
        form.lastName.data = registerUser.lastName
        form.phone.data = registerUser.phone.orEmpty()
        form.password.data = registerUser.password
    }

    /**
     * The code is sent to the email or the phone held in the form, depending on mode.
     */
    private fun requestValidationCode(moveToNext: Boolean = true) {
        setIsWorking(
            when (mode) {
                ValidationMode.EMAIL -> R.string.sending_email_code
                ValidationMode.PHONE -> R.string.sending_sms_code
            }
        )

        viewModelScope.task(loading = _loading) {
            request {
                sendValidation(
                    when (mode) {
                        ValidationMode.EMAIL -> form.email.data
                        ValidationMode.PHONE -> form.phone.data
                    }
                )
            }
            success {
                // A non-null result carries an error type. Only a null result counts as success
                // and, when moveToNext is true, advances with a message naming where the code was
                // sent.
                if (it != null) {
                    handleErrorMessage(it.error)
                } else if (moveToNext) {
                    showNext(
                        when (mode) {
                            ValidationMode.EMAIL -> {
                                RegistrationMessage.CODE_IN_EMAIL
                            }
                            else -> RegistrationMessage.CODE_IN_SMS
                        }
                    )
                }
            }
            error {
                setError(R.string.authentication_generic_error)
            }
        }
    }

    /**
     * Confirms the entered code and advances one step on a null result.
     */
    private fun validate() {
        setIsWorking(R.string.process_check_code)
        viewModelScope.task(loading = _loading) {
            request {
                validateCode(form.code.data)
            }
            success {
                if (it != null) {
                    handleErrorMessage(it.error)
                } else {
                    showNext()
                }
            }
            error {
                setError(R.string.authentication_generic_error)
            }
        }
    }

    private fun doRegister() {
        setIsWorking(R.string.attempt_register)
        viewModelScope.task(loading = _loading) {
            request {
                // A blank provider string becomes null, and the same value fills both provider
                // arguments below.
                val providerKey = context.resources.getSafeString(R.string.login_provider)?.setNullIfBlank()
                register(
                    form.email.data,
                    form.phone.data.ifEmpty { null },
                    form.firstName.data,
                    form.lastName.data,
                    form.password.data,
                    form.birthdate.date?.let {
                        // Only formats the birthdate when one was set through updateBirthdate.
                        // With no date, null is sent.
                        LocaleHelper.attemptFormat(
                            it,
                            SimpleDateFormat(
                                "dd-MM-yyyy",
                                LocaleHelper.getCurrentLocale(context)
                            ),
                            Locale.FRANCE
                        )
                    },
                    providerKey,
                    providerKey,
                    null
                )
            }
            success {
                if (it != null) {
                    handleErrorMessage(it.error)
                } else {
                    // On success the flow jumps to the final step directly instead of using
                    // showNext, so index is not updated here.
                    _nextFlowEvent.value = Event(steps.last() to null)
                }
            }
            error {
                setError(R.string.authentication_generic_error)
            }
        }
    }

    /**
     * Maps a server error type to a message. Null or any unlisted type shows the generic
     * authentication error.
     */
    private fun handleErrorMessage(type: String?) {
        when (type) {
            "INVALID_CODE" -> {
                setError(R.string.invalid_code)
            }
            "PHONE_ALREADY_USED" -> {
                setError(R.string.user_phone_validation_phone_already_used)
            }
            "EMAIL_ALREADY_USED" -> {
                setError(R.string.user_email_validation_error)
            }
            "PHONE_INVALID" -> {
                setError(R.string.user_phone_validation_phone_error)
            }
            "EMAIL_INVALID" -> {
                setError(R.string.error_invalid_email)
            }
            else -> {
                setError(R.string.authentication_generic_error)
            }
        }
    }

    fun updateBirthdate(time: Date) {
        form.birthdate.date = time
    }

    /**
     * Returns the register label only at the last index. With 4 steps that is index 3, and every
     * other index gets the next label.
     */
    fun getButtonText() = when (index) {
        steps.size - 1 -> R.string.register
        else -> R.string.next
    }

    /**
     * Builds the CGU link from the string resource, the current network id and the default shared
     * preferences.
     */
    fun getCguUrl() = LocaleHelper.formatLinkWithNetworkIdAndLang(
        R.string.url_disclamer,
        networkManager.id.toString(),
        context.resources,
        PreferenceManager.getDefaultSharedPreferences(context)
    )

    /**
     * Built the same way as getCguUrl, but from the privacy link resource.
     */
    fun getPrivacyUrl() = LocaleHelper.formatLinkWithNetworkIdAndLang(
        R.string.privacy_link,
        networkManager.id.toString(),
        context.resources,
        PreferenceManager.getDefaultSharedPreferences(context)
    )
}
