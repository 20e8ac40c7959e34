package com.`is`.android.domain.poi.recent

import android.content.Context
import androidx.core.content.edit
import com.calberio.model.core.data.network.AppNetworkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.POI

/**
 * The places that the user last searched for, the newest first, kept on the device for each
 * network (at most [MAX_KEPT] a network; a place searched again moves to the front).
 */
class RecentQueriesManager(private val context: Context, private val appNetworkManager: AppNetworkManager) {

    private class Entry(val place: Place, val mode: Int)

    private val preferences get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private fun read(networkId: Int): List<Entry> =
        preferences.getString(key(networkId), null)?.let {
            Gson().fromJson<List<Entry>>(it, object : TypeToken<List<Entry>>() {}.type)
        }.orEmpty()

    private fun write(networkId: Int, entries: List<Entry>) =
        preferences.edit { putString(key(networkId), Gson().toJson(entries)) }

    /** Keeps [poi] as the newest place searched on the current network. */
    fun saveInCompletion(context: Context, poi: POI?) {
        val place = poi?.data ?: return
        val networkId = appNetworkManager.id
        val others = read(networkId).filterNot { POI(it.place, it.mode).idWithPrefix == poi.idWithPrefix }
        write(networkId, (listOf(Entry(place, poi.mode)) + others).take(MAX_KEPT))
    }

    /** The [max] places last searched on network [networkId], the newest first. */
    fun getRecentQueries(networkId: Int, max: Int): List<POI> =
        read(networkId).take(max).map { POI(it.place, it.mode) }

    /** Forgets [poi] from the places searched on the current network. */
    fun removeItem(poi: POI?) {
        val id = poi?.idWithPrefix ?: return
        val networkId = appNetworkManager.id
        write(networkId, read(networkId).filterNot { POI(it.place, it.mode).idWithPrefix == id })
    }

    private fun key(networkId: Int) = "recent_queries_$networkId"

    companion object {
        private const val PREFERENCES = "recent_queries"
        const val MAX_KEPT = 10
    }
}
