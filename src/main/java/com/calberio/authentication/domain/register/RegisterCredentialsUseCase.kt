/*
 * Sends the registration form to the repository and converts the outcome with toBusinessAnswer, so
 * a refusal that carries a business code arrives as a success holding the ErrorBody, while other
 * failures stay errors.
 */
package com.calberio.authentication.domain.register

import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository
import com.calberio.sdk.result.ErrorBody

/** Creates the account; null when it is made, the server's reason (e.g. EMAIL_ALREADY_USED) when it is refused. */
class RegisterCredentialsUseCase(private val userRepository: UserRepository) {

    /**
     * The nine values reach registerUser in the same order. Phone and birthdate go as empty
     * strings when null, while provider and the transit-pass fields pass on as null.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        email: String,
        phone: String?,
        firstName: String,
        lastName: String,
        password: String,
        birthdate: String?,
        provider: String?,
        transitPassProvider: String?,
        transitPassNumber: String?
    ): Result<ErrorBody?> = userRepository.registerUser(
        email,
        phone.orEmpty(),
        firstName,
        lastName,
        password,
        birthdate.orEmpty(),
        provider,
        transitPassProvider,
        transitPassNumber
    ).toBusinessAnswer()
}
