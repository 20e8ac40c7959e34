package com.calberio.authentication.domain.profile

import com.calberio.authentication.webservice.data.request.ChangePhoneRequest
import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository

/** Saves a phone number on the profile without a code (an empty one removes it). */
class ChangePhoneUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(request: ChangePhoneRequest): Result<Unit> = userRepository.updatePhone(request.phone)
}
