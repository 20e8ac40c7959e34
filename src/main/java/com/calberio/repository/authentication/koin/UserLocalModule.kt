package com.calberio.repository.authentication.koin

import androidx.preference.PreferenceManager
import com.`is`.android.Contents
import com.calberio.repository.authentication.api.UserService
import com.calberio.repository.authentication.data.AuthenticationDatabase
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.repository.authentication.data.vehicle.DefaultVehicleRepository
import com.calberio.repository.authentication.data.vehicle.VehicleRemoteDataSource
import com.calberio.repository.authentication.data.vehicle.VehicleRepository
import com.calberio.repository.core.data.transport.SqliteTransportDatabase
import com.calberio.repository.core.data.transport.TransportDatabase
import com.calberio.repository.core.util.getStoredServerAddress
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account kept on the device (the user, its trip planner, its ride-sharing vehicles), and the
 * account calls of the server at the address setting, which carry the signed-in user's token.
 */
val userLocalModule = module {
    single { AuthenticationDatabase(androidContext()) }
    single<TransportDatabase> { SqliteTransportDatabase(androidContext()) }
    single { UserLocalDataSource(get(), get()) }
    single<UserService> {
        val context = androidContext()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = Contents.get().userManager.user?.accessToken
            chain.proceed(chain.request().newBuilder().apply { if (token != null) header("Authorization", "Bearer $token") }.build())
        }.build()
        Retrofit.Builder()
            .baseUrl(PreferenceManager.getDefaultSharedPreferences(context).getStoredServerAddress(context.resources))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserService::class.java)
    }
    single<VehicleRepository> { DefaultVehicleRepository(VehicleRemoteDataSource(get()), get()) }
}
