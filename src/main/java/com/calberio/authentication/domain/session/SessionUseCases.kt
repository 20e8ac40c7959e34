/*
 * Two session use cases built on the UserRepository: one streams the cached user and the other
 * signs out. They implement the interop interfaces GetUserUseCase and LogOutUserUseCase, so code
 * holding those interfaces gets these objects.
 */
package com.calberio.authentication.domain.session

import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.feature.interop.auth.LogOutUserUseCase
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.sdk.feature.auth.UserRepository
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** The signed-in user as the repository keeps it: null while nobody is signed in. */
class SessionUserUseCase(private val userRepository: UserRepository) : GetUserUseCase {
    /**
     * Reads the store's cached value without asking for a refresh. mapNotNull drops responses that
     * carry no data, orNull turns the stored option into the user or null, and
     * distinctUntilChanged keeps an unchanged user from being emitted twice.
     */
    override fun invoke(): Flow<UserInfo.Default?> =
        userRepository.user.stream(StoreRequest.cached(Unit, refresh = false))
            .mapNotNull { it.dataOrNull() }
            .map { it.orNull() }
            .distinctUntilChanged()
}

/** Signs the user out; the session then holds nobody. */
class SessionLogOutUseCase(private val userRepository: UserRepository) : LogOutUserUseCase {
    override suspend fun invoke(): Result<Unit> {
        // Whatever logout gives back is not looked at; once it returns, the use case reports
        // success.
        userRepository.logout()
        return Result.Success(Unit)
    }
}
