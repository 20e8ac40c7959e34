package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.repository.ridesharing.api.RidesharingServiceV3
import com.`is`.android.data.remote.request.FromTo
import com.`is`.android.data.remote.request.RidesharingUserJourneyRequest
import com.`is`.android.domain.trip.results.JourneysReponse
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The journeys that take a ride-sharing ad (or its places) from one place to another, as the server computes them. */
class GetRideSharingUserJourneyUseCase : KoinComponent {

    suspend operator fun invoke(rideSharingAdId: String?, placeFromId: String?, placeToId: String?): Result<JourneysReponse> =
        try {
            val response = get<RidesharingServiceV3>()
                .getUserJourneys(RidesharingUserJourneyRequest(rideSharingAdId, FromTo(placeFromId), FromTo(placeToId)))
            val body = response.body()
            if (response.isSuccessful && body != null) Result.Success(body)
            else Result.Error(IOException("Error requesting the ride-sharing journeys ${response.code()}"), response.code(), response.message())
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(e)
        }
}
