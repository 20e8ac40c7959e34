package com.calberio.route.domain.subscriptions

import com.calberio.core.utilities.result.Result
import com.calberio.repository.authentication.data.UserLocalDataSource

/** Marks a transit pass held ([enabled]) or not by the signed-in user; an error while nobody is signed in. */
class ToggleSubscriptionState(private val user: UserLocalDataSource) {

    suspend operator fun invoke(id: String, enabled: Boolean): Result<Unit> = user.toggleTransitPass(id, enabled)
}
