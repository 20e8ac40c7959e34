/*
 * Asks UserRepository to delete the account, takes no input, and returns its Result unchanged.
 */
package com.calberio.authentication.domain.profile

import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository

class DeleteAccountUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): Result<Unit> = userRepository.deleteAccount()
}
