package com.`is`.android.views.settings.general

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.sdk.result.Event

/**
 * The network-specific part of the settings screen that [SettingsViewModel] delegates to: the
 * sections to leave out, the items added to each section, and the ids and events they share with
 * the view model.
 */
interface SettingsDelegate {
    /** A new id on every read. */
    val listId: String
    val disableGeneralItems: Boolean
    val disableAccessibilityItems: Boolean
    val disableAboutItems: Boolean
    val _licensesClicked: MutableLiveData<Event<SettingsItem.Default>>
    val _openWebView: MutableLiveData<Event<Pair<Int, String>>>
    val _openCustomFragmentWithName: MutableLiveData<Event<String>>

    fun MutableList<SettingsItem>.addSpecificGeneralItems()
    fun MutableList<SettingsItem>.addSpecificAccessibilityItems()
    fun MutableList<SettingsItem>.addSpecificAboutItems()
}

/**
 * The settings of a network with no specific item: every section is shown, with its common items
 * only.
 */
class DefaultSettingsDelegate : SettingsDelegate {
    private var lastId = 0
    override val listId: String get() = (++lastId).toString()
    override val disableGeneralItems = false
    override val disableAccessibilityItems = false
    override val disableAboutItems = false
    override val _licensesClicked = MutableLiveData<Event<SettingsItem.Default>>()
    override val _openWebView = MutableLiveData<Event<Pair<Int, String>>>()
    override val _openCustomFragmentWithName = MutableLiveData<Event<String>>()

    override fun MutableList<SettingsItem>.addSpecificGeneralItems() = Unit
    override fun MutableList<SettingsItem>.addSpecificAccessibilityItems() = Unit
    override fun MutableList<SettingsItem>.addSpecificAboutItems() = Unit
}
