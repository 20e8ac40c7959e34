/*
 * Suspend loader that delegates to the view model's todUserJourneys call and returns its Result
 * unchanged, whether success or failure.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.utilities.result.Result
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/**
 * Function object for loading TOD user journeys
 */
internal class TodUserJourneysLoader(
    private val model: HomeBottomSheetViewModel,
) : suspend () -> Result<List<UserJourneyTod>> {

    override suspend fun invoke(): Result<List<UserJourneyTod>> {
        return model.todUserJourneys()
    }
}
