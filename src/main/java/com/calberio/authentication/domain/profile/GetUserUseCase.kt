package com.calberio.authentication.domain.profile

import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.feature.auth.UserRepository
import kotlinx.coroutines.flow.firstOrNull

/** The signed-in user as stored now; a failure when nobody is signed in. */
class GetUserUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): Result<UserInfo.Default> =
        userRepository.optionalUser.firstOrNull()?.let { Result.Success(it) } ?: Result.Error(NoDataException())
}
