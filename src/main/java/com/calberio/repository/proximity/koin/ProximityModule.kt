/*
 * Registers with Koin the proximity web service on the v3 base URL, its remote data source and
 * ProximityRepository, all as single instances whose arguments are resolved by type.
 */
package com.calberio.repository.proximity.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.proximity.api.ProximityService
import com.calberio.repository.proximity.data.ProximityRemoteDataSource
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.dsl.module

/** Items near a position and the around-me map's points. */
val proximityModule = module {
    single<ProximityService> { retrofitService(get<BaseUrlString.V3>()) }
    single { ProximityRemoteDataSource(get(), get()) }
    // It is a single, so the last list the repository keeps is the same one for every injection
    // point that reads its cache.
    single { ProximityRepository(get(), get(), get()) }
}
