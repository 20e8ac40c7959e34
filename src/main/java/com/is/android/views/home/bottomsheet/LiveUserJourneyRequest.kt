/*
 * Wraps one on-demand trip's live request as a suspend function value, so that the caller can run
 * it later. Calling it passes the stored context and trip to the view model's todLiveUserJourney
 * and returns that Result unchanged.
 */
package com.`is`.android.views.home.bottomsheet

import android.content.Context
import androidx.lifecycle.LiveData
import com.calberio.core.utilities.result.Result
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** Asks for the live state of an on-demand trip. */
internal class LiveUserJourneyRequest(
    private val model: HomeBottomSheetViewModel,
    private val context: Context,
    private val userJourney: UserJourneyTod,
) : suspend () -> Result<LiveData<LiveService>> {
    override suspend fun invoke(): Result<LiveData<LiveService>> = model.todLiveUserJourney(context, userJourney)
}
