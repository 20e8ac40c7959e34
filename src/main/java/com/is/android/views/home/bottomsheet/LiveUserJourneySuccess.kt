/*
 * Feeds a trip's live state into the trip's own liveService, which the trip's row observes.
 */
package com.`is`.android.views.home.bottomsheet

import androidx.lifecycle.LiveData
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** Hands the trip's live state on to its row. */
internal class LiveUserJourneySuccess(
    private val userJourney: UserJourneyTod,
) : suspend (LiveData<LiveService>) -> Unit {
    override suspend fun invoke(live: LiveData<LiveService>) {
        // addSource relays each value of live into liveService while liveService is observed. This
        // lambda is new on every call, so adding the same source twice throws.
        userJourney.liveService.addSource(live) { userJourney.liveService.value = it }
    }
}
