package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.data.remote.homeSheetCall
import com.`is`.android.views.home.bottomsheet.adapter.ActiveWeek

/** The user's ride-sharing journeys of the current week, as one card; none when there is no journey. */
class GetActiveWeekUseCase(
    private val service: HomeBottomSheetService,
    private val appNetworkManager: AppNetworkManager
) {
    suspend operator fun invoke(): Result<List<ActiveWeek>> =
        homeSheetCall { service.getActiveWeek(appNetworkManager.id) }
            .map { journeys -> if (journeys.isEmpty()) emptyList() else listOf(ActiveWeek(journeys)) }
}
