package com.`is`.android

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.transport.SubNetwork
import com.calberio.repository.core.util.getStoredServerAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.`is`.android.data.remote.UserService
import com.`is`.android.domain.user.datasource.UserManager
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the legacy screens share for the whole run of the app, made the first time it is asked
 * for. Here: the session's users and the server's user calls, whose requests carry the
 * signed-in user's token. The server is the one that the server address setting names.
 */
class Contents private constructor(private val context: Context) {

    val userManager: UserManager by lazy { UserManager(context) }

    val userService: UserService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = userManager.user?.accessToken
                val request = chain.request().newBuilder()
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(preferences.getStoredServerAddress(context.resources))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserService::class.java)
    }

    /** The network that the app runs on, as the network repository last loaded it. */
    val network: AppNetwork
        get() = GlobalContext.get().get<AppNetworkManager>().getNetwork()

    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /** The sub-networks the user chose (null until chosen), kept across runs. */
    var subNetworkList: List<SubNetwork>?
        get() = preferences.getString(PREF_SUB_NETWORKS, null)?.let {
            Gson().fromJson<List<SubNetwork>>(it, object : TypeToken<List<SubNetwork>>() {}.type)
        }
        set(value) = preferences.edit { putString(PREF_SUB_NETWORKS, value?.let { Gson().toJson(it) }) }

    /** The chosen sub-networks' ids as the web services take them, comma separated; null if none. */
    val subNetworkListForWS: String?
        get() = subNetworkList?.mapNotNull { it.id }?.takeIf { it.isNotEmpty() }?.joinToString(",")

    companion object {
        private const val PREF_SUB_NETWORKS = "contents_sub_networks"
        private var instance: Contents? = null

        /** The one of the running application (a new application, as in each test, gets its own). */
        @JvmStatic
        fun get(): Contents = synchronized(this) {
            val context = ISApp.appContext
            instance?.takeIf { it.context === context } ?: Contents(context).also { instance = it }
        }
    }
}
