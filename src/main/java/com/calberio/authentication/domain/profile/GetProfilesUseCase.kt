package com.calberio.authentication.domain.profile

import com.calberio.authentication.ui.profile.ProfileCardDelegate
import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.profile.ProfileCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The profile's cards, one per delegate that has one, in the delegates' order. */
class GetProfilesUseCase(private val delegates: List<ProfileCardDelegate>) {
    operator fun invoke(): Flow<ProfileCard> = flow {
        delegates.sortedBy { it.order() }.forEach { delegate ->
            val card = delegate.getAdapterItems()
            if (card is Result.Success) emit(card.data)
        }
    }
}
