/*
 * Saves a profile by passing a Wrapper's five strings to UserRepository.editProfile and returning
 * its Result.
 */
package com.calberio.authentication.domain.profile

import com.calberio.core.utilities.result.Result
import com.calberio.sdk.feature.auth.UserRepository

/** Saves the profile's fields. */
class EditProfileUseCase(private val userRepository: UserRepository) {

    data class Wrapper(
        val email: String,
        val phone: String,
        val firstName: String,
        val lastName: String,
        val birthdate: String
    )

    /**
     * All five are Strings, so swapping two of them would still compile.
     */
    suspend operator fun invoke(profile: Wrapper): Result<Unit> = with(profile) {
        userRepository.editProfile(email, phone, firstName, lastName, birthdate)
    }
}
