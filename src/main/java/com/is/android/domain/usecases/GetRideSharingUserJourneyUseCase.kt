package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.repository.ridesharing.data.userjourney.UserJourneyDataSource
import com.`is`.android.domain.trip.results.JourneysReponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The journeys that take a ride-sharing ad (or its places) from one place to another, as the server computes them. */
class GetRideSharingUserJourneyUseCase : KoinComponent {

    suspend operator fun invoke(rideSharingAdId: String?, placeFromId: String?, placeToId: String?): Result<JourneysReponse> =
        get<UserJourneyDataSource>().loadUserJourneys(rideSharingAdId, placeFromId, placeToId)
}
