/*
 * Koin definitions for place search. Each one is a single, so one shared instance is made per
 * definition. The service is built by retrofitService against the V3 base URL. PlaceDao resolves
 * to the on-disk RecentPlacesDatabase, which PlaceLocalDataSource receives among its three get()
 * arguments, each resolved by type.
 */
package com.calberio.repository.searchplace.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.repository.searchplace.api.SearchPlaceService
import com.calberio.repository.searchplace.data.PlaceDao
import com.calberio.repository.searchplace.data.PlaceLocalDataSource
import com.calberio.repository.searchplace.data.PlaceRemoteDataSource
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.repository.searchplace.data.RecentPlacesDatabase
import com.calberio.sdk.data.commons.BaseUrlString
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Places searched by name, the recent searches and the favourite places offered beside them. */
val searchPlaceModule = module {
    single<SearchPlaceService> { retrofitService(get<BaseUrlString.V3>()) }
    single { PlaceRemoteDataSource(get(), get()) }
    single<PlaceDao> { RecentPlacesDatabase(androidContext()) }
    single { PlaceLocalDataSource(get(), get(), get()) }
    single { PlaceRepository(androidContext().resources) }
}
