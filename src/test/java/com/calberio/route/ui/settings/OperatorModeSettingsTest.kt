/*
 * Drives OperatorModeSettingsViewModel from Koin, with no screen, for a bus option with two
 * operators. modeCheckToggle puts the mode into or takes it out of the excluded modes in
 * PreferenceModes, and enables or disables every operator switch. An operator's listener unchecks
 * that operator. A second view model built for the same option shows that the choice outlasts the
 * first one.
 */
package com.calberio.route.ui.settings

import android.view.ContextThemeWrapper
import com.`is`.android.R
import com.calberio.core.data.preferences.PreferenceModes
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions.ModeOption
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions.Operator
import com.calberio.model.core.data.transport.Modes
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A mode's settings: the mode switched off and on, one of its operators left out of trip searches. */
@RunWith(RobolectricTestRunner::class)
class OperatorModeSettingsTest {

    private val koin get() = GlobalContext.get()

    @Test
    fun aModeSwitchedOffIsExcludedAndAnOperatorLeftOutIsKept() {
        val option = ModeOption(Modes.BUS, operators = listOf(Operator("tcl", "City Transit", null), Operator("night", "Night Bus", null)))
        val settings = koin.get<OperatorModeSettingsViewModel> { parametersOf(option) }
        // The list is read again on each call; the cast fails if any item is not a Switch.
        val switches = { settings.list.value.orEmpty().map { it as SettingsItem.Switch } }

        settings.modeCheckToggle()
        assertEquals(setOf(Modes.BUS), koin.get<PreferenceModes>().getExcludedModes())
        // Example: with BUS excluded, both operators' switches are off limits, giving false,
        // false.
        assertEquals(listOf(false, false), switches().map { it.enabled })

        settings.modeCheckToggle()
        assertEquals(emptySet<Modes>(), koin.get<PreferenceModes>().getExcludedModes())
        assertEquals(listOf(true, true), switches().map { it.enabled })

        val night = switches()[1]
        // The SwitchMaterial is built with the app theme, as Material widgets need a Material
        // theme.
        night.listener(night, SwitchMaterial(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        // Only the second operator, night, is unchecked.
        assertEquals(listOf(true, false), switches().map { it.checked })
        val reopened = koin.get<OperatorModeSettingsViewModel> { parametersOf(option) }
        assertEquals(listOf(true, false), reopened.list.value.orEmpty().map { (it as SettingsItem.Switch).checked })
    }
}
