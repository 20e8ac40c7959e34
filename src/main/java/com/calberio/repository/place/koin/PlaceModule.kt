/*
 * Registers with Koin the place web service, the remote data source, and DefaultPlaceRepository
 * bound as PlaceRepository, so injecting the interface gets this one instance.
 */
package com.calberio.repository.place.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.place.api.PlaceService
import com.calberio.repository.place.data.DefaultPlaceRepository
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.dsl.module

/** Places (stop points, parks, stations) and their next departures. */
val placeModule = module {
    single<PlaceService> { retrofitService(get<BaseUrlString.V3>()) }
    // The remote data source uses a named definition value instead of an inline lambda.
    single(definition = PlaceRemoteDataSourceDefinition)
    single<PlaceRepository> { DefaultPlaceRepository(get()) }
}
