/*
 * Declares the Koin module for favorites storage, remote access and recent searches. Most entries
 * are singletons, so the whole app shares one database, data source, repository, manager and
 * service. The delete use case is a factory and gets a new instance each time. The OkHttpClient
 * and the V3 base URL come from another module.
 */
package com.`is`.android.favorites.koin

import com.calberio.feature.interop.favorites.DeleteFavoritesUseCase
import com.calberio.sdk.data.commons.BaseUrlString
import com.calberio.sdk.data.commons.createJsonConverterFactory
import com.`is`.android.domain.poi.recent.RecentQueriesManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.DefaultDeleteFavoritesUseCase
import com.`is`.android.favorites.repository.FavoriteRepository
import com.`is`.android.favorites.repository.local.db.FavoritesDatabase
import com.`is`.android.favorites.repository.remote.FavoriteRemoteDataSource
import com.`is`.android.favorites.repository.remote.FavoritesService
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val favoriteModule = module {
    single { favoritesDatabaseDefinition() }
    single { favoriteRemoteDataSourceDefinition() }
    // The repository comes from its own getInstance, and Koin then keeps the instance returned by
    // the first call.
    single { FavoriteRepository.getInstance() }
    // Bound as well to the domain FavoritesManager interface, so a request for either type returns
    // this same singleton.
    single { FavoritesManagerImpl(get()) } bind com.`is`.android.domain.favorites.FavoritesManager::class
    // The places last searched, kept on the device for each network.
    single { RecentQueriesManager(androidContext(), get()) }
    // The favorites Retrofit service uses the shared OkHttpClient, with Gson conversion built from
    // createJsonConverterFactory.
    single {
        get<OkHttpClient>().let { okHttpClient ->
            Retrofit.Builder()
                .baseUrl(get<BaseUrlString.V3>().url)
                .addConverterFactory(GsonConverterFactory.create(createJsonConverterFactory()))
                .client(okHttpClient)
                .build()
                .create(FavoritesService::class.java)
        }
    }
    // Each injection gets a new use case over the singleton favorites database.
    factory<DeleteFavoritesUseCase> { DefaultDeleteFavoritesUseCase(get<FavoritesDatabase>()) }
}
