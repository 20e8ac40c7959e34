package com.calberio.authentication.domain.register

import com.calberio.authentication.ui.common.views.ValidationMode
import com.calberio.authentication.webservice.data.request.ChangePhoneRequest
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.ErrorBody

/** Checks a validation code against the contact that [SendValidationCodeUseCase] last sent one to. */
class ConfirmValidationCodeUseCase(
    private val userRepository: UserRepository,
    private val sendValidationCode: SendValidationCodeUseCase
) {
    /** The registration's check: null when the code is right, the server's reason when it is not. */
    suspend operator fun invoke(code: String): Result<ErrorBody?> {
        val contact = sendValidationCode.lastContact
            ?: return Result.Success(ErrorBody(error = "INVALID_CODE"))
        val result = when (sendValidationCode.mode) {
            ValidationMode.PHONE -> userRepository.confirmValidationCodeForPhone(contact, code)
            ValidationMode.EMAIL -> userRepository.confirmValidationCodeForMail(contact, code)
        }
        return result.toBusinessAnswer()
    }

    /** A phone change: the code sent to the new number is checked, then the number is saved. */
    suspend operator fun invoke(request: ChangePhoneRequest): Result<Unit> {
        val checked = userRepository.confirmValidationCodeForPhone(request.phone, request.code.orEmpty())
        if (checked is Result.Error) return checked
        return userRepository.updatePhone(request.phone)
    }
}
