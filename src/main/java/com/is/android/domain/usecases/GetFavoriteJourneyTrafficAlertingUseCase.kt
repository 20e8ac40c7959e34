/*
 * Sends the app network's id and the saved journey's two positions, each as a "latitude,longitude"
 * string such as "48.85,2.35", to the home sheet service. The answer is then stamped with the
 * favourite's journey id.
 */
package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.data.remote.homeSheetCall
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.journey.JourneyTrafficAlerting

/** The traffic on a saved car journey between its two ends; an error when the journey has no two ends. */
class GetFavoriteJourneyTrafficAlertingUseCase(
    private val service: HomeBottomSheetService,
    private val appNetworkManager: AppNetworkManager
) {
    suspend operator fun invoke(favorite: FavoriteJourney): Result<JourneyTrafficAlerting> {
        // Both ends are checked before any request, so a journey missing either fails at once and
        // makes no call.
        val from = favorite.journey.from?.position ?: return Result.Error(IllegalArgumentException("No departure"))
        val to = favorite.journey.to?.position ?: return Result.Error(IllegalArgumentException("No arrival"))
        // homeSheetCall wraps the call into a Result; on success the copy sets journeyId to the
        // favourite's, whatever the server sent.
        return homeSheetCall {
            service.getJourneyTrafficAlerting(appNetworkManager.id, "${from.latitude},${from.longitude}", "${to.latitude},${to.longitude}")
        }.map { it.copy(journeyId = favorite.journey.id) }
    }
}
