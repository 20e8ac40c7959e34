/*
 * Keeps the most recent localities as one JSON string in the default shared preferences. Each read
 * parses that string again, and add and remove rebuild the list from it and write it back, trimmed
 * to MAX_ITEMS. No instance keeps a list of its own, so separate instances share the stored list.
 */
package com.`is`.android.views.schedules.base

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.`is`.android.domain.network.location.Locality

/**
 * The localities opened last from the schedules, newest first, at most [MAX_ITEMS], kept in the
 * preferences.
 */
class RecentItemsManager private constructor(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val gson = Gson()

    val localities: List<Locality>
        get() = preferences.getString(PREF_RECENT_LOCALITIES, null)
            ?.let { gson.fromJson<List<Locality>>(it, object : TypeToken<List<Locality>>() {}.type) }
            .orEmpty()

    /** Puts the locality first, once. */
    fun add(locality: Locality) = save(listOf(locality) + localities.filter { it.id != locality.id })

    fun remove(locality: Locality) = save(localities.filter { it.id != locality.id })

    private fun save(list: List<Locality>) =
        preferences.edit().putString(PREF_RECENT_LOCALITIES, gson.toJson(list.take(MAX_ITEMS))).apply()

    companion object {
        private const val PREF_RECENT_LOCALITIES = "schedules_recent_localities"
        const val MAX_ITEMS = 5

        // Only the application context is kept, so a manager never holds the calling activity.
        @JvmStatic
        fun getInstance(context: Context) = RecentItemsManager(context.applicationContext)
    }
}
