package com.calberio.repository.core.data.transport.home

import android.content.Context
import com.calberio.model.core.data.layouts.HomePanels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's home cards: each card's panel, in the order the home sheet shows them, and whether
 * it is shown. Kept in the app's preferences as "PANEL:1,PANEL:0".
 */
class HomeSettingsRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The saved cards in their order; null while none was saved. */
    suspend fun getHomeCards(): Map<HomePanels, Boolean>? = withContext(Dispatchers.IO) {
        read().takeIf { it.isNotEmpty() }
    }

    /** Adds a card at the end; a card already saved keeps its place and state. */
    suspend fun insertCard(id: HomePanels, enabled: Boolean) = withContext(Dispatchers.IO) {
        val cards = read()
        if (id !in cards) write(cards.apply { put(id, enabled) })
    }

    /** Replaces every card by these, keyed by panel name, in this order; unknown names are left out. */
    suspend fun updateState(states: LinkedHashMap<String, Boolean>) = withContext(Dispatchers.IO) {
        write(states.entries.mapNotNull { (name, enabled) ->
            HomePanels.values().firstOrNull { it.name == name }?.let { it to enabled }
        }.toMap(LinkedHashMap()))
    }

    private fun read(): LinkedHashMap<HomePanels, Boolean> =
        preferences.getString(KEY_CARDS, null).orEmpty().split(',').mapNotNull { entry ->
            val panel = HomePanels.values().firstOrNull { it.name == entry.substringBefore(':') }
            panel?.let { it to (entry.substringAfter(':') == "1") }
        }.toMap(LinkedHashMap())

    private fun write(cards: Map<HomePanels, Boolean>) {
        preferences.edit()
            .putString(KEY_CARDS, cards.entries.joinToString(",") { "${it.key.name}:${if (it.value) 1 else 0}" })
            .apply()
    }

    private companion object {
        const val PREFERENCES = "home_settings"
        const val KEY_CARDS = "home_cards"
    }
}
