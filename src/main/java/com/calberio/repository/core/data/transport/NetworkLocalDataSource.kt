/*
 * Supplies the app network configuration. It prefers a JSON copy stored in SharedPreferences and
 * falls back to the first network listed in the bundled json/network.json asset. Both readers
 * share one lazily created Gson and log any failure, then return null. getNetwork therefore gives
 * null only when neither source yields a network. saveNetwork writes the preference copy that
 * hasNetwork checks and that later reads take first.
 */
package com.calberio.repository.core.data.transport

import android.content.SharedPreferences
import android.content.res.AssetManager
import androidx.core.content.edit

import com.google.gson.Gson
import com.calberio.log.Timber
import com.calberio.repository.core.data.network.AppNetworkResponse
import com.calberio.repository.core.data.network.AppNetworksResponse

@Suppress("BooleanMethodIsAlwaysInverted")
class NetworkLocalDataSource(
    private val sharedPreferences: SharedPreferences,
    private val assetManager: AssetManager
) {

    private val gson: Gson by lazy { createGson() }

    fun getNetwork(): AppNetworkResponse? {
        return loadNetworkFromPreferences() ?: loadNetworkFromAssets()
    }

    /**
     * True for any stored string, even a blank one that loadNetworkFromPreferences ignores.
     */
    fun hasNetwork(): Boolean = sharedPreferences.getString(PREF_NETWORK, null) != null

    private fun loadNetworkFromPreferences(): AppNetworkResponse? {
        return sharedPreferences.getString(PREF_NETWORK, null)?.let { networkJson ->
            if (networkJson.isNotBlank()) {
                try {
                    Timber.d("Loading network from preferences")
                    gson.fromJson(networkJson, AppNetworkResponse::class.java)
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            } else null
        }
    }

    private fun loadNetworkFromAssets(): AppNetworkResponse? {
        return try {
            Timber.d("Loading network from assets")
            assetManager.open("json/network.json").use {
                // The buffer is sized from available() and filled by a single read, so an empty
                // asset reads zero bytes and yields null.
                val buffer = ByteArray(it.available())
                if (it.read(buffer) > 0) {
                    val json = String(buffer, charset("UTF-8"))
                    gson.fromJson(json, AppNetworksResponse::class.java)?.networks?.firstOrNull()
                } else null
            }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    fun saveNetwork(networkResponse: AppNetworkResponse) {
        Timber.d("Saving network into preferences")
        sharedPreferences
            .edit(commit = true) {
                putString(PREF_NETWORK, gson.toJson(networkResponse))
            }
    }

    companion object {
        private const val PREF_NETWORK = "NetworkLocalDataSource.pref_network"
    }
}
