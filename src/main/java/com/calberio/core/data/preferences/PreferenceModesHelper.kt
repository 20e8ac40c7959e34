package com.calberio.core.data.preferences

import com.calberio.model.core.data.transport.Modes
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Helper to be able to get Modes preferred by the user.
 */
object PreferenceModesHelper : KoinComponent {

    /**
     * Resolved from Koin on each access, so Koin must be started before any method here is
     * called, and a restarted Koin's preferences are the ones read.
     */
    private val prefModes: PreferenceModes get() = get()

    @JvmStatic
    fun getActiveModes(
        defaultModes: List<Modes>
    ): List<Modes> = prefModes.getActiveModes(defaultModes)

    @JvmStatic
    fun setActiveModes(
        defaultModes: List<Modes>,
        activeModes: List<Modes>
    ) = prefModes.setActiveModes(defaultModes, activeModes)

    @JvmStatic
    fun getExcludedModeList(): List<Modes> = prefModes.getExcludedModeList()

    @JvmStatic
    fun getExcludedModes(): Set<Modes> = prefModes.getExcludedModes()

    @JvmStatic
    fun setExcludedModes(
        excludedModes: List<Modes>
    ) = prefModes.setExcludedModes(excludedModes)

    @JvmStatic
    fun setExcludedModes(
        excludedModes: Set<Modes>
    ) = prefModes.setExcludedModes(excludedModes)
}
