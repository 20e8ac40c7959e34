package com.`is`.android.views.home.bottomsheet

import com.calberio.core.utilities.result.getOrNull
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.journey.JourneyTrafficAlerting
import kotlinx.coroutines.CoroutineScope

/** Asks for the traffic on a saved journey; null when it can't be had. */
internal class AlertingJourneyRequest(
    private val model: HomeBottomSheetViewModel,
    private val journey: FavoriteJourney,
) : suspend (CoroutineScope) -> JourneyTrafficAlerting? {
    override suspend fun invoke(scope: CoroutineScope): JourneyTrafficAlerting? =
        model.hasJourneyTrafficAlertingUseCase(journey).getOrNull()
}
