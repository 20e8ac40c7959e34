/*
 * Builds the settings screen as a LiveData list of SettingsItem rows and turns row taps into Event
 * values that the view observes. The init block builds the list once through settingsList. After
 * that, rows change through updateListItem, which replaces a row by id, or through
 * activateDeveloperMode, which appends the developer rows. A hidden developer mode is unlocked by
 * repeated taps on the version row and is stored in prefs under PREF_DEMO_MODE. Switching
 * environment saves the new server address, clears the user and local data on the IO dispatcher,
 * reloads Koin modules, refetches the network and then signals getNetworkDone.
 */
package com.`is`.android.views.settings.general

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.iid.FirebaseInstanceId
import com.calberio.core.domain.RemoveAuthTokensUseCase
import com.calberio.core.domain.RemoveUserUseCase
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.core.util.coroutines.task
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.feature.interop.airship.Airship
import com.calberio.feature.interop.wootric.WootricEvents
import com.calberio.feature.interop.wootric.WootricSDK
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.koin.coreModules
import com.calberio.repository.core.koin.tokenModules
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.domain.DeleteLocalDataUseCase
import com.`is`.android.domain.alerting.AlertingCompat
import com.`is`.android.koin.remoteDataSourceModule
import com.`is`.android.sharedextensions.fresh
import com.`is`.android.sharedextensions.replace
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent

/**
 * Members of SettingsDelegate are forwarded to settingsDelegate. As a KoinComponent the class can
 * also use inject and getKoin for dependencies that are not passed to the constructor, such as
 * networkRepo and the optional Airship.
 */
class SettingsViewModel(
    val resources: Resources,
    private val prefs: SharedPreferences,
    private val application: Application,
    private val networkManager: AppNetworkManager,
    private val settingsDelegate: SettingsDelegate,
    private val removeAuthTokensUseCase: RemoveAuthTokensUseCase,
    private val deleteLocalDataUseCase: DeleteLocalDataUseCase,
    private val tagManager: SDKTagManager,
    private val wootric: WootricSDK?
) : ViewModel(), SettingsDelegate by settingsDelegate, KoinComponent {
    /**
     * These are SharedPreferences keys and fixed row ids. PREF_SERVER_IP and PREF_CUSTOM_IP both
     * receive the same address when the environment is switched.
     */
    companion object {
        const val PREF_LOCALE = "pref_app_locale_language"
        const val PREF_SERVER_IP = "pref_ipserver_spinner_2"
        const val PREF_CUSTOM_IP = "KEY_ADDRESS_IP_CUSTOM_2"
        const val PREF_DEMO_MODE = "is_in_demo_mode"
        /**
         * This is a fixed row id, so retrieveFirebaseToken can find the token row again once the
         * asynchronous fetch finishes.
         */
        private const val FIREBASE_SETTINGS_ID = "firebase-settings-id"
        const val SELECT_ENVIRONMENT_SERVER_ID = "select_environment_server"
        const val PREF_TAG_DEBUGGERS_ENABLED = "tag_debuggers_enabled"
    }

    /**
     * It is resolved with injectOrNull from the root scope. When no RemoveUserUseCase is
     * registered it stays null, and clearServerSwitchData skips it through ?.invoke.
     */
    private val removeUserUseCase: RemoveUserUseCase? by KoinJavaComponent.getKoin().scopeRegistry.rootScope.injectOrNull()

    /**
     * This holds the whole ordered list. Every change assigns a new list through .value rather
     * than changing the old one in place.
     */
    private val _list = MutableLiveData<List<SettingsItem>>()
    val list: LiveData<List<SettingsItem>>
        get() = _list

    /**
     * Each tap on the language row emits the tapped Value item, so the observer gets both the
     * current index and the label.
     */
    private val _languageClicked = MutableLiveData<Event<SettingsItem.Value<Int>>>()
    val languageClicked: LiveData<Event<SettingsItem.Value<Int>>> = _languageClicked

    val licensesClicked: LiveData<Event<SettingsItem.Default>>
        get() = _licensesClicked

    private val _serverSpinnerClicked = MutableLiveData<Event<SettingsItem.Value<Int>>>()
    val serverSpinnerClicked: LiveData<Event<SettingsItem.Value<Int>>> = _serverSpinnerClicked

    private val _serverUrlClicked = MutableLiveData<Event<Unit>>()
    val serverUrlClicked: LiveData<Event<Unit>> = _serverUrlClicked

    private val _featuresClicked = MutableLiveData<Event<Unit>>()
    val featuresClicked: LiveData<Event<Unit>> = _featuresClicked

    private val _animDemoClicked = MutableLiveData<Event<Unit>>()
    val animDemoClicked: LiveData<Event<Unit>> = _animDemoClicked

    private val _showDeveloperModeDialog = MutableLiveData<Event<Unit>>()
    val showDeveloperModeDialog: LiveData<Event<Unit>> = _showDeveloperModeDialog

    /**
     * It is written with postValue, which can be called from any thread, because it is set from
     * inside the updateGetNetwork task callbacks.
     */
    internal val _getNetworkDone = MutableLiveData<Event<Unit>>()
    val getNetworkDone: LiveData<Event<Unit>> = _getNetworkDone

    private val _displayBuildInfo = MutableLiveData<Event<Unit>>()
    val displayBuildInfo: LiveData<Event<Unit>> = _displayBuildInfo

    /**
     * This carries how many taps are still left before the developer dialog appears, counted after
     * the decrement.
     */
    private val _developerModeClicked = MutableLiveData<Event<Int>>()
    val developerModeClicked: LiveData<Event<Int>> = _developerModeClicked

    val openWebView: LiveData<Event<Pair<Int, String>>>
        get() = _openWebView

    private val _copyToClipboard = MutableLiveData<Event<String?>>()
    val copyToClipboard: LiveData<Event<String?>> = _copyToClipboard

    val openCustomFragmentWithName: LiveData<Event<String>>
        get() = _openCustomFragmentWithName

    /**
     * This carries the new state of the debug switch together with the tagManager instance.
     */
    private val _requestTurnOnTagAdaptersDebug = MutableLiveData<Event<Pair<Boolean, SDKTagManager>>>()
    val requestTurnOnTagAdaptersDebug: LiveData<Event<Pair<Boolean, SDKTagManager>>> = _requestTurnOnTagAdaptersDebug

    private val _requestShowAppOnboarding = MutableLiveData<Event<Unit>>()
    val requestShowAppOnboarding: LiveData<Event<Unit>> = _requestShowAppOnboarding

    internal val networkRepo: NetworkRepository by inject()

    /**
     * This countdown starts at 7. A value of -1 blocks it, and at 0 each further version tap shows
     * the developer dialog.
     */
    private var developerModeNbClicks = 7

    /**
     * Entries keep the order of the settings_environment array, so a position in values matches
     * the spinner position. Any array entry other than the four handled names throws
     * IllegalStateException on first access. When networkManager.id is 18, two more entries are
     * added at the end.
     */
    val serverAddressesHashMap: LinkedHashMap<String, String> by lazy {
        linkedMapOf<String, String>().apply {
            resources.getStringArray(R.array.settings_environment).forEach {
                put(
                    it,
                    resources.getString(
                        when (it) {
                            "dev" -> R.string.server_address_default_dev
                            "qa" -> R.string.server_address_default_qa
                            "preprod" -> R.string.server_address_default_preprod
                            "prod" -> R.string.server_address_default
                            else -> throw IllegalStateException()
                        }
                    )
                )
            }
            // extra environments only available for network 18
            if (networkManager.id == 18) {
                put("recette", "https://staging-one.example/")
                put("preprod vn", "https://staging-two.example/")
            }
        }
    }

    /**
     * The list is filled before any observer attaches. If demo mode is already saved, this also
     * starts the Firebase token fetch.
     */
    init {
        _list.value = settingsList()
    }

    /**
     * This does nothing when no WootricSDK was provided.
     */
    fun launchWootric() {
        wootric?.launchSurvey(WootricEvents.SETTINGS)
    }

    fun onViewLoaded() {
        tagManager.track { }
    }

    /**
     * The sections always come in this order: general, accessibility, about, then developer. When
     * a disable flag is set, the section drops its header and shared rows and keeps only its
     * specific items.
     */
    private fun settingsList(): List<SettingsItem> {
        val settingsList = mutableListOf<SettingsItem>()

        // general items
        if (!disableGeneralItems) {
            settingsList.addGeneralSection()
        } else {
            settingsList.addSpecificGeneralItems()
        }

        // accessibility
        if (!disableAccessibilityItems) {
            settingsList.addAccessibilityItems()
        } else {
            settingsList.addSpecificAccessibilityItems()
        }

        // about section
        if (!disableAboutItems) {
            settingsList.addAboutItems()
        } else {
            settingsList.addSpecificAboutItems()
        }

        // developer mode
        if (prefs.getBoolean(PREF_DEMO_MODE, false)) {
            settingsList.addAll(developerItems())
            // The token callback looks for the row in list.value, not in this local list, and
            // fills it in through updateListItem.
            retrieveFirebaseToken()
            developerModeNbClicks = -1 // block counter after entering in demo mode
        }

        return settingsList
    }

    /**
     * On success, the token row is found by FIREBASE_SETTINGS_ID, copied with the token as
     * valueDescription, and swapped in. An IllegalStateException thrown while starting the request
     * is only logged, so the row keeps its null value.
     */
    private fun retrieveFirebaseToken() {
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
                val firebaseSettingItem =
                    list.value?.toMutableList()?.find { it.id == FIREBASE_SETTINGS_ID } as SettingsItem.Default
                updateListItem(firebaseSettingItem.copy(valueDescription = result.token))
            }
        } catch (e: IllegalStateException) {
            Timber.d(e.message)
        }
    }

    /**
     * The section holds the header, the specific general items, the language row and, when the
     * network allows it, the scholar switch.
     */
    private fun MutableList<SettingsItem>.addGeneralSection() {
        // The same index is used as the row's selected value and to build its label through
        // getLocaleLanguage.
        val defaultLocaleIndex = LocaleHelper.getDefaultLocaleIndex(prefs, resources)

        add(
            SettingsItem.Header(
                listId,
                StringResource(R.string.settings_general)
            )
        )
        addSpecificGeneralItems()

        add(
            SettingsItem.Value(
                listId,
                resources.getString(R.string.langage),
                defaultLocaleIndex,
                getLocaleLanguage(defaultLocaleIndex),
                { _languageClicked.value = Event(it) }
            )
        )

        // Add scholar setting
        addScholarGeneralIfNeeded()
    }

    /**
     * The section holds the header and the specific items, then a privacy row when the has_privacy
     * bool is true, then the legals, licenses and version rows. The web rows emit a title resource
     * together with a URL formatted from the network id and the language.
     */
    private fun MutableList<SettingsItem>.addAboutItems() {
        add(
            SettingsItem.Header(
                listId,
                StringResource(R.string.about)
            )
        )
        addSpecificAboutItems()

        if (resources.getBoolean(R.bool.has_privacy)) {
            add(
                SettingsItem.Default(
                    listId,
                    resources.getString(R.string.menu_item_privacy),
                action = { _openWebView.value = Event(Pair(
                        R.string.menu_item_privacy,
                        LocaleHelper.formatLinkWithNetworkIdAndLang(R.string.privacy_link, networkManager.id.toString(), resources, prefs)
                        ))
                    }
                )
            )
        }

        addAll(
            listOf(
                SettingsItem.Default(
                    listId, resources.getString(R.string.pref_legals),
                    action = {
                        _openWebView.value = Event(Pair(
                            R.string.pref_legals,
                            LocaleHelper.formatLinkWithNetworkIdAndLang(R.string.url_disclamer, networkManager.id.toString(), resources, prefs)
                        ))
                    }
                ),
                SettingsItem.Default(
                    listId, resources.getString(R.string.settings_open_source_libraries),
                    action = {
                        _licensesClicked.value = Event(it)
                    }
                ),
                SettingsItem.Default(listId,
                    String.format(
                        resources.getString(R.string.settings_app_version_title),
                        resources.getString(R.string.full_app_name)
                    ),
                    application.packageManager.getPackageInfo(application.packageName, 0).versionName,
                    {
                        // The demo flag is read at tap time, not when the row was built. So once
                        // developer mode is on, version taps show build info instead of counting.
                        val isUserAlreadyInDemoMode = prefs.getBoolean(PREF_DEMO_MODE, false)
                        if (isUserAlreadyInDemoMode) {
                            _displayBuildInfo.value = Event(Unit)
                        } else {
                            if (!isUserAlreadyInDemoMode) {
                                processClicksOnVersion()
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Example: starting from 7, taps one to seven emit 6, 5, … 0. The eighth tap finds 0 and shows
     * the dialog, and it keeps showing it until activateDeveloperMode sets -1. At -1 taps are
     * ignored.
     */
    private fun processClicksOnVersion() {
        when (developerModeNbClicks) {
            -1 -> {} // counter is blocked
            0 -> _showDeveloperModeDialog.value = Event(Unit)
            else -> {
                developerModeNbClicks--
                _developerModeClicked.value = Event(developerModeNbClicks)
            }
        }
    }

    /**
     * The switch is added only if the network options contain an IntOption with id
     * DISPLAY_SCHOLARLINES whose value is 1.
     */
    private fun MutableList<SettingsItem>.addScholarGeneralIfNeeded() {
        val hasScholarSettingsEnabled = networkManager
            .network
            .options.any { option ->
                option.id == "DISPLAY_SCHOLARLINES" && option is AppNetwork.Option.IntOption && option.value == 1
            }

        if (hasScholarSettingsEnabled) {
            // When the pref is missing, the switch starts from a bool resource. A tap flips the
            // item's stored checked value rather than reading the widget, saves it, and then
            // replaces the row so the list stays in step with prefs.
            add(
                SettingsItem.Switch(
                    listId,
                    title = resources.getString(R.string.settings_item_school),
                    checked = prefs.getBoolean(
                        "pref_school_lines_general",
                        resources.getBoolean(R.bool.pref_school_lines_general_value)
                    ),
                    text = resources.getString(R.string.use_scholar),
                    listener = { switch, _ ->
                        val newValue = !switch.checked
                        prefs.edit { putBoolean("pref_school_lines_general", newValue) }
                        updateListItem(switch.copy(checked = newValue))
                    }
                )
            )
        }
    }

    /**
     * The display-all switch is always added. The two switches after it depend on bool resources.
     * Every accessibility pref defaults to false when unset, and each one toggles the same way as
     * the scholar switch.
     */
    private fun MutableList<SettingsItem>.addAccessibilityItems() {
        add(
            SettingsItem.Header(
                id = listId,
                name = StringResource(R.string.settings_section_accessibility)
            )
        )

        addSpecificAccessibilityItems()

        add(
            SettingsItem.Switch(
                listId,
                title = resources.getString(R.string.pref_display_accessibilities),
                checked = prefs.getBoolean(
                    "pref_display_all_accessibilities",
                    false
                ),
                text = resources.getString(R.string.pref_display_accessibilities_summary),
                listener = { switch, _ ->
                    val newValue = !switch.checked
                    prefs.edit {
                        putBoolean("pref_display_all_accessibilities", newValue)
                    }
                    updateListItem(switch.copy(checked = newValue))
                }
            )
        )
        //Display only accessibilities schedules
        if (resources.getBoolean(R.bool.settings_accessibility_show_reading_timetables)) {
            add(
                SettingsItem.Switch(
                    listId,
                    title = resources.getString(R.string.pref_display_only_accessibility_schedules),
                    checked = prefs.getBoolean(
                        "pref_display_for_disabled_schedules",
                        false
                    ),
                    text = resources.getString(R.string.pref_description_for_disabled_schedules),
                    listener = { switch, _ ->
                        val newValue = !switch.checked
                        prefs.edit {
                            putBoolean(
                                "pref_display_for_disabled_schedules",
                                newValue
                            )
                        }
                        updateListItem(switch.copy(checked = newValue))
                    }
                )
            )
        }
        //Display only accessibilities surrounding me
        if (resources.getBoolean(R.bool.settings_accessibility_around_me)) {
            add(
                SettingsItem.Switch(
                    listId,
                    title = resources.getString(R.string.pref_display_only_accessibility_aroundme),
                    checked = prefs.getBoolean(
                        "pref_display_for_disabled_aroundme_onlaunch",
                        false
                    ),
                    text = resources.getString(R.string.pref_description_for_disabled_proximities),
                    listener = { switch, _ ->
                        val newValue = !switch.checked
                        prefs.edit {
                            putBoolean(
                                "pref_display_for_disabled_aroundme_onlaunch",
                                newValue
                            )
                        }
                        updateListItem(switch.copy(checked = newValue))
                    }
                )
            )
        }

    }

    /**
     * The counter is blocked first. The rows are then appended to the current list, which stays
     * null if there was none. The token fetch runs last because its callback finds the token row
     * by id, so that row must already be in the list.
     */
    fun activateDeveloperMode() {
        // block the clicks in dev mode
        developerModeNbClicks = -1

        prefs.edit { putBoolean(PREF_DEMO_MODE, true) }
        _list.value =
            _list.value?.toMutableList()?.apply {
                addAll(developerItems())
            }

        retrieveFirebaseToken()
    }

    /**
     * Matching is done on id, so only rows built with a distinct id can be found reliably. When
     * the list is null, nothing changes.
     */
    fun updateListItem(settingsItem: SettingsItem) {
        _list.value =
            _list.value?.replace(settingsItem) { it.id == settingsItem.id }
    }

    /**
     * The index selects a code from settings_languages_codes. "default" maps to the
     * device-language label. Any other code is shown as Locale.displayName in the device's
     * language, capitalized; for example "fr" becomes "French" on an English device. An index
     * outside the array throws.
     */
    fun getLocaleLanguage(index: Int): String {
        val localeString = resources.getStringArray(R.array.settings_languages_codes)[index]
        return if (localeString == "default") {
            resources.getString(R.string.app_lang_device)
        } else {
            Locale(localeString).displayName.capitalize()
        }
    }

    /**
     * The subscriber is deleted first. Both the success and error callbacks go on to clear data
     * with the same address, so a failed delete does not stop the switch.
     */
    fun switchEnvironment(newAddress: String) {
        AlertingCompat.deleteSubscriber(resSuccessFun = {
            clearServerSwitchData(newAddress)
        }, resErrorFun = {
            clearServerSwitchData(newAddress)
        })
    }

    /**
     * commit = true writes the new address synchronously before the user is cleared and the
     * modules are reloaded. The realm name is removed together with the address.
     */
    private fun clearServerSwitchData(newAddress: String) {
        prefs.edit(commit = true) {
            putString(PREF_SERVER_IP, newAddress)
            putString(PREF_CUSTOM_IP, newAddress)
            remove("pref_realm_name")
        }

        Contents.get().userManager.clearUser()

        // In order, this deletes local data, then the auth tokens, then the user when that use
        // case exists, and only then reloads the modules and refetches the network.
        viewModelScope.launch(Dispatchers.IO) {
            deleteLocalDataUseCase()
            removeAuthTokensUseCase()
            removeUserUseCase?.invoke()
            resetEnvAndGetNetwork()
        }
    }

    /**
     * The remote data source module is unloaded and loaded again together with the token and core
     * modules, so instances from those definitions are built again the next time they are
     * requested.
     */
    private fun resetEnvAndGetNetwork() {
        unloadKoinModules(listOf(remoteDataSourceModule))

        // This refers to the same module object that was just unloaded.
        val newRemoteDataSourceModule = remoteDataSourceModule
        loadKoinModules(
            listOf<Module>(newRemoteDataSourceModule) +
                tokenModules +
                coreModules
        )
        updateGetNetwork()
    }

    /**
     * Fetches a fresh [AppNetwork] from the [NetworkRepository].
     */
    fun updateGetNetwork() {
        // Exceptions from the fetch become Result.Error. Success and error both post the same
        // event, so observers learn that the fetch ended but not whether it worked.
        viewModelScope.task {
            request {
                try {
                    Result.Success(networkRepo.network.fresh())
                } catch (ex: Exception) {
                    Result.Error(ex)
                }
            }
            success {
                _getNetworkDone.postValue(Event(Unit))
            }
            error {
                _getNetworkDone.postValue(Event(Unit))
            }
        }
    }

    /**
     * It returns "SYNC NOT OK" when the flag is unset, because the default is false.
     */
    private fun getFavoriteSyncState(): String {
        return if (prefs.getBoolean("FavoritesShouldSyncAfterUpdatePref", false)) {
            "SYNC OK"
        } else {
            "SYNC NOT OK"
        }
    }

    /**
     * The server defaults to the server_address_default string. Its spinner index is its position
     * among the map values, or -1 for a custom address not in the map. The Airship and Mixpanel
     * rows appear only when their ids exist, and filterNotNull removes the nulls. The debug
     * switch, unlike the other switches, flips the widget's isChecked value and uses postValue.
     */
    private fun developerItems(): List<SettingsItem> {
        val defaultIDF = resources.getString(R.string.server_address_default)
        val server: String = prefs.getString(PREF_SERVER_IP, defaultIDF)!!

        return listOf(
            SettingsItem.Header(
                listId,
                StringResource(R.string.demo_mode)
            ),
            SettingsItem.Default(
                listId, resources.getString(R.string.pref_server),
                action = {
                    _serverUrlClicked.value = Event(Unit)
                }
            ),
            SettingsItem.Value(SELECT_ENVIRONMENT_SERVER_ID, resources.getString(R.string.pref_server_spinner),
                serverAddressesHashMap.values.indexOf(server),
                server,
                {
                    _serverSpinnerClicked.value = Event(it)
                }
            ),
            SettingsItem.Default(listId, "Features", action = {
                _featuresClicked.value = Event(Unit)
            }),
            SettingsItem.Default(listId, "Animations Demo", action = {
                _animDemoClicked.value = Event(Unit)
            }),
            SettingsItem.Default(FIREBASE_SETTINGS_ID, resources.getString(R.string.pref_fcm_token), null, action = {
                _copyToClipboard.value = Event(it.valueDescription)
            }),
            SettingsItem.Default(listId, "Favorite sync state :", getFavoriteSyncState(), action = {}),
            SettingsItem.Default(
                listId,
                resources.getString(R.string.pref_stif_subscriber_id_name),
                AlertingCompat.getSubscriberId(),
                action = {
                    _copyToClipboard.value = Event(it.valueDescription)
                }
            ),
            getKoin().scopeRegistry.rootScope.getOrNull<Airship>()?.channelId?.let {
                // The row shows the Airship channel id, and a tap copies that value from the row's
                // valueDescription.
                SettingsItem.Default(listId, resources.getString(R.string.pref_airship), it, action = {
                    _copyToClipboard.value = Event(it.valueDescription)
                })
            },
            SettingsItem.Switch(listId, title = resources.getString(R.string.pref_debug_tag),
                checked = prefs.getBoolean(PREF_TAG_DEBUGGERS_ENABLED, false),
                displayAsWarning = true,
                listener = { switch, switchMaterial: SwitchMaterial ->
                    val newValue = !switchMaterial.isChecked
                    prefs.edit { putBoolean(PREF_TAG_DEBUGGERS_ENABLED, newValue) }
                    Timber.i("Turning on debug mode for adapters")
                    _requestTurnOnTagAdaptersDebug.postValue(Event(Pair(newValue, tagManager)))
                    updateListItem(switch.copy(checked = newValue))
                }
            ),
            SettingsItem.Default(listId, "Show generic force update fragment", action = {
                _requestShowAppOnboarding.postValue(Event(Unit))
            }),
            tagManager.mixpanelDelegate?.getDeviceId()?.let { mixpanelDeviceId ->
                SettingsItem.Default(listId, "Mixpanel device id", mixpanelDeviceId, action = {
                    _copyToClipboard.value = Event(mixpanelDeviceId)
                })
            }
        ).filterNotNull()
    }
}
