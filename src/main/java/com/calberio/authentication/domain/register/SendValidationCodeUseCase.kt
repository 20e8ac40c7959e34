package com.calberio.authentication.domain.register

import android.content.res.Resources
import com.calberio.authentication.R
import com.calberio.authentication.ui.common.views.ValidationMode
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.ErrorBody

/**
 * Sends a validation code to a contact, by SMS or by email as the validation_mode setting says.
 * A refusal that the server explains (e.g. PHONE_ALREADY_USED) is an answer, not a failure: it
 * comes back as the [ErrorBody] of a success; a success with null means the code is sent.
 */
class SendValidationCodeUseCase(
    private val userRepository: UserRepository,
    private val resources: Resources
) {
    /** The contact that the last code went to, which the code is checked for. */
    var lastContact: String? = null
        private set

    val mode: ValidationMode
        get() = ValidationMode.valueOf(resources.getString(R.string.validation_mode))

    suspend operator fun invoke(contact: String): Result<ErrorBody?> {
        lastContact = contact
        val result = when (mode) {
            ValidationMode.PHONE -> userRepository.sendValidationCodeToPhone(contact)
            ValidationMode.EMAIL -> userRepository.sendValidationCodeToEmail(contact)
        }
        return result.toBusinessAnswer()
    }
}

/** A success gives null; a failure with a business code gives that code; other failures stay failures. */
internal fun Result<Unit>.toBusinessAnswer(): Result<ErrorBody?> = when (this) {
    is Result.Success -> Result.Success(null)
    is Result.Error -> if (errorCode != null) Result.Success(ErrorBody(code = errorCode, message = message, error = errorCode)) else this
}
