/*
 * Builds and keeps the journey settings screen's list of items. It reads each option's current
 * state from SharedPreferences and resources, and writes changes back as the user toggles or
 * slides them. refresh assembles the list in the order of the network layout's itinerary options,
 * puts the mode section last, and numbers each item so that single items can later be swapped by
 * id. A coroutine then reads the user's transit passes and patches the subscriptions item's
 * description. Clicks that need a dialog or another screen reach the view as Event values on
 * separate LiveData streams, and leaving the screen enqueues a background job to sync the
 * preferences.
 */
package com.calberio.route.ui.settings

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.data.preferences.PreferenceModes
import com.calberio.core.data.transport.getCapitalizedModeName
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrNull
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions
import com.calberio.feature.interop.auth.ResetUserPasses
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.mixpanelcollector.tags.MixpanelUserProperties
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetwork.Layouts.ItineraryOption
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.StringResource
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.model.route.transitpass.TransitPasses
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.route.R
import com.calberio.route.domain.GetSettingsModesTripOptionsUseCase
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.`is`.android.sharedextensions.replace
import com.`is`.android.sharedextensions.setNullIfBlank
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance

/**
 * fetchTransitPasses and resetUserPasses may be null. Each use goes through a safe call, so
 * without them the pass lookup and the pass reset are skipped.
 */
class JourneySettingsViewModel(
    private val resources: Resources,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val prefs: SharedPreferences,
    private val prefModes: PreferenceModes,
    private val networkLayouts: AppNetwork.Layouts,
    private val journeyModeOptions: GetSettingsModesTripOptionsUseCase,
    private val workManager: WorkManager,
    private val tokenRepository: TokenRepository,
    private val tagManager: SDKTagManager,
    private val fetchTransitPasses: FetchTransitPasses?,
    private val resetUserPasses: ResetUserPasses?
) : ViewModel() {

    /**
     * Counter behind item ids. refresh sets it back to 0, so a rebuilt list again numbers its
     * items "1", "2", "3" in the order they are added.
     */
    private var _listId = 0
    private val _list = MutableLiveData<List<SettingsItem>>()

    /**
     * Read-only view of the items. It holds no list until refresh first assigns one.
     */
    val list: LiveData<List<SettingsItem>> get() = _list
    /**
     * Each call uses up one id, so a call made outside item creation would shift the ids of every
     * item added after it.
     */
    private fun getListId(): String {
        _listId += 1
        return _listId.toString()
    }

    /**
     * Text form of the excluded modes, taken once at construction and rewritten by updateModePref
     * whenever a mode switch changes.
     */
    private var excludedModes = prefModes.getExcludedModeList().map { it.toString() }

    /**
     * Each tap posts one Event on these streams, holding the tapped item or option for the view to
     * act on.
     */
    private val _walkSpeedClicked = MutableLiveData<Event<SettingsItem.Value<Int>>>()
    private val _bikeSpeedClicked = MutableLiveData<Event<SettingsItem.Value<Int>>>()
    private val _criterionClicked = MutableLiveData<Event<SettingsItem.Value<Int>>>()
    private val _modeOperatorClicked =
        MutableLiveData<Event<SettingsJourneyModeOptions.ModeOption>>()
    private val _subscriptionsClicked = MutableLiveData<Event<Boolean>>()
    private val _subscriptionsExplanationsClicked = MutableLiveData<Event<Unit>>()

    /**
     * refresh runs first so that the subscriptions item is already in the list when pass data
     * arrives to patch it.
     */
    init {
        refresh()
        fetchSubscriptionData()
    }

    fun getWalkSpeedClicked(): LiveData<Event<SettingsItem.Value<Int>>> = _walkSpeedClicked
    fun getBikeSpeedClicked(): LiveData<Event<SettingsItem.Value<Int>>> = _bikeSpeedClicked
    fun getCriterionClicked(): LiveData<Event<SettingsItem.Value<Int>>> = _criterionClicked
    fun getModeOperatorClicked(): LiveData<Event<SettingsJourneyModeOptions.ModeOption>> =
        _modeOperatorClicked

    fun getSubscriptionsClicked(): LiveData<Event<Boolean>> = _subscriptionsClicked
    fun getSubscriptionsExplanationsClicked(): LiveData<Event<Unit>> = _subscriptionsExplanationsClicked

    // Names of the enabled passes of a set, including those of its nested categories
    private fun searchEnabled(set: TransitPassSet?): List<String> {
        // A null set contributes no names.
        if (set == null) return emptyList()
        // Items without a name are dropped even when enabled.
        val gathered = set.items.filter { it.enabled }
                .mapNotNull { it.name }
        // Recursion is depth-first. For a set with enabled items A and B and one category holding
        // enabled C, the result is A, B, C, with the set's own items ahead of its categories'
        // items.
        val children = set.categories.map { searchEnabled(it) }
        return gathered + children.flatten()
    }

    // Shows the enabled transit passes as the description of the subscriptions item
    private fun fetchSubscriptionData() {
        // Runs on viewModelScope, so the work is cancelled along with the ViewModel.
        viewModelScope.launch {
            // The store flow is collected for at most 2 seconds. The timeout surfaces as a
            // cancellation, which ends this coroutine quietly instead of crashing it.
            withTimeout(2_000) {
                // Only Data responses are used, so loading and error responses from the store are
                // filtered out. A Result holding no value is skipped as well.
                fetchTransitPasses?.invoke()
                    ?.filterIsInstance<StoreResponse.Data<Result<TransitPasses>>>()
                    ?.collect {
                        it.value.getOrNull()?.let {
                            // The item is found by its title rather than by id, so this text must
                            // match the title set in addSubscriptionInformation.
                            val subscriptionsTitle =
                                resources.getString(com.calberio.core.R.string.transitpass_my_subscriptions)
                            val enabledTansitPasses =
                                searchEnabled(it.publicTransit) + searchEnabled(it.msp)
                            // Example: enabled passes "Pass A" and "Pass B" give "Pass A, Pass B",
                            // while no enabled pass gives null.
                            val subscriptionDescription = if (enabledTansitPasses.isNotEmpty()) {
                                enabledTansitPasses.joinToString()
                            } else {
                                null
                            }

                            // postValue is used because collection may run off the main thread.
                            // The current list is copied with only the matching item changed.
                            _list.postValue(_list.value.orEmpty().map {
                                if (it is SettingsItem.IconValue && it.title == subscriptionsTitle) {
                                    // A null description keeps whatever the item already shows,
                                    // which after refresh is the no-subscription text.
                                    it.copy(description = subscriptionDescription ?: it.description)
                                } else {
                                    it
                                }
                            })

                            // Runs for every data emission, including one with no enabled passes.
                            tagSubscriptions(subscriptionDescription)
                        }

                    }
            }
        }
    }

    private fun tagSubscriptions(subscriptionDescription: String?) {
        // No passes are sent as an empty string rather than null.
        val perks = subscriptionDescription.orEmpty()
        tagManager.updateUserProperties(
            mapOf(MixpanelUserProperties.SUBSCRIPTIONS.value to perks)
        ) { }
    }

    /**
     * Must run on the main thread, because it assigns _list.value directly. resetPreferences
     * switches to main before calling it.
     */
    fun refresh() {
        _listId = 0
        val list = mutableListOf<SettingsItem>()

        // With no itinerary options at all, neither the profile header nor any option item is
        // added.
        if (networkLayouts.itineraryOptions.isNotEmpty()) {
            list.add(
                SettingsItem.Header(
                    getListId(),
                    StringResource(R.string.traveloptions_profile_title)
                )
            )

            // Items appear in the order of the layout's options. Options without a case here, MODE
            // included, add nothing in this loop.
            networkLayouts.itineraryOptions.forEach { option ->
                when (option) {
                    ItineraryOption.ACCESSIBILITY -> addAccessibility(list)
                    ItineraryOption.WALKSPEED -> addWalkSpeed(list)
                    ItineraryOption.WALKDISTANCE -> addWalkDistance(list)
                    ItineraryOption.BIKELEVEL -> addBikeLevel(list)
                    ItineraryOption.CRITERION -> addCriterion(list)
                    ItineraryOption.AVOIDTOLLS -> addAvoidTolls(list)
                    ItineraryOption.SCHOLAR -> addAvoidScholar(list)
                    ItineraryOption.TRANSITPASS -> addSubscriptionInformation(list)
                    else -> Unit
                }
            }
        }
        // The mode section is added after the loop, so it ends the list wherever MODE appears
        // among the options.
        if (networkLayouts.itineraryOptions.contains(ItineraryOption.MODE)) {
            addJourneyModes(list)
        }
        _list.value = list
        // Each rebuild restores the default subscriptions text, so the passes are read again to
        // patch it.
        fetchSubscriptionData()
    }

    fun resetPreferences() {
        // The reset and the preference edits run on the io dispatcher.
        viewModelScope.launch(dispatcherProvider.io) {
            resetUserPasses?.invoke()
            // Excluded modes are stored through PreferenceModes, not under a key of these prefs,
            // so they are reset separately.
            prefModes.resetExcludedModes()
            // The removed keys are the ones the add methods read, so on the next refresh each
            // option falls back to its default.
            prefs.edit {
                remove("pref_excluded_operators")
                remove("pref_wheelchair")
                remove("pref_walk_speed")
                remove("pref_walk_distance")
                remove("pref_bike_speed")
                remove("pref_criterion")
                remove("pref_avoid_tolls")
                remove("pref_use_school_trip")
            }
            // refresh writes LiveData with setValue, which needs the main thread.
            withContext(dispatcherProvider.main) {
                refresh()
            }
        }
    }

    /**
     * Walk speed is stored as a value, not a position. The value's position in
     * pref_walk_speed_types_values picks the label at the same position in pref_walk_speed_types.
     */
    fun getWalkSpeedDescriptionFromIndex(walkSpeedValue: Int): String {
        //kotlin indexOf return -1 if not found
        return resources.getStringArray(R.array.pref_walk_speed_types)
                .let {
                    val values = resources.getStringArray(R.array.pref_walk_speed_types_values)

                    // Example: if "4" sits at position 1 of the values array, the label at
                    // position 1 is returned.
                    it[values.indexOf(walkSpeedValue.toString())]
                }
    }

    /**
     * Swaps in the item whose id matches. If the list was never set, it stays null.
     */
    fun updateListItem(settingsItem: SettingsItem) {
        _list.value = _list.value?.replace(settingsItem) { it.id == settingsItem.id }
    }

    // region update preferences

    fun onBackPressed() {
        // Every back press enqueues a new sync request.
        syncUserPreferences()
    }

    private fun addJourneyModes(list: MutableList<SettingsItem>) {
        // The use case splits modes into public transport and other modes, and each group is shown
        // under its own header.
        val modeOptions = journeyModeOptions()
        list.add(
            SettingsItem.Header(
                getListId(),
                StringResource(R.string.settings_subtitle_public_transport)
            )
        )
        list.addAll(getModesAndModeOperators(modeOptions.publicModes))
        list.add(
            SettingsItem.Header(
                getListId(),
                StringResource(R.string.settings_subtitle_other_modes)
            )
        )
        list.addAll(getModesAndModeOperators(modeOptions.otherModes))
    }

    private fun addAccessibility(list: MutableList<SettingsItem>) {
        // Tapping flips the stored flag and replaces the item with its toggled copy, so the switch
        // shows the new state.
        list.add(
            SettingsItem.Switch(
                id = getListId(),
                title = resources.getString(R.string.pref_wheelchair_title),
                checked = prefs.getBoolean("pref_wheelchair", false),
                description = resources.getString(R.string.pref_wheelchair),
                onItemClick = { item, _ ->
                    val check = !item.checked
                    prefs.edit { putBoolean("pref_wheelchair", check) }
                    updateListItem(item.copy(checked = check))
                }
            )
        )
    }

    private fun addWalkSpeed(list: MutableList<SettingsItem>) {
        // The speed is stored as a string. A missing value throws at !! and a non-numeric one
        // throws at toInt, and both fall back to the default_walk_speed integer.
        val walkSpeedValue = try {
            prefs.getString("pref_walk_speed", null)!!.toInt()
        } catch (e: Exception) {
            resources.getInteger(R.integer.default_walk_speed)
        }

        // Tapping hands the item to the view through _walkSpeedClicked. The preference itself is
        // not written here.
        list.add(
            SettingsItem.Value(
                id = getListId(),
                title = resources.getString(R.string.pref_walk_speed),
                value = walkSpeedValue,
                valueDescription = getWalkSpeedDescriptionFromIndex(walkSpeedValue),
                onItemClick = { _walkSpeedClicked.value = Event(it) }
            )
        )
    }

    private fun addWalkDistance(list: MutableList<SettingsItem>) {
        // The distance in meters is stored on every slider change, within 50 to 10,000 in steps of
        // 50. The list item itself is not replaced.
        list.add(
            SettingsItem.SeekBar(
                id = getListId(),
                title = resources.getString(R.string.planItinerary_options_walk_distance),
                value = prefs.getInt(
                    "pref_walk_distance", resources.getInteger(
                        R.integer.default_walk_duration
                    )
                ),
                minValue = 50,
                maxValue = 10_000,
                step = 50,
                unit = "m",
                onValueChange = { newValue ->
                    prefs.edit { putInt("pref_walk_distance", newValue) }
                }
            )
        )
    }

    private fun addBikeLevel(list: MutableList<SettingsItem>) {
        // Parsing and fallback work as for walk speed, with default_bike_speed as the default.
        val bikeSpeedLevel = try {
            prefs.getString("pref_bike_speed", null)!!.toInt()
        } catch (e: Exception) {
            resources.getInteger(R.integer.default_bike_speed)
        }

        // Unlike walk speed, the stored level is used directly as the position in
        // pref_bike_speed_types, so level 2 shows the third label.
        list.add(
            SettingsItem.Value(
                id = getListId(),
                title = resources.getString(R.string.pref_bike_speed),
                value = bikeSpeedLevel,
                valueDescription = resources.getStringArray(R.array.pref_bike_speed_types)
                    .let { it[bikeSpeedLevel] },
                onItemClick = { _bikeSpeedClicked.value = Event(it) }
            )
        )
    }

    private fun addCriterion(list: MutableList<SettingsItem>) {
        val criterionValues = resources.getStringArray(R.array.pref_criterion_values)
        // A missing stored criterion fails the !! and falls back to default_criterion.
        val criterionType = try {
            prefs.getString("pref_criterion", null).setNullIfBlank()!!
        } catch (e: Exception) {
            resources.getString(R.string.default_criterion)
        }
        val criterionValue = criterionValues.find { it == criterionType }
            ?: resources.getString(R.string.default_criterion)
        // If the stored criterion is not in pref_criterion_values, the default criterion is used
        // instead. The label array is read at the same position as the values array.
        val index = criterionValues.indexOf(criterionValue)
        // The item's value is this position, not the criterion string, so the view receives an
        // index into the arrays.
        val value = resources.getStringArray(R.array.pref_criterion)[index]

        list.add(
            SettingsItem.Value(
                id = getListId(),
                title = resources.getString(R.string.criterion_title),
                value = index,
                valueDescription = value,
                onItemClick = { _criterionClicked.value = Event(it) }
            )
        )
    }

    private fun addAvoidTolls(list: MutableList<SettingsItem>) {
        // Defaults to off when never stored.
        val avoidTolls = prefs.getBoolean("pref_avoid_tolls", false)

        // Tapping stores the flipped flag and replaces the item by id, as updateListItem does.
        list.add(
            SettingsItem.Switch(
                id = getListId(),
                title = resources.getString(R.string.ad_tolls_avoid),
                checked = avoidTolls,
                onItemClick = { item, _ ->
                    val check = !item.checked
                    prefs.edit { putBoolean("pref_avoid_tolls", check) }
                    _list.value = _list.value?.replace(item.copy(checked = check)) { it.id == item.id }
                }
            )
        )
    }

    private fun addAvoidScholar(list: MutableList<SettingsItem>) {
        // When never stored, the default comes from the pref_school_lines_general_value boolean
        // resource.
        list.add(
            SettingsItem.Switch(
                id = getListId(),
                title = resources.getString(R.string.settings_item_school_line),
                checked = prefs.getBoolean(
                    "pref_use_school_trip",
                    resources.getBoolean(R.bool.pref_school_lines_general_value)
                ),
                description = resources.getString(R.string.settings_item_school_description),
                onItemClick = { item, _ ->
                    val check = !item.checked
                    prefs.edit { putBoolean("pref_use_school_trip", check) }
                    _list.value = _list.value?.replace(item.copy(checked = check)) { it.id == item.id }
                }
            )
        )
    }

    private fun addSubscriptionInformation(list: MutableList<SettingsItem>) {
        // The description starts as the no-subscription text and is replaced by
        // fetchSubscriptionData when enabled passes are found.
        list.add(
            SettingsItem.IconValue(
                id = getListId(),
                title = resources.getString(com.calberio.core.R.string.transitpass_my_subscriptions),
                description = resources.getString(com.calberio.core.R.string.transitpass_no_subscription_setup),
                icon = R.drawable.ic_info_outline_black_24dp,
                onItemClick = {
                    tagManager.track(Events.TRANSITPASS_SHOW_HELP.value) { }
                    _subscriptionsExplanationsClicked.postValue(Event(Unit))
                },
                onActionClick = {
                    tagManager.track(Events.TRANSITPASS_OPEN.value) { }
                    viewModelScope.launch {
                        // A coroutine is launched because openSubscriptions suspends.
                        // viewModelScope's main dispatcher lets it set the LiveData value
                        // directly.
                        openSubscriptions(subscriptionsClicked = _subscriptionsClicked)
                    }
                }
            )
        )

    }

    // The subscriptions open for a signed-in user only: the event tells whether one is.
    private suspend fun openSubscriptions(subscriptionsClicked: MutableLiveData<Event<Boolean>>) {
        // setValue is used, so this must be called on the main thread, as the launch in
        // addSubscriptionInformation is.
        subscriptionsClicked.value = Event(tokenRepository.hasConnectedUser())
    }

    private fun getModesAndModeOperators(modeOptions: List<SettingsJourneyModeOptions.ModeOption>): List<SettingsItem> {
        // Each mode becomes one item, in the use case's order.
        return modeOptions.map { modeOption ->
            when {
                // A mode without operators gets a plain switch. A mode with operators also shows
                // their names and opens operator choice on tap.
                modeOption.operators.isEmpty() -> createSwitch(modeOption)
                else -> createSwitchValue(modeOption)
            }
        }
    }

    /**
     * Operator names are joined with ", ". They are shown only if the mode was enabled when the
     * list was built, because toggling copies only checked.
     */
    private fun createSwitchValue(modeOption: SettingsJourneyModeOptions.ModeOption) =
        SettingsItem.SwitchValue(
            id = getListId(),
            value = modeOption.mode,
            title = modeOption.mode.getCapitalizedModeName(resources),
            checked = modeOption.enabled,
            showValue = modeOption.enabled,
            valueDescription = modeOption.operators.joinToString { it.name },
            onItemClick = { item, _ ->
                val check = !item.checked
                if (updateModePref(modeOption.mode, check)) {
                    // The item is replaced only when updateModePref returns true.
                    _list.value =
                        _list.value?.replace(item.copy(checked = check)) { it.id == item.id }
                }
            },
            onValueClick = { _modeOperatorClicked.value = Event(modeOption) }
        )

    /**
     * Toggling works as in createSwitchValue, but there is no operator value to open.
     */
    private fun createSwitch(modeOption: SettingsJourneyModeOptions.ModeOption) =
        SettingsItem.Switch(
            id = getListId(),
            value = modeOption.mode,
            title = modeOption.mode.getCapitalizedModeName(resources),
            checked = modeOption.enabled,
            onItemClick = { item, _ ->
                val check = !item.checked
                if (updateModePref(modeOption.mode, check)) {
                    _list.value =
                        _list.value?.replace(item.copy(checked = check)) { it.id == item.id }
                }
            }
        )

    /**
     * Starts from the modes excluded now in prefModes, not from the field. Example: with mode X
     * excluded, disabling mode Y stores X and Y, and enabling X afterwards stores only Y.
     */
    private fun updateModePref(mode: Modes, enabled: Boolean): Boolean {
        prefModes.excludedModes.toMutableList()
            .also { excludedModes ->
                if (enabled) excludedModes.remove(mode)
                else excludedModes.add(mode)
                prefModes.excludedModes = excludedModes

                this.excludedModes = excludedModes.map { it.toString() }
            }
        // Returns true on every path, so the callers' item update always runs.
        return true
    }

    /**
     * The named class must be present at run time, or Class.forName throws ClassNotFoundException.
     */
    private fun syncUserPreferences() {
        // The worker is not visible from this module, so it is looked up by name
        @Suppress("UNCHECKED_CAST")
        val workerClass =
            Class.forName("com.is.android.views.settings.journey.SaveUserPreferencesWorker") as Class<Worker>
        // The request is built from the class alone, with no input data or constraints.
        workManager.enqueue(OneTimeWorkRequest.from(workerClass))
    }

    // endregion
}
