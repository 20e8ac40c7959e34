/*
 * Drives the journey-results list for one itinerary tab: it builds a JourneyRequest, saves it,
 * runs the search and publishes routes, metadata, a shortest-time label for the tab, and loading
 * and error state as LiveData. setParams and refreshJourneys both read the saved request first and
 * then go through loadJourneys. loadJourneys cancels the previous search job, so only the newest
 * search keeps running. formatTimeTab turns seconds into the tab label. seeRoadMap and
 * seeAdDetails look up one journey by id and emit it as a one-shot Event, or emit a generic error
 * when nothing is found.
 */
package com.calberio.route.ui.result

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.coroutines.task
import com.calberio.log.Timber
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.repository.journey.data.model.RoadmapJourneyItem
import com.calberio.route.R
import com.calberio.route.data.journey.model.JourneyItem
import com.calberio.route.data.journey.model.JourneySetMetadata
import com.calberio.route.domain.GetJourneyUseCase
import com.calberio.route.domain.GetSavedJourneyRequestUseCase
import com.calberio.route.domain.SaveJourneyRequestUseCase
import com.calberio.route.domain.StartRoadMapUseCase
import com.calberio.sdk.result.Event
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * itineraryType picks the tab whose name is passed to every use case call, and the same value is
 * paired with each posted tab label.
 */
class ResultViewModel(
    val tagManager: SDKTagManager,
    private var itineraryType: RouteTabs.Itinerary,
    private val res: Resources,
    private val appNetworkManager: AppNetworkManager
) : ViewModel(), KoinComponent {

    /**
     * These use cases come lazily from Koin through KoinComponent, not from the constructor, so
     * they are resolved on first use.
     */
    private val getJourneys: GetJourneyUseCase by inject()
    private val startRoadMapUseCase: StartRoadMapUseCase by inject()
    private val getSavedRequest: GetSavedJourneyRequestUseCase by inject()
    private val saveJourneyRequest: SaveJourneyRequestUseCase by inject()

    private val _list = MutableLiveData<List<JourneyItem>>()
    val list: LiveData<List<JourneyItem>>
        get() = _list
    private val _journeyMetadata = MutableLiveData<JourneySetMetadata?>(null)
    val journeyMetadata: LiveData<JourneySetMetadata?>
        get() = _journeyMetadata

    private val _startRoadMap = MutableLiveData<Event<RoadmapJourneyItem>>()
    val startRoadMap: LiveData<Event<RoadmapJourneyItem>>
        get() = _startRoadMap

    private val _startAdDetails = MutableLiveData<Event<RoadmapJourneyItem>>()
    val startAdDetails: LiveData<Event<RoadmapJourneyItem>>
        get() = _startAdDetails

    private val _tabMinTime = MutableLiveData<Pair<RouteTabs.Itinerary, String>>()
    val tabMinTime: LiveData<Pair<RouteTabs.Itinerary, String>>
        get() = _tabMinTime

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    var errorHappened = MutableLiveData<Boolean>()
    var showRefreshButton = MutableLiveData<Boolean>()

    private val _errorEvent = MutableLiveData<Pair<Int, StringResource>>()
    val errorEvent: LiveData<Pair<Int, StringResource>>
        get() = _errorEvent

    /**
     * Holds the job of the running search; loadJourneys replaces it on each call so the next call
     * can cancel only that search.
     */
    private var requestJob: Job? = null

    fun setParams(
        params: JourneyRequest
    ) {
        viewModelScope.task {
            request { getSavedRequest() }
            success { savedRequest ->
                // Values set in params take precedence, missing ones come from the saved request
                val propertiesByName = JourneyRequest::class.declaredMemberProperties.associateBy { it.name }
                // Every primary-constructor parameter needs a declared property of the same name,
                // or the !! on the property lookup throws.
                val constructor = JourneyRequest::class.primaryConstructor!!
                val arguments = constructor.parameters.associate { parameter ->
                    val property = propertiesByName[parameter.name]!!
                    // A non-null value from params wins; otherwise the saved value is used. For
                    // example, if params sets only the origin and the saved request has a
                    // destination, the new request keeps both. If both values are null, null is
                    // passed, so constructor defaults are not applied.
                    parameter to (property.get(params) ?: property.get(savedRequest))
                }
                loadJourneys(
                    constructor.callBy(arguments)
                )
            }
            // If the saved request cannot be read, the incoming params are searched unchanged.
            error {
                loadJourneys(params)
            }
        }
    }

    /**
     * Reruns whatever request was saved last; only the success case is handled here.
     */
    fun refreshJourneys() {
        viewModelScope.task {
            request { getSavedRequest() }
            success { savedRequest ->
                loadJourneys(savedRequest)
            }
        }
    }

    private fun loadJourneys(parameters: JourneyRequest) {
        // The request is saved before the search, so a later refresh or merge starts from it even
        // if the search fails.
        saveJourneyRequest(parameters)
        requestJob?.cancel()
        requestJob = Job()
        // Set synchronously here, while the success callback uses postValue.
        _isLoading.value = true
        viewModelScope.task(requestJob) {
            request { getJourneys(itineraryType.name, parameters) }
            success {
                _isLoading.postValue(false)
                // Only Route results count toward the shortest time; other item kinds are ignored
                // when computing it.
                val journeyList = it.journeyItems.filterIsInstance<JourneyItem.Result.Route>()
                val errorList =
                    it.sectionErrors
                val minTime = journeyList.minByOrNull { it.totalTime }?.totalTime
                val errorDetected = when {
                    // The tab gets a time label only if at least one route exists and there are no
                    // section errors; otherwise the first section error message, or the default
                    // no-journeys text, becomes the error event and the tab shows "-".
                    minTime != null && errorList.isNullOrEmpty() -> {
                        _tabMinTime.postValue(
                            itineraryType to formatTimeTab(minTime, !res.getBoolean(R.bool.display_full_time_route_tab))
                        )
                        false
                    }
                    else -> {
                        (errorList
                            .firstOrNull()
                            ?.message
                            ?.let {
                                R.drawable.ic_no_result to StringResource(it)
                            } ?: (R.drawable.ic_no_result to StringResource(R.string.trip_results_no_journeys_text))).let {
                            _errorEvent.postValue(it)
                        }
                        _tabMinTime.postValue(itineraryType to "-")
                        // Only these three tabs send a no-results analytics event; other tabs send
                        // none.
                        when(itineraryType) {
                            RouteTabs.Itinerary.TRANSPORT -> tagManager.track(
                                Events.TRIP_NO_RESULTS_TC.value
                            ) { mixpanel { } }
                            RouteTabs.Itinerary.BIKE -> tagManager.track(
                                Events.TRIP_NO_RESULTS_BIKE.value
                            ) { mixpanel { } }

                            RouteTabs.Itinerary.RIDESHARING -> tagManager.track(
                                Events.TRIP_NO_RESULTS_RIDESHARING.value
                            ) { mixpanel { } }
                            else -> {}
                        }
                        true
                    }
                }
                // Items and metadata are posted in both branches, so error items still reach the
                // list.
                _list.postValue(it.journeyItems)
                _journeyMetadata.postValue(it.metadata)
                // True only when there is no route and also no JourneyError item, meaning there is
                // nothing to show at all.
                errorHappened.postValue(
                    (minTime == null) && it.journeyItems.filterIsInstance<JourneyItem.Result.JourneyError>().isEmpty()
                )
                showRefreshButton.postValue(false)
            }
            error {
                _isLoading.value = false
                // A network failure shows the no-connection message and the refresh button. Any
                // other failure hides the button and explains the empty result: it reports empty
                // itinerary tabs if the network layout has none.
                if (it.exception is NetworkCallException) {
                    _errorEvent.value =
                        R.drawable.ic_no_connection to StringResource(R.string.error_network_not_connected)
                    showRefreshButton.postValue(true)
                } else {
                    showRefreshButton.postValue(false)
                    if (appNetworkManager.network.layouts.itineraryTabs.isEmpty()) {
                        _errorEvent.value =
                            R.drawable.ic_no_result to StringResource(R.string.itinerary_tabs_empty)
                    } else {
                        _errorEvent.value =
                            R.drawable.ic_no_result to StringResource(R.string.trip_results_no_journeys_text)
                    }
                }
                _tabMinTime.value = (itineraryType to "-")
                _list.value = (emptyList())
                errorHappened.postValue(true)
            }
        }

    }

    /**
     * Worked example: 3900 s gives minutes = 65 % 60 = 5 and hours = 1. With shortenHours it
     * yields "> 1 " plus the hour suffix. Otherwise it yields "1", the hour suffix, then "05". At
     * 45 s both values are 0, so the label is "< 1 " plus the minute suffix. Hours are also taken
     * modulo 60.
     */
    fun formatTimeTab(
        timeInSec: Int,
        shortenHours: Boolean
    ): String {
        val hourSuffix = res.getString(R.string.suffix_unit_hour)
        val minuteSuffix = res.getString(R.string.suffix_unit_minutes)
        val minutes = (timeInSec / 60) % 60
        val hours = (timeInSec / 3600) % 60
        fun displayShortenTime(hours: Int, shortenHours: Boolean, hourSuffix: String): String? {
            return if (hours > 0 && shortenHours) "> $hours $hourSuffix" else null
        }

        fun displayFullTime(
            hours: Int,
            minutes: Int,
            hourSuffix: String,
            minuteSuffix: String
        ): String {
            // Minutes below 10 get a leading "0" after the hour suffix so the label reads like a
            // clock time.
            return if (hours > 0) {
                "$hours$hourSuffix" + (if (hours > 0 && minutes < 10) "0" else "") + minutes
            } else if (minutes > 0) {
                "$minutes $minuteSuffix"
            } else {
                "< 1 $minuteSuffix"
            }
        }

        return (displayShortenTime(hours, shortenHours, hourSuffix)
            ?: displayFullTime(hours, minutes, hourSuffix, minuteSuffix))


    }

    /**
     * Runs on Dispatchers.IO, so results are posted. A null lookup for the id posts the generic
     * error instead of an event.
     */
    fun seeRoadMap(id: String) = viewModelScope.launch(Dispatchers.IO) {
        startRoadMapUseCase(itineraryType.name, id)?.also {
            Timber.d(it.toString())
            _startRoadMap.postValue(Event(it))
        } ?: _errorEvent.postValue(
            R.drawable.ic_no_result to StringResource(R.string.error_generic)
        )
    }

    /**
     * Same lookup as seeRoadMap, but the result goes to startAdDetails so a different observer
     * reacts to it.
     */
    fun seeAdDetails(id: String) = viewModelScope.launch(Dispatchers.IO) {
        startRoadMapUseCase(itineraryType.name, id)?.also {
            Timber.d(it.toString())
            _startAdDetails.postValue(Event(it))
        } ?: _errorEvent.postValue(
            R.drawable.ic_no_result to StringResource(R.string.error_generic)
        )
    }

}
