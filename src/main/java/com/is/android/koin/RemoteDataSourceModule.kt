package com.`is`.android.koin

import com.calberio.repository.core.koin.retrofitService
import com.calberio.sdk.data.commons.BaseUrlString
import com.`is`.android.data.remote.InstantCoreService
import com.`is`.android.data.usefullinks.UsefulLinksRemoteDataSource
import com.`is`.android.data.usefullinks.UsefulLinksRepository
import org.koin.dsl.module

/** The app's own remote data: its core service and the data sources over it (reloaded when the server address changes). */
val remoteDataSourceModule = module {
    single<InstantCoreService> { retrofitService(get<BaseUrlString.V3>()) }
    single { UsefulLinksRemoteDataSource(get(), get()) }
    single { UsefulLinksRepository(get()) }
}
