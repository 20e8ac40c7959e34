/*
 * Registers the journey web service, its remote source, the avoid database, its source and the
 * repository as Koin singles, so every get() of one of them returns the same instance.
 */
package com.calberio.repository.journey.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.journey.api.JourneyService
import com.calberio.repository.journey.data.AvoidJourneyDataSource
import com.calberio.repository.journey.data.JourneyRemoteDataSource
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.repository.journey.data.dao.AvoidDatabase
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Trip searches, their next departures and the lines and stops to avoid. */
val journeyModule = module {
    single<JourneyService> { retrofitService(get<BaseUrlString.V3>()) }
    single { JourneyRemoteDataSource(get(), get()) }
    single { AvoidDatabase(androidContext()) }
    // Both DAOs come from the one AvoidDatabase single, so the source reads and writes a single
    // database.
    single { AvoidJourneyDataSource(get<AvoidDatabase>().avoidLineDao(), get<AvoidDatabase>().avoidStopDao()) }
    single { JourneyRepository(get(), get(), get()) }
}
