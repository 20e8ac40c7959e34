/*
 * Saves the user's passes only when the pass IDs on the current user differ from the given initial
 * set. Reports the outcome as one of three statuses.
 */
package com.calberio.route.domain.subscriptions

import com.calberio.core.utilities.result.mapBoth
import com.calberio.feature.interop.auth.GetUserUseCase
import com.calberio.feature.interop.auth.SaveUserPasses
import com.calberio.model.authentication.data.user.UserInfo
import kotlinx.coroutines.flow.first

/**
 * Saves the user's transit passes when they differ from the initial state.
 */
class SaveSubscriptions(
    private val save: SaveUserPasses?,
    private val getUser: GetUserUseCase
) {

    suspend operator fun invoke(initialState: Set<String> = setOf()): SaveStatus {
        // Only the first emission of the user flow is read. A null user counts as holding no
        // passes.
        val user = getUser().first() as UserInfo.Default?

        val sortedUserItems = user?.transitPassesItinerary?.map { it.id }.orEmpty().sorted()
        val sortedInitialState = initialState.sorted()
        // Both sides are sorted so that ordering does not matter, e.g. [b, a] matches the set {a,
        // b}.
        if (sortedUserItems == sortedInitialState) return SaveStatus.NoChanges

        // A missing saver and a failed save both map to Failed.
        return save?.invoke()?.mapBoth(
            success = { SaveStatus.Success },
            failure = { SaveStatus.Failed }
        ) ?: SaveStatus.Failed
    }

    enum class SaveStatus { Failed, Success, NoChanges }
}
