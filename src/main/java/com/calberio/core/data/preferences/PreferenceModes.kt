/*
 * Persists the switched-off transport modes as a string set in SharedPreferences, and derives
 * active modes by subtracting that set from a caller-supplied default list. Reads parse stored
 * names back to Modes in getExcludedModes, and saves go through the Set overload of
 * setExcludedModes. Nothing is cached, so each getter rereads prefs.
 */
package com.calberio.core.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Modes

private const val PREFERENCES_EXCLUDED_MODES = "core_excluded_modes_preference"

class PreferenceModes(
    private val prefs: SharedPreferences
) {

    fun getActiveModes(
        defaultModes: List<Modes>
    ): List<Modes> {
        val excludedModes = getExcludedModes()
        // Duplicates collapse and first-appearance order is kept, e.g. defaults [A, A, B] with A
        // excluded gives [B].
        return defaultModes.toSet().minus(excludedModes).toList()
    }

    fun setActiveModes(
        defaultModes: List<Modes>,
        activeModes: List<Modes>
    ) {
        // The whole stored set is overwritten, so excluded modes outside defaultModes are dropped.
        setExcludedModes(defaultModes.minus(activeModes))
    }

    fun getExcludedModeList(): List<Modes> = getExcludedModes().toList()

    /** The excluded modes, as the settings screens read and replace them. */
    var excludedModes: Collection<Modes>
        /**
         * JvmName avoids clashing with the getExcludedModes/setExcludedModes functions' JVM
         * signatures.
         */
        @JvmName("excludedModesCollection") get() = getExcludedModes()
        @JvmName("setExcludedModesCollection") set(value) = setExcludedModes(value.toSet())

    fun getExcludedModes(): Set<Modes> =
        getExcludedStringModes()
            .mapNotNull { runCatching { Modes.valueOf(it) }.onFailure { Timber.w(it) }.getOrNull() }
            .toSet()
            .also { Timber.d("Currently excluded Modes : $it") }

    fun getExcludedStringModes(): Set<String> =
        prefs.getStringSet(PREFERENCES_EXCLUDED_MODES, emptySet())!!

    fun setExcludedModes(
        excludedModes: List<Modes>
    ) = setExcludedModes(excludedModes.toSet())

    fun setExcludedModes(
        excludedModes: Set<Modes>
    ) {
        Timber.d("Saving excluded Modes : $excludedModes")
        prefs.edit {
            putStringSet(
                PREFERENCES_EXCLUDED_MODES,
                excludedModes.map { it.toString() }.toSet()
            )
        }
    }

    fun resetExcludedModes() {
        prefs.edit { remove(PREFERENCES_EXCLUDED_MODES) }
    }
}
