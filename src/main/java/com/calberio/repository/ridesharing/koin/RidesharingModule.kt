package com.calberio.repository.ridesharing.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.ridesharing.api.RidesharingService
import com.calberio.repository.ridesharing.data.userjourney.UserJourneyDataSource
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.dsl.module

/** The user's ride-sharing journeys (RidesharingServiceV3 is bound with the server actions). */
val ridesharingModule = module {
    single<RidesharingService> { retrofitService(get<BaseUrlString.V3>()) }
    single { UserJourneyDataSource(get(), get()) }
}
