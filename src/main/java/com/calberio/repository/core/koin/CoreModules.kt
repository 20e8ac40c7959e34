package com.calberio.repository.core.koin

import android.content.SharedPreferences
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.api.InstantCoreServiceV1
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.repository.core.api.TokenService
import com.calberio.repository.core.data.token.DefaultTokenRepository
import com.calberio.repository.core.data.token.TokenRemoteDataSource
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.transport.NetworkLocalDataSource
import com.calberio.repository.core.data.transport.NetworkRemoteDataSource
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.repository.core.data.network.toAppNetwork
import com.calberio.repository.core.R
import com.calberio.repository.core.data.line.LineRemoteDataSource
import com.calberio.repository.core.layouts.koin.layoutsModules
import com.calberio.repository.core.util.Env
import com.calberio.repository.core.util.getStoredServerAddress
import com.calberio.repository.core.zones.data.ZonesRemoteDataSource
import com.calberio.sdk.data.commons.BaseUrlString
import com.calberio.sdk.data.commons.createJsonConverterFactory
import com.calberio.core.okhttpclients.PUBLIC
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import com.`is`.android.sharedextensions.getVersionCode
import androidx.core.content.ContextCompat
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit service [T] at [baseUrl], over [client] (the shared OkHttpClient, which carries the
 * user's token, unless told). Callbacks of enqueued calls run on the main thread, as Retrofit does
 * on Android, also on a JVM host.
 */
inline fun <reified T> Scope.retrofitService(baseUrl: BaseUrlString, client: OkHttpClient = get()): T =
    Retrofit.Builder()
        .baseUrl(baseUrl.url)
        .callbackExecutor(ContextCompat.getMainExecutor(androidContext()))
        .addConverterFactory(GsonConverterFactory.create(createJsonConverterFactory()))
        .client(client)
        .build()
        .create(T::class.java)

/**
 * The APIs' base URLs: the server address setting (SettingsViewModel.PREF_CUSTOM_IP, else
 * R.string.server_address_default) followed by each API's path.
 */
private val baseUrlModule = module {
    factory { serverAddress() }
    factory { BaseUrlString.V1(get<ServerAddress>().value + Env.V1) }
    factory { BaseUrlString.V3(get<ServerAddress>().value + Env.V3) }
    factory { BaseUrlString.User(get<ServerAddress>().value + Env.USER_V1) }
    factory { BaseUrlString.OAuth(get<ServerAddress>().value + Env.OAUTH) }
}

/** The server address that the app talks to. */
class ServerAddress(val value: String)

private fun Scope.serverAddress() = ServerAddress(get<SharedPreferences>().getStoredServerAddress(androidContext().resources))

private val coreDataModule = module {
    // The app's headers, and those that features add, on core's HTTP clients.
    single { BasicInterceptor(androidContext().getVersionCode(), getAll()) }
    single<InstantCoreServiceV1> { retrofitService(get<BaseUrlString.V1>()) }
    single<InstantCoreServiceV3> { retrofitService(get<BaseUrlString.V3>()) }
    single {
        AppNetworkManagerImpl({ get<NetworkRepository>().localNetwork?.toAppNetwork() }, androidContext().resources.getInteger(R.integer.network_id))
    }
    single<AppNetworkManager> { get<AppNetworkManagerImpl>() }
    single { NetworkRemoteDataSource(get(), get()) }
    single { NetworkLocalDataSource(get(), androidContext().assets) }
    single { NetworkRepository() }
    single { LineRemoteDataSource(get(), get()) }
    single { ZonesRemoteDataSource(get(), get()) }
}

/** The network's core data: base URLs, core services, the network itself, lines, zones and layouts. */
val coreModules: List<Module> = listOf(baseUrlModule, coreDataModule, layoutsModules)

/** The user's tokens, from the sign-in server. */
val tokenModules: List<Module> = listOf(module {
    // The sign-in server's calls go without the user's token, which they renew.
    single<TokenService> { retrofitService(get<BaseUrlString.OAuth>(), get(named(PUBLIC))) }
    single { TokenRemoteDataSource(get(), get()) }
    single<TokenRepository> { DefaultTokenRepository(get(), get()) }
})
