/*
 * Keeps no state between calls: every read parses the whole JSON list stored under one key, and
 * every write stores the whole rewritten list. Inserting at the front keeps the list newest first,
 * and each lookup returns its first match.
 */
package com.`is`.android.domain.favorites.journey.datasource

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.`is`.android.ISApp
import com.`is`.android.domain.favorites.journey.FavoriteJourney

/**
 * The journeys the user kept from road maps, newest first, stored on the device (the app's default
 * preferences, as JSON).
 */
class LegacyFavoriteJourneyManager(private val context: Context) {

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * When nothing has been stored yet, the key reads as null and the result is an empty list, not
     * null.
     */
    fun getAll(): List<FavoriteJourney> =
        preferences.getString(KEY, null)?.let { Gson().fromJson<List<FavoriteJourney>>(it, object : TypeToken<List<FavoriteJourney>>() {}.type) }
            .orEmpty()

    private fun save(journeys: List<FavoriteJourney>) = preferences.edit { putString(KEY, Gson().toJson(journeys)) }

    fun getFavoriteJourneyWithName(name: String?): FavoriteJourney? = getAll().firstOrNull { it.name == name }

    fun getFavoriteJourneyWithUUID(uuid: String?): FavoriteJourney? = getAll().firstOrNull { it.journey.uuid == uuid }

    /**
     * Names are not checked for duplicates, so when two entries share a name,
     * getFavoriteJourneyWithName finds the one added last.
     */
    fun insertAtFirstPosition(favoriteJourney: FavoriteJourney) = save(listOf(favoriteJourney) + getAll())

    /**
     * An unknown id leaves the entries unchanged, though the list is still written back.
     */
    fun remove(id: String) = save(getAll().filterNot { it.id == id })

    companion object {
        private const val KEY = "legacy_favorite_journeys"

        @JvmStatic
        fun getInstance(): LegacyFavoriteJourneyManager = LegacyFavoriteJourneyManager(ISApp.appContext)

        /** Journeys can be kept as favourites on every network. */
        @JvmStatic
        fun isFavoriteJourneyEnabled(): Boolean = true
    }
}
