package com.calberio.repository.authentication.koin

import androidx.preference.PreferenceManager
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
 * account calls of the server at the address setting, over the app's client (the signed-in user's token, refreshed on a 401).
 */
val userLocalModule = module {
    single { AuthenticationDatabase(androidContext()) }
    single<TransportDatabase> { SqliteTransportDatabase(androidContext()) }
    single { UserLocalDataSource(get(), get()) }
    single<UserService> {
        val context = androidContext()
        Retrofit.Builder()
            .baseUrl(PreferenceManager.getDefaultSharedPreferences(context).getStoredServerAddress(context.resources))
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserService::class.java)
    }
    single<VehicleRepository> { DefaultVehicleRepository(VehicleRemoteDataSource(get()), get()) }
}
