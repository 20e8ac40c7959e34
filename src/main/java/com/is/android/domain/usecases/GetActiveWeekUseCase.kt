package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.repository.ridesharing.data.userjourney.UserJourneyDataSource
import com.`is`.android.views.home.bottomsheet.adapter.ActiveWeek

/** The user's ride-sharing journeys of the current week, as one card; none when there is no journey. */
class GetActiveWeekUseCase(private val userJourneyDataSource: UserJourneyDataSource) {
    suspend operator fun invoke(): Result<List<ActiveWeek>> =
        userJourneyDataSource.loadActiveWeek()
            .map { week -> if (week.userJourneys.isEmpty()) emptyList() else listOf(ActiveWeek(week.userJourneys)) }
}
