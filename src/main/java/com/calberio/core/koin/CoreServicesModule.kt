package com.calberio.core.koin

import com.calberio.commonservices.ApiAvailability
import com.calberio.commonservices.google.GoogleApiAvailability
import com.calberio.core.data.preferences.PreferenceModes
import com.calberio.core.data.session.UserSession
import com.calberio.core.domain.RemoveAuthTokensUseCase
import com.calberio.core.okhttpclients.PUBLIC
import com.calberio.core.util.AccessibilityHelper
import com.calberio.core.domain.RemoveUserUseCase
import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.feature.maas.MaasRepositoryDefault
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.location.BaseLocationServices
import com.calberio.location.google.GoogleLocationServices
import com.calberio.messaging.Messaging
import com.calberio.messaging.google.GoogleMessaging
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The device services that every part uses (dispatchers, Play services, location, messaging,
 * accessibility), the sign-out use cases, the MaaS repository of an app without MaaS, and the
 * modes that the user excluded from trip searches; the HTTP clients of the web services (the
 * default one carries the user's token, the public one none) and the session that they tell.
 */
val coreServicesModule = module {
    single { CoroutinesDispatcherProvider() }
    single<ApiAvailability> { GoogleApiAvailability() }
    single<BaseLocationServices> { GoogleLocationServices() }
    single { FusedLocationClient(androidContext(), get()) }
    single<Messaging> { GoogleMessaging() }
    single { AccessibilityHelper(androidContext()) }
    factory { RemoveAuthTokensUseCase(get()) }
    factory { RemoveUserUseCase(get()) }
    single<MaasRepository> { MaasRepositoryDefault() }
    single { PreferenceModes(get()) }
    single { UserSession(get()) }
    single { HttpLoggingInterceptor() }
    single(definition = OkHttpClientFactory)
    single(named(PUBLIC), definition = PublicOkHttpClientFactory)
}
