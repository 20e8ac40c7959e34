package com.calberio.repository.route

import com.calberio.feature.interop.auth.ResetUserPasses
import com.calberio.repository.authentication.data.UserLocalDataSource

/** Empties the signed-in user's passes kept on the device; the transit passes then show none held. */
class DefaultResetUserPasses(private val user: UserLocalDataSource) : ResetUserPasses {
    override suspend fun invoke() = user.resetTransitPasses()
}
