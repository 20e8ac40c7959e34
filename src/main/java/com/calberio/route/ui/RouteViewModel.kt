/*
 * Holds the state of a route search screen: the journey request being edited, the labels derived
 * from it, the result tabs to show, the date choice and the avoided lines and stops. The request
 * is read from the SavedStateHandle at start-up, and every edit goes through updateParams, which
 * posts the new request and writes it back to the handle. The init block runs the tab,
 * avoided-item and settings set-up on the io dispatcher, so tabList is only set once that job has
 * run. The screen reads LiveData and one-shot Events from here and calls back the click, tab and
 * result-loaded handlers.
 */
package com.calberio.route.ui

import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.data.network.getMaximumTripFutureDate
import com.calberio.core.data.preferences.PreferenceModesHelper
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.core.util.coroutines.task
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.journey.JourneyRequest.Bike
import com.calberio.model.core.data.journey.JourneyRequest.Car
import com.calberio.model.core.data.journey.JourneyRequest.RouteDateType
import com.calberio.model.core.data.journey.JourneyRequest.RouteDateType.ArrivalBy
import com.calberio.model.core.data.journey.JourneyRequest.RouteDateType.DepartureAt
import com.calberio.model.core.data.journey.JourneyRequest.Walk
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.layouts.RouteTabs.Itinerary
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.route.R
import com.calberio.route.data.journey.model.AvoidItem
import com.calberio.route.domain.GetAvoidItemsUseCase
import com.calberio.route.domain.GetAvoidLinesRequestUseCase
import com.calberio.route.domain.GetAvoidStopsRequestUseCase
import com.calberio.route.domain.RemoveAvoidLineUseCase
import com.calberio.route.domain.RemoveAvoidStopUseCase
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.events.XitiChapters
import com.`is`.android.sharedextensions.map
import com.`is`.android.sharedextensions.toString
import com.`is`.android.views.trip.search.TripParameterFactory
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The two feature flags below, and the tab list, depend on appNetworkManager.network, which each
 * of them reads when first needed.
 */
internal class RouteViewModel(
    val handle: SavedStateHandle,
    val tagManager: SDKTagManager,
    private val res: Resources,
    private val prefs: SharedPreferences,
    private val appNetworkManager: AppNetworkManager,
    private val coroutineDispatcher: CoroutinesDispatcherProvider,
    private val getAvoidedLinesRequest: GetAvoidLinesRequestUseCase,
    private val getAvoidedStopsRequest: GetAvoidStopsRequestUseCase,
    private val getAvoidItems: GetAvoidItemsUseCase,
    private val removeAvoidLine: RemoveAvoidLineUseCase,
    private val removeAvoidStop: RemoveAvoidStopUseCase
) : ViewModel() {
    /**
     * Earlier and later search times from the last loaded result; null hides the matching button.
     */
    private var leaveLaterDate: Date? = null
    private var arriveEarlierDate: Date? = null

    /**
     * Tab last selected, so onJourneyDataLoaded can recompute the button state without a position
     * being passed in.
     */
    private var lastTabPosition = 0

    /**
     * Single source of the current request; all the text LiveData below are mapped from it.
     */
    private var _journeyRequest = MutableLiveData<JourneyRequest?>()
    val journeyRequestLiveData: LiveData<JourneyRequest?> get() = _journeyRequest

    /**
     * A missing request or origin shows an empty string rather than null.
     */
    val fromText: LiveData<String?> = journeyRequestLiveData.map { it?.from?.poi.formatPoiText() ?: "" }
    val toText: LiveData<String?> = journeyRequestLiveData.map { it?.to?.poi.formatPoiText() ?: "" }
    /**
     * The plural form is chosen by the number of vias, with 0 when there is no request.
     */
    val viaTitle: LiveData<String?> = journeyRequestLiveData.map { res.getQuantityString(R.plurals.route_via_step_label, it?.viaList?.size ?: 0) }
    /**
     * With two or more vias the label only gives their count; with one it shows that via's text;
     * with none it is null.
     */
    val viaText: LiveData<String?> = journeyRequestLiveData.map {
        when  {
            (it?.viaList?.size ?: 0) > 1 -> res.getString(R.string.route_via_multi_step_text, it!!.viaList.size)
            else -> it?.viaList?.firstOrNull()?.poi?.formatPoiText()
        }
    }
    /**
     * Only the first via's stop duration is exposed here; viaList carries one duration per via.
     */
    val viaDuration: LiveData<Int?> = journeyRequestLiveData.map { it?.viaList?.firstOrNull()?.duration }
    /**
     * A via whose text formats to null is dropped, so the list can be shorter than the request's
     * viaList.
     */
    val viaList: LiveData<List<Pair<String, Int?>>> = journeyRequestLiveData.map { it?.viaList.orEmpty().mapNotNull { via ->
            via.poi?.formatPoiText()?.let { poiText -> Pair(poiText, via.duration) }
        }
    }

    private val _dateOptions = MutableLiveData<Event<List<BottomSheetMenuItem>>>()
    val dateOptions: LiveData<Event<List<BottomSheetMenuItem>>> get() = _dateOptions

    private val _showDateTimePicker = MutableLiveData<Event<DatePickerEvent>>()
    val showDateTimePicker: LiveData<Event<DatePickerEvent>> get() = _showDateTimePicker

    /**
     * First is a string resource for the toolbar label, second the date text or the "now" text.
     */
    private val _selectedDate = MutableLiveData<Pair<Int, String?> >()
    val selectedDate: MutableLiveData<Pair<Int, String?>> get() = _selectedDate

    private val _dateSelectedEvent = MutableLiveData<Event<Unit>>()
    val dateSelectedEvent: MutableLiveData<Event<Unit>> get() = _dateSelectedEvent

    private val _displayTab = MutableLiveData<Boolean>()
    val displayTab: LiveData<Boolean> get() = _displayTab

    private val _errorButton = MutableLiveData<Event<Unit>>()
    val errorButton: LiveData<Event<Unit>> get() = _errorButton

    private val _showJourneyTimeUpdateButtons = MutableLiveData<EarlierLaterVisibility>()
    val showJourneyTimeUpdateButtons: LiveData<EarlierLaterVisibility> get() = _showJourneyTimeUpdateButtons

    private val _avoidItems = MutableLiveData<List<AvoidItem>?>()
    val avoidItems: LiveData<List<AvoidItem>?> get() = _avoidItems

    /**
     * Read once, on first use; a later change of network is not seen by this value.
     */
    private val hasWalkDistanceOption by lazy {
        appNetworkManager.network.layouts.itineraryOptions.contains(
            AppNetwork.Layouts.ItineraryOption.WALKDISTANCE
        )
    }

    val hasViaOption by lazy {
        appNetworkManager.network.layouts.itineraryOptions.contains(
            AppNetwork.Layouts.ItineraryOption.VIA
        )
    }

    val hasViaWithDurationOption by lazy {
        appNetworkManager.network.layouts.itineraryOptions.contains(
            AppNetwork.Layouts.ItineraryOption.VIAWITHDURATION
        )
    }

    val hasMultiViaWithDurationOption by lazy {
        appNetworkManager.network.layouts.itineraryOptions.contains(
            AppNetwork.Layouts.ItineraryOption.MULTIVIAWITHDURATION
        )
    }

    /**
     * Set by the screen and handled by refreshIfNeeded, which clears whichever flag it acts on.
     */
    private var refreshFlag: Boolean = false
    private var avoidDisruptionFlag: Boolean = false
    /**
     * Set only by updateTabs; reading it before the init job has run throws.
     */
    private lateinit var tabList: List<Itinerary>

    /**
     * Seeds the request from the saved state and runs the set-up that needs the network and
     * preferences.
     */
    init {
        _journeyRequest.value =
            handle.get<JourneyRequest?>("com.calberio.route.ui.RouteFragment.intent-param")
        // A request for a set time (a link's) shows it on the toolbar.
        _journeyRequest.value?.date?.takeIf { it !is RouteDateType.Now }?.let { onDateTimeSet(it) }
        // The order matters: tabs first, then the avoided items are loaded, then the settings from
        // preferences are merged into the request loaded above.
        viewModelScope.launch(coroutineDispatcher.io) {
            updateTabs(PreferenceModesHelper.getExcludedModeList())
            updateAvoidedItems()
            resetJourneySettings()
            _displayTab.postValue(appNetworkManager.network.layouts.displayTab)
        }
    }

    // "name - city (postal code)", city and postal code only when not blank
    private fun Poi?.formatPoiText() :String? {
        // Appends " - city" only when the city is not blank and " (postal code)" only when both
        // are present, e.g. name "Gare", city "Lyon", code "69003" gives "Gare - Lyon (69003)"; a
        // null Poi gives null.
        val poi = this
        val city = poi?.city
        val postalCode = poi?.postalCode
        var formattedAddress = poi?.name
        if (city.isNullOrBlank().not()) {
            formattedAddress += " - $city"
            if (postalCode.isNullOrBlank().not()) {
                formattedAddress += " ($postalCode)"
            }
        }
        return formattedAddress
    }

    /**
     * Rebuilds every preference-driven field of the request, keeping origin, destination, vias and
     * date as they are.
     */
    private fun resetJourneySettings() {
        updateParams { params ->
            params.copy(
                bike = Bike(
                    bikeSpeed = prefs.getString(
                        "pref_bike_speed",
                        res.getInteger(R.integer.default_bike_speed).toString()
                    )!!
                ),
                wheelchair = prefs.getBoolean("pref_wheelchair", false),
                criterion = prefs.getString(
                    "pref_criterion",
                    res.getString(R.string.default_criterion)
                )!!,
                excludedModes = PreferenceModesHelper.getExcludedModes().mapNotNull { it.mode },
                excludedOperators = getExcludedOperators(),
                walk = Walk(
                    speed = prefs.getString(
                        "pref_walk_speed",
                        res.getInteger(R.integer.default_walk_speed).toString()
                    )!!,
                    distance = if (hasWalkDistanceOption) {
                        // Walk distance is only sent when the network lists the walk-distance
                        // option; otherwise it is null.
                        prefs.getInt(
                            "pref_walk_distance",
                            res.getInteger(R.integer.default_walk_duration)
                        )
                    } else {
                        null
                    }
                ),
                car = Car(avoidTolls = prefs.getBoolean("pref_avoid_tolls", false)),
                schoolTrip = prefs.getBoolean(
                    "pref_use_school_trip",
                    res.getBoolean(R.bool.pref_school_lines_general_value)
                ),
                evictLines = getEvictLines(),
                evictStops = getEvictStops()
            )
        }
    }

    // Read before the request is built, so that the request sent carries the avoided lines
    private fun getEvictLines(): List<JourneyRequest.EvictLine> = getAvoidedLinesRequest()

    // Read before the request is built, so that the request sent carries the avoided stops
    private fun getEvictStops(): List<JourneyRequest.EvictStop> = getAvoidedStopsRequest()

    /**
     * No stored set gives an empty list.
     */
    private fun getExcludedOperators(): List<String> {
        return prefs.getStringSet("pref_excluded_operators", null)?.toList() ?: listOf()
    }

    /**
     * Applies block to the current request; with no request the block is not run and null is
     * posted and saved. A null block reposts the request unchanged.
     */
    private fun updateParams(block: ((it: JourneyRequest) -> JourneyRequest)? = null) {
        val mockParams = journeyRequestLiveData.value?.let {
            block?.invoke(it) ?: it
        }
        // postValue makes this callable from the io dispatcher, but journeyRequestLiveData.value
        // keeps the old request until the main thread delivers the new one.
        _journeyRequest.postValue(mockParams)
        // The search keeps its parameters as the current ones, which a road map opened from it reads.
        mockParams?.let { TripParameterFactory().buildTripParameterForSearch(it) }
        // Saving under the same key read in init lets the edited request survive process
        // recreation.
        handle.set("com.calberio.route.ui.RouteFragment.intent-param", mockParams)
    }

    /**
     * Keeps the network's tab order and drops each tab whose modes are all excluded.
     */
    private fun updateTabs(excludedModesList: List<Modes>) {
        tabList =
            appNetworkManager.network.layouts.itinerary.minus(getExcludedTabs(excludedModesList))
    }

    /**
     * Uses the network's per-tab mode lists when it has them, and the fixed mode mapping
     * otherwise.
     */
    private fun getExcludedTabs(excludedModesList: List<Modes>): List<Itinerary> {
        val excludedTabList = mutableListOf<Itinerary>()
        if (appNetworkManager.network.layouts.itineraryTabs.isEmpty()) {
            return getOldRetrocompatExcludedTabs(excludedModesList)
        }

        // Modes of the transport tab, or none when there is no such tab.
        val transportModes = appNetworkManager.network.layouts.itineraryTabs
            .firstOrNull { tabs -> tabs.name == Itinerary.TRANSPORT }
            ?.modes ?: emptyList()

        // A tab is excluded when every one of its modes is in the excluded list. A tab left with
        // no modes counts as excluded, since containsAll of an empty list is true.
        appNetworkManager.network.layouts.itineraryTabs.forEach { tabs ->
            val tabModes = tabs.getTabModesWithoutMultimodalTransport(transportModes)
            if (excludedModesList.containsAll(tabModes)) {
                excludedTabList.add(tabs.name)
            }
        }
        return excludedTabList
    }

    /**
     * For every tab but the transport tab, modes that also appear in the transport tab are
     * ignored. For example, a bike tab with BIKE and BIKESHARINGSTATION, where the transport tab
     * also has BIKESHARINGSTATION, is excluded once BIKE alone is excluded.
     */
    private fun RouteTabs.getTabModesWithoutMultimodalTransport(transportModes: List<Modes>): List<Modes> {
        val tabModes = mutableListOf<Modes>()
        if (this.name != Itinerary.TRANSPORT) {
            this.modes.forEach {
                if (!transportModes.contains(it)) {
                    tabModes.add(it)
                }
            }
        } else {
            tabModes.addAll(modes)
        }
        return tabModes
    }

    /**
     * Fixed mapping of each tab to its modes. Tabs with no branch below are never excluded. A
     * group that is empty for this network, such as no car modes, excludes its tab.
     */
    private fun getOldRetrocompatExcludedTabs(excludedModesList: List<Modes>): List<Itinerary> {
        val excludedTabList = mutableListOf<Itinerary>()
        appNetworkManager.network.layouts.itinerary.forEach {
            when (it) {
                // Excluded when every network mode for which Modes.isPT holds is in the excluded
                // list.
                Itinerary.TRANSPORT ->
                    appNetworkManager.network.modes
                        .filter { mode -> Modes.isPT(mode.mode) }.let { ptModes ->
                            if (excludedModesList.containsAll(ptModes)) {
                                excludedTabList.add(it)
                            }
                        }
                Itinerary.WALK -> {
                    if (excludedModesList.contains(Modes.WALK)) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.BIKE -> {
                    if (excludedModesList.containsAll(getBikeModes())) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.CAR -> {
                    if (excludedModesList.containsAll(getCarModes())) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.RIDESHARING -> {
                    if (excludedModesList.contains(Modes.RIDESHARING)) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.SCOOTER -> {
                    if (excludedModesList.containsAll(getScooterModes())) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.VTC -> {
                    if (excludedModesList.contains(Modes.VTC)) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.RIDEHAILING -> {
                    if (excludedModesList.containsAll(getRideHailingModes())) {
                        excludedTabList.add(it)
                    }
                }
                Itinerary.PRIVATETAXI -> {
                    if (excludedModesList.contains(Modes.PRIVATETAXI)) {
                        excludedTabList.add(it)
                    }
                }
            }
        }
        return excludedTabList
    }

    /**
     * Each helper below keeps the named modes in the network's own order, so a mode the network
     * lacks is not required for exclusion.
     */
    private fun getCarModes(): List<Modes> {
        return appNetworkManager.network.modes.filter { it == Modes.CAR || it == Modes.CARRENTAL }
    }

    /**
     * The bike tab also covers the kick scooter modes.
     */
    private fun getBikeModes(): List<Modes> {
        return appNetworkManager.network.modes.filter {
            it == Modes.BIKE || it == Modes.BIKESHARINGSTATION || it == Modes.FREEFLOATINGKICKSCOOTER || it == Modes.KICKSCOOTER
        }
    }

    private fun getScooterModes(): List<Modes> {
        return appNetworkManager.network.modes.filter { it == Modes.FREEFLOATINGSCOOTER || it == Modes.SCOOTER }
    }

    private fun getRideHailingModes(): List<Modes> {
        return appNetworkManager.network.modes.filter { it == Modes.PRIVATETAXI || it == Modes.VTC }
    }

    /**
     * Only rebuilds the request from preferences; the tab list is not recomputed, unlike
     * updateSettings.
     */
    fun refresh() {
        resetJourneySettings()
    }

    fun onClickReload() {
        resetJourneySettings()
        tagManager.track {
            mixpanel(Events.RI_RELOAD.value) { }
        }
    }

    /**
     * Asks for a search with avoidDisruption set; nothing here sets it back to false.
     */
    private fun refreshWithoutDisruption() {
        setAvoidDisruption(true)
    }

    /**
     * An index outside the list leaves the vias unchanged.
     */
    fun removeVia(index: Int) {
        updateParams { params ->
            params.copy(viaList = params.viaList.filterIndexed { i, _ -> i != index })
        }
    }

    /**
     * The swap icon turns between 0 and 180 degrees over 300 ms, so repeated taps alternate
     * direction.
     */
    fun swapFromTo(view: View) {
        view.animate()
            .rotation(if (view.rotation == 0f) 180f else 0f)
            .setDuration(300L)
            .start()
        // A missing end becomes a missing opposite end; only the Poi is carried over, not the rest
        // of the From or To.
        updateParams { params ->
            params.copy(
                from = params.to?.let { to -> JourneyRequest.From(to.poi) },
                to = params.from?.let { from -> JourneyRequest.To(from.poi) }
            )
        }
    }

    fun updateTo(newTo: Poi) {
        updateParams { params -> params.copy(to = JourneyRequest.To(newTo)) }
    }

    fun updateFrom(newFrom: Poi) {
        updateParams { params -> params.copy(from = JourneyRequest.From(newFrom)) }
    }

    /**
     * An index inside the list replaces only the Poi and keeps that via's duration. Any index at
     * or past the end appends, e.g. index 5 on two vias adds a third via.
     */
    fun addOrUpdateVia(viaIndex: Int, via: Poi) {
        updateParams { params ->
            val vias = params.viaList.toMutableList()
            if (viaIndex < vias.size) {
                vias[viaIndex] = vias[viaIndex].copy(poi = via)
            } else {
                vias.add(JourneyRequest.Via(poi = via, duration = null))
            }
            params.copy(viaList = vias)
        }
    }

    /**
     * An index outside the list leaves all durations unchanged.
     */
    fun setViaDuration(viaIndex: Int, duration: Int?) {
        updateParams { params ->
            params.copy(viaList = params.viaList.mapIndexed { i, via ->
                if (i == viaIndex) via.copy(duration = duration) else via
            })
        }
    }

    private fun setAvoidDisruption(avoidDisruption: Boolean) {
        updateParams { params -> params.copy(avoidDisruption = avoidDisruption) }
    }

    /**
     * The argument is not used; tabs are recomputed before the settings are reapplied.
     */
    fun updateSettings(changeSettings: Unit) {
        updateTabs(PreferenceModesHelper.getExcludedModeList())
        resetJourneySettings()
    }

    /**
     * The maximum date is read once when the menu is built and passed to both pickers.
     */
    fun onClickDateOptions() {
        val maximumTripFutureDate = appNetworkManager.network.getMaximumTripFutureDate()

        // "Leave now" applies at once; the other two items open the picker seeded with the current
        // time, and the date is only applied when the screen calls onDateTimeSet.
        _dateOptions.value = Event(
            listOf(
                BottomSheetMenuItem(titleRes = R.string.leave_now, colorRes = R.color.black, onMenuClicked = {
                    onDateTimeSet(RouteDateType.Now)
                }),
                BottomSheetMenuItem(titleRes = R.string.set_departure_time, colorRes = R.color.black, onMenuClicked =
                {
                    _showDateTimePicker.value = Event(
                        DatePickerEvent(
                            RouteDateType.DepartureAt(Date()),
                            maximumTripFutureDate
                        )
                    )
                    tagDateChange(Events.RI_DEPARTURE.value)
                }),
                BottomSheetMenuItem(titleRes = R.string.set_arrival_time, colorRes = R.color.black, onMenuClicked = {
                    _showDateTimePicker.value = Event(
                        DatePickerEvent(
                            RouteDateType.ArrivalBy(Date()),
                            maximumTripFutureDate
                        )
                    )
                    tagDateChange(Events.RI_ARRIVAL.value)
                }),
            )
        )
    }

    private fun tagDateChange(label: String) {
        tagManager.track {
            mixpanel(label) { }
        }
    }

    /**
     * Updates the toolbar at once and the request 200 ms later on the main dispatcher, so the
     * request's date changes after the selection event has fired. "Now" uses the departure label
     * with the "now" text.
     */
    fun onDateTimeSet(routeDate: RouteDateType) {
        _selectedDate.value = when (routeDate) {
            is RouteDateType.DepartureAt -> Pair(
                R.string.route_toolbar_departure_date_label,
                routeDate.date.toString(DISPLAY_DATE_FORMAT)
            )

            is RouteDateType.ArrivalBy -> Pair(
                R.string.route_toolbar_arrival_date_label,
                routeDate.date.toString(DISPLAY_DATE_FORMAT)
            )

            is RouteDateType.Now -> Pair(
                R.string.route_toolbar_departure_date_label,
                res.getString(R.string.route_now)
            )
        }
        _dateSelectedEvent.value = Event(Unit)
        viewModelScope.launch(coroutineDispatcher.main) {
            delay(200L)
            updateParams { params -> params.copy(date = routeDate) }
        }
    }

    fun tabList(): List<Itinerary> {
        return tabList
    }

    /**
     * Both buttons appear only on the transport tab and only when the last result gave the
     * matching date.
     */
    private fun shouldShowChangeDatesActions(position: Int) = EarlierLaterVisibility(
        showLaterButton = leaveLaterDate != null && isOnTransportTab(position),
        showEarlierButton = arriveEarlierDate != null && isOnTransportTab(position)
    )

    /**
     * An out-of-range position is not the transport tab.
     */
    private fun isOnTransportTab(position: Int) =
        tabList.getOrNull(position) == Itinerary.TRANSPORT

    /**
     * The position is stored first, as onJourneyDataLoaded reuses it.
     */
    fun onTabSelected(position: Int) {
        lastTabPosition = position
        _showJourneyTimeUpdateButtons.value = shouldShowChangeDatesActions(position)
        tagManager.track {
            // Tabs other than transport, bike and ride sharing are tagged with an empty chapter.
            xiti(when(tabList.getOrNull(position)) {
                Itinerary.TRANSPORT -> XitiChapters.ROUTE_RESULT_TRANSPORT.value
                Itinerary.BIKE -> XitiChapters.ROUTE_RESULT_BIKE.value
                Itinerary.RIDESHARING -> XitiChapters.ROUTE_RESULT_CARSHARING.value
                else -> ""
            }, OnTabSelectedXiti(this@RouteViewModel, position))
            // The filter event is only sent for a position that exists in tabList.
            tabList.getOrNull(position)?.let { mixpanel(Events.RI_FILTER.value, MixpanelTabItinerary(it)) }
        }
    }

    /**
     * Posts the button state, so it may be called off the main thread; it is computed for the last
     * selected tab.
     */
    fun onJourneyDataLoaded(arriveEarlierDate: Date?, leaveLaterDate: Date?) {
        this.leaveLaterDate = leaveLaterDate
        this.arriveEarlierDate = arriveEarlierDate
        _showJourneyTimeUpdateButtons.postValue(shouldShowChangeDatesActions(lastTabPosition))
    }

    fun onErrorClick() {
        _errorButton.value = Event(Unit)
    }

    /**
     * Returns null and does nothing when there is no later date. Otherwise it searches from that
     * date and hides both buttons until the next result arrives.
     */
    fun onGoLaterClick() = leaveLaterDate?.let {
        onDateTimeSet(DepartureAt(it))
        _showJourneyTimeUpdateButtons.value = EarlierLaterVisibility(false, false)
        tagNextRi(Events.RI_DEPARTURE.value)
    }

    /**
     * Same flow as onGoLaterClick, but with an arrive-by date.
     */
    fun onArriveEarlierClick() = arriveEarlierDate?.let {
        onDateTimeSet(ArrivalBy(it))
        _showJourneyTimeUpdateButtons.value = EarlierLaterVisibility(false, false)
        tagNextRi(Events.RI_ARRIVAL.value)
    }

    private fun tagNextRi(label: String) {
        tagManager.track {
            mixpanel(label) { }
        }
    }

    /**
     * Only a successful load updates avoidItems; the previous list stays otherwise.
     */
    private fun updateAvoidedItems() {
        viewModelScope.task<List<AvoidItem>> {
            request {
                getAvoidItems()
            }
            success { _avoidItems.postValue(it) }
        }
    }

    /**
     * After the removal the list is reloaded and the request rebuilt, so its evicted lines no
     * longer hold the removed line.
     */
    fun onClickAvoidLine(id: String) {
        viewModelScope.task<Unit> {
            request {
                removeAvoidLine(id)
            }
            success {
                updateAvoidedItems()
                refresh()
            }
        }
    }

    /**
     * Same sequence as onClickAvoidLine, for stops.
     */
    fun onClickAvoidStop(id: String) {
        viewModelScope.task<Unit> {
            request {
                removeAvoidStop(id)
            }
            success {
                updateAvoidedItems()
                refresh()
            }
        }
    }

    fun setRefreshFlag(flag: Boolean) {
        refreshFlag = flag
    }

    fun setAvoidDisruptionFlag(flag: Boolean) {
        avoidDisruptionFlag = flag
    }

    /**
     * Only one flag is handled per call, with refresh taking precedence. If both are set, the
     * first call refreshes and clears refreshFlag only, and the next call applies
     * avoid-disruption.
     */
    fun refreshIfNeeded() {
        when {
            refreshFlag -> {
                updateAvoidedItems()
                refresh()
                refreshFlag = false
            }
            avoidDisruptionFlag -> {
                refreshWithoutDisruption()
                avoidDisruptionFlag = false
            }
        }
    }

    /**
     * No request counts as zero vias.
     */
    fun hasAtLeastOneVia() = (journeyRequestLiveData.value?.viaList?.size ?: 0) >= 1

    fun hasMoreThanOneVia() = (journeyRequestLiveData.value?.viaList?.size ?: 0) > 1

    fun getCurrentOriginPoi() = journeyRequestLiveData.value?.from?.poi

    fun getCurrentDestinationPoi() = journeyRequestLiveData.value?.to?.poi

    companion object {
        /**
         * Day-of-week and month abbreviations come from the default locale; the quoted h is a
         * literal between hours and minutes.
         */
        const val DISPLAY_DATE_FORMAT = "E d MMM HH'h'mm"
    }
}
