/*
 * Backs a settings screen for one transport mode and its operators, exposing a list of operator
 * switches and a mode toggle as LiveData. The init block builds one switch per operator, checked
 * unless its id is in the stored excluded-operator set, and disables every switch when the mode is
 * excluded. Toggling the mode updates the local and stored excluded-mode sets, then enables or
 * disables all switches. Each switch's callback flips its checked state in the list and saves the
 * excluded-operator set to SharedPreferences.
 */
package com.calberio.route.ui.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.`is`.android.sharedextensions.replace
import com.calberio.core.data.preferences.PreferenceModes
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions
import com.calberio.model.core.data.transport.Modes

class OperatorModeSettingsViewModel(
    val option: SettingsJourneyModeOptions.ModeOption,
    private val prefModes: PreferenceModes,
    private val prefs: SharedPreferences
) : ViewModel() {

    private var _listId = 0

    private val _list = MutableLiveData<List<SettingsItem>>()

    val list: LiveData<List<SettingsItem>>
        get() = _list

    private val _isModeChecked = MutableLiveData<Boolean>()

    fun isModeChecked(): LiveData<Boolean> = _isModeChecked

    /**
     * Each read increments the counter, so switches get distinct ids starting at "1"; the click
     * callback relies on these ids to find the item to replace.
     */
    private val listId: String
        get() = (++_listId).toString()

    /**
     * Loaded on first use, during init; later edits mutate this same set before it is written
     * back, so it stays in step with what was saved.
     */
    private val excludedOperators by lazy {
        prefs.getStringSet("pref_excluded_operators", null)?.toMutableSet() ?: mutableSetOf()
    }

    val excludedModes: MutableSet<Modes> = prefModes.excludedModes.toMutableSet()

    init {
        val list = mutableListOf<SettingsItem.Switch>()

        val isChecked = !excludedModes.contains(option.mode)

        option.operators.forEach {
            list.addOperatorSwitch(it)
        }

        _isModeChecked.value = isChecked
        _list.value = if (isChecked) list else list.map { it.apply { enabled = false } }
    }

    fun modeCheckToggle() {
        // True when the mode was excluded and is being switched back on
        val checked = excludedModes.contains(option.mode)
        if (checked) {
            excludedModes.remove(option.mode)
            prefModes.excludedModes = prefModes.excludedModes.toMutableSet() - option.mode
        } else {
            excludedModes.add(option.mode)
            prefModes.excludedModes = prefModes.excludedModes.toMutableSet() + option.mode
        }

        // Switches end up enabled exactly when the mode is now included; non-switch items pass
        // through unchanged.
        _list.value = list.value?.map {
            when (it) {
                is SettingsItem.Switch -> it.copy(enabled = checked)
                else -> it
            }
        }
        _isModeChecked.value = checked
    }

    private fun MutableList<SettingsItem.Switch>.addOperatorSwitch(
        operator: SettingsJourneyModeOptions.Operator
    ) {
        add(SettingsItem.Switch(
            listId,
            title = operator.name,
            iconUrl = operator.iconUrl,
            checked = !excludedOperators.contains(operator.id)
        ) { switch, _: SwitchMaterial ->
            val checked = !switch.checked
            // Only the item with the clicked switch's id is swapped for a copy with the flipped
            // state.
            _list.value = list.value?.replace(switch.copy(checked = checked)) {
                it.id == switch.id
            }

            updateExcludedOperators(operator.id, checked)
        })
    }

    /**
     * A true value means the operator is shown, so its id leaves the excluded set; false adds it.
     */
    private fun updateExcludedOperators(operatorId: String, newValue: Boolean) {
        when {
            newValue -> excludedOperators.remove(operatorId)
            !newValue -> excludedOperators.add(operatorId)
        }

        prefs.edit {
            putStringSet(
                "pref_excluded_operators",
                excludedOperators
            )
        }
    }
}
