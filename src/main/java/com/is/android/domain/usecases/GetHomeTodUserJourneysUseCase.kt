/*
 * Fetches the on-demand user journeys for the app network's id through homeSheetCall, converts
 * each with toUserJourneyTod and sorts them by their order field, ascending. A failed call is
 * passed on as an error.
 */
package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.data.remote.homeSheetCall
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** The user's on-demand trips that the home sheet shows, in their order. */
class GetHomeTodUserJourneysUseCase(
    private val service: HomeBottomSheetService,
    private val appNetworkManager: AppNetworkManager
) {
    suspend operator fun invoke(): Result<List<UserJourneyTod>> =
        homeSheetCall { service.getTodUserJourneys(appNetworkManager.id) }
            .map { journeys -> journeys.map { it.toUserJourneyTod() }.sortedBy { it.order } }
}
