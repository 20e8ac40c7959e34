/*
 * Keeps the state of a road map screen: a list of journeys, the index of the selected one, that
 * journey's built steps and map shape, and one-shot commands for the fragment, the map and the
 * timeline, sent through SingleLiveEvent and Event-wrapped LiveData. One of the init overloads has
 * to run first. Each one fills journeys and tripParameter and ends in finishInit, which calls
 * prepareJourneyForDisplay to build and publish the selected journey, set the previous/next
 * buttons and start a 30-second schedule refresh. Stand changes for bike stations and parks query
 * the journeys service again and put the returned journey into the list at the selected index.
 * Favorite state is a StateFlow that is recomputed when the current journey changes or a favorite
 * is added or removed.
 */
package com.`is`.android.views.roadmapv2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.get
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.calberio.core.util.Feature
import com.calberio.core.util.contact.getDeviceInfoForBody
import com.calberio.core.util.getActivityWithName
import com.calberio.core.util.hasFeature
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.wootric.WootricEvents
import com.calberio.feature.interop.wootric.WootricSDK
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.journey.AvoidLine
import com.calberio.model.core.data.journey.AvoidStop
import com.calberio.model.core.data.layouts.RouteTabs
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.repository.journey.data.JourneyScheduleKey
import com.calberio.repository.journey.data.model.JourneySchedulesResponse
import com.calberio.sdk.data.commons.SingleLiveEvent
import com.calberio.sdk.result.Event
import com.calberio.sdk.tools.StringTools
import com.calberio.sdktagmanager.SDKTagManager
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.events.XitiEvents
import com.calberio.sdktagmanager.tags.BaseTag
import com.`is`.android.Contents
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.data.remote.exception.ErrorResponse
import com.`is`.android.data.remote.request.CreateUserJourneyRequest
import com.`is`.android.data.remote.request.journey.JourneysParametersRequest
import com.`is`.android.data.remote.request.journey.JourneysParametersRequest.JourneyFromTo
import com.`is`.android.domain.trip.results.JourneysReponse
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.domain.network.location.BikePark
import com.`is`.android.domain.network.location.bikesharingstation.BikeSharingStation
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.parks.Park
import com.`is`.android.domain.network.location.parks.ParkAndRide
import com.`is`.android.domain.network.location.stop.Stop
import com.`is`.android.domain.network.location.stop.StopPoint
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.TripShapeV2
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.JourneyType
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.PrivateBikeStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.domain.trip.tripparameteroption.TripParameterOptionWheelchairBoarding
import com.`is`.android.tools.Tools
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.guiding.GuidingJourney
import com.`is`.android.views.guiding.data.GuidingRepository
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.views.roadmapv2.map.RoadMapV2MapListener
import com.`is`.android.views.roadmapv2.timeline.RoadmapV2TimelineListener
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface
import com.`is`.android.views.trip.search.TripParameterFactory
import com.`is`.android.views.userjourneys.waitingroom.WaitingRoomActivity
import java.text.DateFormat
import java.util.Arrays
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the map and timeline listener callbacks. The injected context is used for string
 * resources, intents, feature checks and building steps and shapes, so every call that builds a
 * journey or a message depends on it.
 */
class RoadMapViewModel(
    application: Application,
    val sdkTagManager: SDKTagManager,
    private val guidingManager: GuidingManager,
    private val guidingRepo: GuidingRepository,
    private val journeyRepository: JourneyRepository,
    private val wootric: WootricSDK?,
    private val context: Context,
    private val favoriteJourneyManager: LegacyFavoriteJourneyManager
) : AndroidViewModel(application), RoadMapV2MapListener, RoadmapV2TimelineListener {

    /**
     * Position of the selected journey in journeys.value.journeys; every reader treats null as 0.
     */
    private val journeyIndex = MutableLiveData<Int>()
    /**
     * The whole journeys response. A stand change replaces the list inside it with a copy that
     * holds the new journey, instead of publishing a new response.
     */
    private val journeys = MutableLiveData<JourneysReponse>()
    private val currentJourney = MutableLiveData<Journey>()
    /**
     * One TripShapeV2 per journey, at the same index as the journey list. A shape is built only
     * when its journey is first displayed, so going back to a journey reuses the shape it already
     * has.
     */
    private val shapes = MutableLiveData<List<TripShapeV2>>()
    /**
     * Search parameters for the journeys. The favorite init takes them from the favorite and the
     * other init takes them from Contents; line and stop evictions change this object and then
     * write it back to Contents.
     */
    private var tripParameter: TripParameter? = null
    private val currentTripShape = MutableLiveData<TripShapeV2>()
    private val enablePreviousJourneyButton = MutableLiveData<Boolean>()
    private val _popFragment = MutableLiveData<Event<Unit>>()
    val popFragment: LiveData<Event<Unit>>
        get() = _popFragment

    private val _newRoute = MutableLiveData<Event<NewRouteParameter>>()
    val newRoute: LiveData<Event<NewRouteParameter>>
        get() = _newRoute

    private val enableNextJourneyButton = MutableLiveData<Boolean>()
    private val _avoidLineLiveData = MutableLiveData<Event<AvoidLine>>()
    val avoidLineLiveData: LiveData<Event<AvoidLine>>
        get() = _avoidLineLiveData
    private val _avoidStopLiveData = MutableLiveData<Event<AvoidStop>>()
    val avoidStopLiveData: LiveData<Event<AvoidStop>>
        get() = _avoidStopLiveData
    private val _avoidDisruptionLiveData = MutableLiveData<Event<Unit>>()
    val avoidDisruptionLiveData: LiveData<Event<Unit>>
        get() = _avoidDisruptionLiveData
    /**
     * startRefreshSchedules does nothing unless this is INITIALIZED, and prepareJourneyForDisplay
     * sets it to INITIALIZED only after the steps are built.
     */
    private var journeyStatus = JourneyStatus.UNINITIALIZED
    /**
     * The main-looper handler and self-reposting runnable behind the 30-second schedule refresh.
     * Each is replaced whenever the refresh restarts.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Observable flag for data binding; onAlertDisruptionClicked turns it off before it emits its
     * click event.
     */
    val visibleAlertDisruption = ObservableBoolean(false)
    private val _alertDisruptionClicked = MutableLiveData<Event<Unit>>()
    val alertDisruptionClicked: LiveData<Event<Unit>>
        get() = _alertDisruptionClicked
    /**
     * Set from outside. It goes into every GuidingJourney built here, and the guiding tracking
     * event is skipped while it is null.
     */
    var journeyCategory: String? = null
    private val _emailSendFailed = MutableLiveData<Event<Unit>>()
    val emailSendFailed: LiveData<Event<Unit>>
        get() = _emailSendFailed

    val devOptionDebugHighlight = MutableLiveData<Boolean>()

    /**
     * Each SingleLiveEvent carries commands that the observers act on, such as dialogs, messages,
     * navigation and timeline updates. Values are posted, so they can be sent from background
     * callbacks.
     */
    val mainFragmentCommands = SingleLiveEvent<MainFragmentCommand>()
    val mainFragmentNavigationCommands = SingleLiveEvent<NavigationCommand>()
    val timelineCommands = SingleLiveEvent<TimelineCommand>()
    /**
     * Passed to buildStepsV2. The favorite init sets it to true and the JourneysReponse init sets
     * it to false.
     */
    private var modeLoadedCache: Boolean = false

    /**
     * Station ids chosen in earlier successful bike-station changes, kept so that a later change
     * to the other end of the trip sends both ends in the request.
     */
    private var idBikeStartSelected: String? = null
    private var idBikeEndSelected: String? = null


    fun getJourneys(): LiveData<JourneysReponse> = journeys

    fun getCurrentJourney(): LiveData<Journey> = currentJourney
    fun getTripParameter(): TripParameter? = tripParameter

    fun getCurrentTripShape(): LiveData<TripShapeV2> = currentTripShape

    fun isPreviousJourneyButtonEnabled(): LiveData<Boolean> {
        return enablePreviousJourneyButton
    }

    fun isNextJourneyButtonEnabled(): LiveData<Boolean> = enableNextJourneyButton

    // Emits a guiding journey once both the journey and its loaded shape are known
    fun getGuidingRoadMapJourney(): LiveData<GuidingJourney> = MediatorLiveData<GuidingJourney>().apply {
        // Both sources write to these captured locals, so the source that arrives second triggers
        // the emission. Each call to this getter creates a new mediator with its own copies. No
        // value is set while the shape does not report being loaded from the journey, for example
        // after reset.
        var journey: Journey? = null
        var tripShape: TripShapeV2? = null
        addSource(currentJourney) { j ->
            journey = j
            val shape = tripShape
            if (shape != null && shape.shapeLoadedFromJourney()) {
                value = GuidingJourney(j, journeyCategory, shape, journeys.value?.journeysId)
            }
        }
        addSource(currentTripShape) { shape ->
            tripShape = shape
            val j = journey
            if (j != null && shape.shapeLoadedFromJourney()) {
                value = GuidingJourney(j, journeyCategory, shape, journeys.value?.journeysId)
            }
        }
    }

    /**
     * Gathers, in step order, each step's from stop, the intermediate stops of public transport
     * steps and the to stop. Two stops in a row with the same lat and lon are merged into the
     * later one. Example: a step that ends at X (48.1, 2.3) and a next step that starts at Y
     * (48.1, 2.3) give a list that keeps only Y.
     */
    fun getAllPTGuidingStops(): List<Stop> {
        val stops: MutableList<Stop> = mutableListOf()

        // Easy way to handle stops splitted into different halfedges
        // only works if splitted  halfedges follow themself
        // in the stop list.
        // todo: improve algorithm
        val wouldBeSplit = mutableListOf<Stop>()

        // With no current journey or null steps the result is empty; null entries in steps are
        // skipped.
        currentJourney.value?.steps?.filterNotNull()?.forEach {
            getAllGuidingStops(it).forEach { newStop ->
                addOrReplaceStop(stops, wouldBeSplit, newStop)
            }
        }

        return stops
    }

    /**
     * Compares newStop only with the last stop in the list, so two matching stops are merged only
     * when they are adjacent. The stop that gets replaced is added to wouldBeSplit.
     */
    private fun addOrReplaceStop(
        stops: MutableList<Stop>,
        wouldBeSplit: MutableList<Stop>,
        newStop: Stop
    ) {
        val stopInList = stops.getOrNull(stops.lastIndex)
        val wouldBeSplitted =
            stopInList?.lat == newStop.lat && stopInList?.lon == newStop.lon
        // The non-null check keeps the first stop from being treated as a duplicate when the
        // coordinate comparison above matches on nulls.
        if (stopInList != null && wouldBeSplitted) {
            stops[stops.lastIndex] = newStop
            wouldBeSplit.add(stopInList)
        } else {
            stops += newStop
        }
    }

    /**
     * The list holds from, then the intermediate stops for a PTStep only, then to.
     */
    private fun getAllGuidingStops(step: Step): List<Stop> {
        val allSteps = mutableListOf<Stop>()

        allSteps += step.from

        if (step is PTStep) {
            allSteps += step.steps
        }

        allSteps += step.to

        return allSteps
    }

    /**
     * Does nothing when no survey SDK was injected.
     */
    fun launchWootric() {
        wootric?.launchSurvey(WootricEvents.SEE_ROADMAP)
    }

    /**
     * Shows one saved favorite as a response with a single journey. It sets LiveData values
     * directly, so it has to be called on the main thread.
     */
    fun init(favoriteJourneyName: String) {
        val favoriteJourney = favoriteJourneyManager.getFavoriteJourneyWithName(favoriteJourneyName)

        val currentJourneys = JourneysReponse().apply {
            // If no favorite has that name, the list holds a single null and the type defaults to
            // TRANSPORT; finishInit then finds no journey to display.
            journeys = listOf(favoriteJourney?.journey)
            journeyType = favoriteJourney?.journey?.journeyType ?: JourneyType.TRANSPORT
        }
        journeys.value = currentJourneys
        tripParameter = favoriteJourney?.tripParameter
        journeyIndex.value = 0
        // Lets buildStepsV2 know that this journey came from a favorite. The other init sets it
        // back to false.
        modeLoadedCache = true
        finishInit()
    }

    /**
     * Parses the JSON on the IO dispatcher so that the work stays off the main thread. The
     * LiveData init then runs back on Main, from loadJourneys.
     */
    fun init(journeys: String, pJourneyType: String?, pJourneyIndex: Int = 0) {
        viewModelScope.launch(Dispatchers.IO){
            loadJourneys(journeys, pJourneyType, pJourneyIndex)
        }
    }

    /**
     * The journey used for the type is the one at pJourneyIndex; a missing index gives null, and
     * the type then comes from the tab name alone.
     */
    private suspend fun loadJourneys(journeys: String, pJourneyType: String?, pJourneyIndex: Int) {
        val journeysReponse = Gson().fromJson(journeys, JourneysReponse::class.java)
        val journeyType = getJourneyTypeFromJourney(pJourneyType, journeysReponse?.journeys?.getOrNull(pJourneyIndex))
        withContext(Dispatchers.Main) {
            init(journeysReponse, journeyType, pJourneyIndex)
        }
    }

    /**
     * Turns a RouteTabs.Itinerary name into a JourneyType int and also writes that type onto the
     * journey. A null name, or a tab not listed below, gives TRANSPORT.
     */
    internal fun getJourneyTypeFromJourney(pJourneyType: String?, journey: Journey?): Int
    {
        var journeyType = JourneyType.TRANSPORT
        if (pJourneyType != null) {
            // valueOf throws IllegalArgumentException for a name that is not an Itinerary
            // constant.
            when(RouteTabs.Itinerary.valueOf(pJourneyType)) {
                RouteTabs.Itinerary.WALK -> journeyType = JourneyType.WALK
                // For the bike tab a free-floating check-in path is checked before a bike-sharing
                // station path. Example: paths with walk and bike-sharing-station modes give
                // BIKESHARING, and paths with neither give BIKE.
                RouteTabs.Itinerary.BIKE -> journeyType = if(journey?.paths?.any { it.mode == Modes.FREEFLOATINGVEHICLECHECKIN.mode }== true) {
                    JourneyType.FREEFLOATING
                } else if (journey?.paths?.any { it.mode == Modes.BIKESHARINGSTATION.mode } == true) {
                    JourneyType.BIKESHARING
                } else {
                    JourneyType.BIKE
                }
                RouteTabs.Itinerary.CAR -> journeyType = JourneyType.CAR
                RouteTabs.Itinerary.RIDESHARING -> journeyType = JourneyType.RIDESHARING
                RouteTabs.Itinerary.SCOOTER -> journeyType = JourneyType.SCOOTER
                RouteTabs.Itinerary.VTC -> journeyType = JourneyType.VTC
                RouteTabs.Itinerary.RIDEHAILING -> journeyType = JourneyType.RIDEHAILING
                else -> {}
            }
        }
        // This side effect is what later code reads through journey.journeyType, for example in
        // tripType and redirectToCreateAd.
        journey?.journeyType = journeyType
        return journeyType
    }

    /**
     * Main entry point. It sets the index, makes sure trip parameters exist, picks the journeys
     * source and then builds the display. It sets LiveData values directly, so it runs on the main
     * thread.
     */
    fun init(pJourneys: JourneysReponse? = null, pJourneyType: Int, pJourneyIndex: Int = 0) {
        Timber.d("init road map")
        // Journeys that arrive here are not from a favorite, so buildStepsV2 gets false.
        modeLoadedCache = false
        journeyIndex.value = pJourneyIndex

        // Trip parameters are built from the selected journey's endpoints only when Contents has
        // none, so the parameters of an existing search win.
        if(Contents.get().tripParameters == null){
            Contents.get().tripParameters = TripParameterFactory().buildTripParameterFroTo(
                POI(pJourneys?.journeys?.get(pJourneyIndex)?.from),
                POI(pJourneys?.journeys?.get(pJourneyIndex)?.to),
                TripParameter.TripType.TRIP
            )
        }
        tripParameter = Contents.get().tripParameters


            // With no response passed in, ride-sharing types read the selected ride-sharing
            // journeys from Contents, and the other types read the last trip for that type and
            // trip parameter.
            if (pJourneys != null) {
                journeys.value = pJourneys
            } else {
                if (JourneyType.RIDESHARING_JOURNEY.contains(pJourneyType)) {
                    journeys.value = Contents.get().rideSharingJourneySelected
                } else {
                    journeys.value = Contents.get().getLastTrip(pJourneyType, tripParameter)
                }
            }


        finishInit()
    }

    /**
     * Clears the published journey data. shapes, journeyIndex and tripParameter keep their values
     * until the next init.
     */
    fun reset() {
        journeys.value = null
        currentJourney.value = null
        currentTripShape.value = null
    }

    /**
     * Returns false when the guiding state has no value yet.
     */
    fun isGuidanceInProgress(): Boolean = guidingManager.isGuidingRunning().value ?: false

    fun displayGuidanceDevMenu(): Boolean =
        Parameters.isDemoMode(context) && Parameters.hasGuiding(context)

    /**
     * Builds the shape list and shows the selected journey. It has to run after journeys and
     * journeyIndex are set.
     */
    private fun finishInit() {
        val currentShapes: List<TripShapeV2> = arrayListOf<TripShapeV2>().apply {
            val numberOfJourneys = journeys.value?.journeys?.size ?: 0
            // One empty shape per journey. Example: 3 journeys give range 0..2 and three shapes; 0
            // journeys give range 0..-1 and no shapes.
            IntRange(0, numberOfJourneys - 1).forEach { _ ->
                add(TripShapeV2())
            }
        }
        shapes.value = currentShapes
        // Nothing is displayed if the selected index has no journey.
        journeys.value?.journeys?.getOrNull(journeyIndex.value ?: 0)?.let {
            trackRoute(it)
            prepareJourneyForDisplay()
        }
    }

    /**
     * Saves the current journey with its trip parameters under the given name, placed first in the
     * favorites.
     */
    fun addJourneyToFavorite(favName: String) {
        val journey: Journey? = currentJourney.value
        val tp = tripParameter
        // trim with this predicate removes leading and trailing spaces and control characters,
        // since all of them are <= ' '.
        val favoriteJourney = FavoriteJourney(journey, tp, favName.trim { it <= ' ' })

        favoriteJourneyManager.insertAtFirstPosition(favoriteJourney)
        // Re-runs the isJourneyInFavorites check, because currentJourney itself has not changed.
        triggerFavoriteCheck.value = Event(Unit)
        sdkTagManager.track(XitiEvents.FAVORITES_ADD.value) {
            xiti {
                chapter1 = tripType
            }
        }
    }

    /**
     * Looks up the favorite by the current journey's uuid and removes it by its id; if none
     * matches, nothing is removed.
     */
    fun removeJourneyFromFavorite() {
        if (favoriteJourneyManager.getFavoriteJourneyWithUUID(currentJourney.value?.uuid) != null) {
            favoriteJourneyManager.remove(
                favoriteJourneyManager.getFavoriteJourneyWithUUID(currentJourney.value?.uuid)!!.id
            )
        }
        // Sent even when nothing was removed, so the favorite state is always re-read.
        triggerFavoriteCheck.value = Event(Unit)
    }

    fun onRoadMapOverflowMenuOpened() {
        sdkTagManager.track(XitiEvents.SERVICES.value) {
            xiti {
                chapter1 = tripType
            }
        }
    }

    /**
     * Sets up debug GPX geofences only when none exist, so later calls keep the first setup.
     */
    fun initDebugGuidingArgs(guidingJourney: GuidingJourney) {
        if (!guidingManager.hasGeofences())
            guidingManager.initDebugForGPX(
                context,
                guidingJourney
            )
    }

    fun getGeofencesStops(): List<Stop> = guidingManager.geofencesStops

    /**
     * Saves the guiding journey and navigates before any check, so navigation always happens.
     */
    fun onGuidingRoadmapClick(guidingJourney: GuidingJourney) {
        guidingRepo.saveGuiding(guidingJourney)
        mainFragmentNavigationCommands.postValue(NavigationCommand.NavigateToGuidingRoadMapScreen())
        // The tracking event below is skipped when there is no journey id or journeyCategory.
        val journeyId = currentJourney.value?.id ?: return
        val journeyCategory = journeyCategory ?: return

        sdkTagManager.track {
            mixpanel(Events.GUIDING_JOURNEY.value) {
                put("journey_type", journeyCategory)
                put("journey_id", journeyId)
            }
        }
    }

    /**
     * Timestamp of the latest schedule batch. Each result is posted only if its batch is still the
     * latest. Example: a batch started at 1000 is still running when the batch at 31000 starts, so
     * results from the 1000 batch are dropped.
     */
    var scheduleLastRequestId: Long = 0
    /**
     * Runs one fetch per public transport step, each in its own viewModelScope coroutine, so
     * results arrive one by one and in any order.
     */
    private fun requestSchedules(journey: Journey) {
        scheduleLastRequestId = System.currentTimeMillis()
        val requestId = scheduleLastRequestId
        journey.steps?.forEachIndexed { index, step ->

            if (Modes.isPT(step.mode.mode)) {
                // Steps and paths are read by the same index, so step i uses paths[i] for its stop
                // and line keys.
                val path = journey.paths[index]
                viewModelScope.launch {

                    // Gets departures through the repository store with this key. Missing vehicle
                    // journey fields are sent as empty strings, and the departure date as ISO
                    // 8601.
                    val result = journeyRepository.journeyDepartures.get(
                        JourneyScheduleKey(
                            path.start.stopareaid,
                            path.start.id,
                            path.end.stopareaid,
                            path.end.id,
                            path.vehiclejourney?.direction ?: "",
                            path.vehiclejourney?.line?.id ?: "",
                            path.vehiclejourney?.destinationdisplay ?: "",
                            DateTools.formatDateIso8601(path.departureDate)
                        )
                    )

                    // Results other than success are ignored; the next 30-second run asks again.
                    if (result is Result.Success) {
                        if (requestId == scheduleLastRequestId) { // todo: make the check thread safe
                            timelineCommands.postValue(
                                TimelineCommand.UpdateStepWithRealTime(
                                    step,
                                    result.data
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Does nothing at index 0. Multimodal and ride-sharing ad journeys are not shown on this
     * screen; the fragment is replaced with a multimodal detail view and the index stays the same.
     */
    override fun selectPreviousJourney() {
        val oldJourneyIndex = journeyIndex.value ?: 0
        if (oldJourneyIndex <= 0)
            return

        val newJourneyIndex = oldJourneyIndex - 1
        val selectedJourney = journeys.value?.journeys?.getOrNull(newJourneyIndex)

        // The list is force-unwrapped here. selectedJourney was found in that list, so the list is
        // non-null on this branch.
        if (selectedJourney?.isJourneyMultimodal() == true || selectedJourney?.isJourneyRideSharingAd() == true) {
            mainFragmentNavigationCommands.postValue(
                NavigationCommand.ReplaceWithMultimodalDetailFragment(
                    journeys.value?.journeys!!,
                    selectedJourney
                )
            )
        } else {
            selectJourneyAtIndex(newJourneyIndex)
        }
    }

    /**
     * Moves to the next journey if the index is below journeycount - 1. Example: with journeycount
     * 3, index 1 moves to 2, and at index 2 nothing happens. Multimodal and ride-sharing ad
     * journeys go to the detail fragment as in selectPreviousJourney.
     */
    override fun selectNextJourney() {
        val oldJourneyIndex = journeyIndex.value ?: 0

        // The limit uses journeycount from the response, not the size of the list.
        if (oldJourneyIndex < (journeys.value?.journeycount ?: 0) - 1) {
            val newJourneyIndex = oldJourneyIndex + 1
            val selectedJourney = journeys.value?.journeys?.getOrNull(newJourneyIndex)

            if (selectedJourney?.isJourneyMultimodal() == true || selectedJourney?.isJourneyRideSharingAd() == true) {
                mainFragmentNavigationCommands.postValue(
                    journeys.value?.journeys?.let {
                        NavigationCommand.ReplaceWithMultimodalDetailFragment(
                            it,
                            selectedJourney
                        )
                    }
                )
            } else {
                selectJourneyAtIndex(newJourneyIndex)
            }
        }
    }

    /**
     * Changing the index and rebuilding also refreshes the buttons and restarts the schedule
     * refresh for the new journey.
     */
    private fun selectJourneyAtIndex(index: Int) {
        journeyIndex.value = index
        prepareJourneyForDisplay()
    }

    /**
     * Steps without a from point cannot be focused on the map, so they are ignored.
     */
    override fun seeStepOnMap(step: Step?) {
        if (step?.from != null)
            mainFragmentCommands.postValue(MainFragmentCommand.FocusOnStep(step))
    }

    override fun scrollTimelineToSeeAdapterPos(adapterPos: Int) {
        if (adapterPos >= 0) { // RecyclerView.NO_POSITION
            timelineCommands.postValue(
                TimelineCommand.ScrollToAdapterPos(
                    adapterPos
                )
            )
        }
    }

    /**
     * The picker screen reads the step from the shared Contents holder, so it must be stored
     * before navigation.
     */
    override fun pickBikeParkAlternatives(currentBikeStep: PrivateBikeStep) {
        Contents.get().setPrivateBikeStep(currentBikeStep)
        mainFragmentNavigationCommands.postValue(NavigationCommand.NavigateToBikeParkAlternativesPicker)
    }

    /**
     * Stored in Contents for the stand picker, in the same way as the bike step.
     */
    override fun pickStandAlternatives(currentStand: TimelineStandInterface) {
        Contents.get().setStand(currentStand)
        mainFragmentNavigationCommands.postValue(NavigationCommand.NavigateToStandAlternativesPicker)
    }


    /**
     * Chooses the stand change by type; stand types that are neither a bike-sharing station nor a
     * Park are ignored.
     */
    override fun changeStand(timelineStandInterface: TimelineStandInterface, newRoute: Boolean) {
        if (timelineStandInterface is BikeSharingStation) {
            changeBikeStation(timelineStandInterface, newRoute)
        } else if (timelineStandInterface is Park<*>) {
            changePark(timelineStandInterface, newRoute)
        }
    }

    /**
     * Emits the avoided line, with 000000 and FFFFFF used when the line has no colour or text
     * colour. The line is then added to the trip evictions, Contents is updated, and the screen is
     * finished so the search runs again.
     */
    override fun evictLine(line: Line) {
        _avoidLineLiveData.value =
            Event(
                AvoidLine(
                    line.id,
                    line.operatorid,
                    line.sname,
                    line.imageTimestamp,
                    line.imageName,
                    line.mode,
                    line.coloururl ?: "000000",
                    line.textcoloururl ?: "FFFFFF"
                )
            )
        // Writing the changed parameters back to Contents lets the refreshed search see the
        // eviction.
        tripParameter?.addEvictedLine(line)
        Contents.get().tripParameters = tripParameter
        mainFragmentNavigationCommands.postValue(NavigationCommand.FinishAndRequestSearchRefresh)

    }

    /**
     * Same flow as evictLine for one stop: emit the event, add it to tripParameter, store the
     * parameters and refresh the search.
     */
    override fun evictPoint(stop: Stop) {
        _avoidStopLiveData.value = Event(AvoidStop(stop.id, stop.name))
        tripParameter?.addEvictedPoint(stop)
        Contents.get().tripParameters = tripParameter
        mainFragmentNavigationCommands.postValue(NavigationCommand.FinishAndRequestSearchRefresh)

    }

    /**
     * Only emits the event and asks for a refresh; tripParameter is not changed here.
     */
    override fun avoidDisruption() {
        _avoidDisruptionLiveData.value = Event(Unit)
        mainFragmentNavigationCommands.postValue(NavigationCommand.FinishAndRequestSearchRefresh)
    }

    override fun showNextDepartures(
        line: Line?,
        departureStopAreaId: String?,
        departureStopAreaName: String?,
        departureStopAreaLat: Double?,
        departureStopAreaLon: Double?,
        toStopAreaId: String?,
        toStopAreaName: String?
    ) {
        mainFragmentCommands.postValue(
            MainFragmentCommand.ShowNextDeparturesFragment(
                line,
                departureStopAreaId,
                departureStopAreaName,
                departureStopAreaLat,
                departureStopAreaLon,
                toStopAreaId,
                toStopAreaName
            )
        )
    }

    override fun showNextDepartures(line: Line?, stopPoint: StopPoint?, direction: String?) {
        mainFragmentCommands.postValue(
            MainFragmentCommand.ShowNextDeparturesFragmentWithStopPoint(
                line,
                stopPoint,
                direction
            )
        )
    }


    /**
     * Pops back to editing only when the Route feature is on; otherwise nothing happens.
     */
    override fun editTrip() {

        if(context.hasFeature(Feature.Route)) {
            _popFragment.value = Event(Unit)
        }
    }

    /**
     * Builds a feedback email body as text: the localized header with from/to names, device info,
     * a timestamp, the user's email if someone is logged in, then a dump of the trip parameters.
     */
    private fun Context.getDeviceInfoTripParamForBody(tripParameter: TripParameter): String {
        val body = StringBuilder()
        // A null from gives " " in the header; to is read without a null check.
        body.append(
            getString(
                R.string.feedback_itinerary_email_body,
                tripParameter.from?.data?.nameAndCity ?: " ",
                tripParameter.to.data.nameAndCity
            )
        )
        // The context passed here is the receiver Context, not the view model's field.
        body.append(getDeviceInfoForBody(true, false, context = this))
        body.append("\nAt : " + DateFormat.getDateTimeInstance().format(Date()))
        val user = Contents.get().userManager.getUser()
        if(user != null) {
            body.append("\nUser : ${user.email}")
        }
        body.append("\n----------------------")
        body.append(
            "\nFrom : " + (tripParameter.from?.data?.name
                ?: " ")
        ).append(" (").append(tripParameter.from?.data?.id ?: " ")
            .append(")")
        body.append("\nTo : " + tripParameter.to.data.name + " (" + tripParameter.to.data.id + ")")
        tripParameter.via?.let {
            body.append("\nVia : " + it.data.name + " (" + it.data.id + ")")

        }

        body.append("\nDeparture Time : " + tripParameter.departureTime)
        tripParameter.arrivalTime?.let {
            body.append("\nArrival Time : $it")
        }
        // The Firebase instance id identifies this install in the report.
        body.append("\nId : " + FirebaseInstanceId.getInstance().id)
        body.append("\nModes : " + tripParameter.modes.joinToString(separator = ", "))
        body.append("\nType : " + tripParameter.type)
        body.append("\nAccessibility display : " + tripParameter.optionAccessibilityDisplay.value)
        body.append("\nWheelchair Boarding : " + tripParameter.optionWheelchairBoarding.value)
        body.append("\nBike Speed : " + tripParameter.optionBikeSpeed.value)
        body.append("\nWalk Speed : " + tripParameter.optionWalkSpeed.value)
        body.append("\nAvoid Tolls : " + tripParameter.isAvoidTolls)
        body.append("\nCriteria : " + tripParameter.criteria)
        // The evicted lines and points sections are written only when those lists are non-null.
        tripParameter.evictLines?.let {
            body.append("\nLines evicted :")
            it.forEach { line -> body.append("\n    - id: " + line.id + ", sname: " + line.sname) }
        }
        tripParameter.evictPoints?.let {
            body.append("\nPoints evicted :")
            it.forEach { stop -> body.append("\n    - city: " + stop.city + ", name: " + stop.name) }
        }
        body.append("\n########################\n")
        return body.toString()
    }

    /**
     * Shows a progress dialog and asks the service to create a user journey from the current
     * journey id. The Retrofit callbacks run on the Android main thread, which is why setting
     * .value inside them is allowed.
     */
    override fun createUserJourney() {
        mainFragmentCommands.postValue(
            MainFragmentCommand.ShowCreateJourneyProgressDialog(
                context.getString(R.string.attempt_create_ride)
            )
        )

        // A null current journey sends a request whose id is null.
        Contents.get().instantService
            .createUserJourneyFromSearch(CreateUserJourneyRequest(currentJourney.value?.id))
            .enqueue(object : Callback<UserJourney?> {
                /** Closes the progress dialog and says the journey could not be created. */
                private fun showCreateFailure() {
                    // Set rather than posted: a second post before the first is delivered would
                    // replace it, and the dialog would stay.
                    mainFragmentCommands.value = MainFragmentCommand.DismissCreateJourneyProgressDialog
                    mainFragmentCommands.value =
                        MainFragmentCommand.ShowMessage(context.getString(R.string.error_exception))
                }

                override fun onFailure(call: Call<UserJourney?>, t: Throwable) {
                    Timber.d(t)
                    showCreateFailure()
                }

                override fun onResponse(
                    call: Call<UserJourney?>,
                    response: Response<UserJourney?>
                ) {
                    // On success the dialog is closed and the screen goes to the waiting room.
                    if (response.isSuccessful) {
                        val userJourney = response.body()
                        mainFragmentCommands.postValue(
                            MainFragmentCommand.DismissCreateJourneyProgressDialog
                        )

                        // The intent has extras only when the body is non-null, but navigation
                        // happens either way.
                        val i = Intent(context, WaitingRoomActivity::class.java)
                        userJourney?.let {
                            i.putExtra("intent_ujid", it.id)
                            i.putExtra(
                                "intent_rstype",
                                userJourney.ridesharingtype
                            )
                            i.putExtra("intent_is_dynamic", true)
                        }
                        mainFragmentNavigationCommands.postValue(NavigationCommand.NavigateToWaitingRoomIntentAndFinish(i))
                    } else if (response.code() == 403) {
                        // A 403 closes the dialog and reads the error body once as an
                        // ErrorResponse; any other code goes to showCreateFailure.
                        mainFragmentCommands.value = MainFragmentCommand.DismissCreateJourneyProgressDialog
                        response.errorBody()?.string()?.let {
                            val errorResponse =
                                Gson().fromJson(it, ErrorResponse::class.java)
                            // Only this 403 error code shows a toast; other 403 error codes
                            // are only logged.
                            if (errorResponse?.error == "USER_WITHOUT_COMMUNITY") {
                                Toast.makeText(
                                    context,
                                    errorResponse.message ?: "",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        }
                    } else {
                        showCreateFailure()
                    }
                }
            })
    }

    /**
     * Returns one ITEM_SELECTED tag with the current journey id, or null when there is no current
     * journey.
     */
    override fun getJourneyMetaData(): List<BaseTag>? {
        return currentJourney.value?.let {
            listOf(
                BaseTag(
                    Events.ITEM_SELECTED.value,
                    it.id
                )
            )
        }
    }

    /**
     * The activity class is looked up by name when this runs. The extras pass the selected index
     * and the journey type, and use_tp tells the screen to use the trip parameters.
     */
    override fun redirectToCreateAd() {
        val i = Intent(
            context,
            getActivityWithName("com.calberio.ridesharing.legacy.ads.create.CreateAdActivity")
        )
        i.putExtra("type","NORMAL")
        i.putExtra("use_tp", true)
        i.putExtra("index_journey_choosen", journeyIndex.value)
        i.putExtra("args_journey_type", currentJourney.value?.journeyType)
        mainFragmentNavigationCommands.postValue(NavigationCommand.NavigateToCreateAdScreen(i))
    }

    /**
     * Either starts a new route through the park (newRoute) or asks for journeys with PARKANDRIDE
     * or PARK mode through this park id. The answer is handled by getChangeStandCallback.
     */
    private fun changePark(park: Park<*>, newRoute: Boolean = false) {
        var label = ""
        val isPr = park is ParkAndRide
        if (isPr) {
            label = context.getString(R.string.change_pr)
        } else {
            label = context.getString(R.string.change_park)
        }
        val modes = if (isPr) Modes.PARKANDRIDE else Modes.PARK
        // The newRoute branch emits a route event and sends no request, so no progress dialog is
        // shown.
        if(newRoute) {
            refreshRouteWithPark(park.getId())
        } else{
            showChangeStandProgressDialog(label)
            val tripParametersBuilder: JourneysParametersRequest.Builder =
                JourneysParametersRequest.Builder()
                    .tripParameter(tripParameter)
                    .mode(modes)
                    .park(JourneysParametersRequest.JourneyFromTo(park.getId()))
            val params1 = tripParametersBuilder.build()
            if (params1.valid()) {
                Contents.get().instantServicev3?.getJourneys(params1)
                    ?.enqueue(getChangeStandCallback(context))
            }
        }
    }

    /**
     * Emits a new route between the response's from and to with the chosen park. Does nothing when
     * there are no journeys.
     */
    private fun refreshRouteWithPark(parkId: String) {
        journeys.value?.let{ tripParamResponse ->
            val fromType = tripParamResponse.getFrom().getType() ?: "ADDRESS"
            val toType = tripParamResponse.getTo().getType() ?: "ADDRESS"

            _newRoute.value = Event<NewRouteParameter>(
                NewRouteParameter(
                    Poi(
                        tripParamResponse.from.name,
                        null,
                        null,
                        fromType,
                        LatLng(tripParamResponse.from.lat!!,
                            tripParamResponse.from.lon!!
                        ),
                        "$fromType|${tripParamResponse.from.id}", emptyList(), false
                    ),
                    Poi(
                        tripParamResponse.to.name, null,
                        null,
                        toType,
                        LatLng(tripParamResponse.to.lat!!,
                            tripParamResponse.to.lon!!
                        ),
                        "$toType|${tripParamResponse.to.id}", emptyList(), false
                    ),
                    parkId
                )
            )
        }
    }

    /**
     * One callback shared by park and bike-park changes. A successful response with a body
     * replaces the journey; anything else becomes a failure carrying the HTTP message.
     */
    private fun getChangeStandCallback(context: Context): Callback<JourneysReponse?> {
        return object : Callback<JourneysReponse?> {
            override fun onFailure(call: Call<JourneysReponse?>, t: Throwable) {
                onChangeJourneyStandFailure(t)
            }

            override fun onResponse(
                call: Call<JourneysReponse?>,
                response: Response<JourneysReponse?>
            ) {
                val reponse = response.body()
                // A 2xx response with an empty body is handled as a failure.
                if (response.isSuccessful && reponse != null) {
                    onChangeJourneyStandSuccess(context, reponse)
                } else {
                    onChangeJourneyStandFailure(Throwable(response.message()))
                }
            }
        }
    }

    /**
     * Asks for journeys that use the chosen bike-sharing station at the start or the end of the
     * trip. The other end keeps any station chosen in an earlier change.
     */
    private fun changeBikeStation(
        bikeSharingStation: BikeSharingStation,
        newRoute: Boolean = false
    )
    {
        val label: String
        // Without trip parameters it returns before any dialog is shown.
        val tripParameter = this.tripParameter ?: return

        label = context.getString(R.string.change_bikesharingstation)

        showChangeStandProgressDialog(label)

        // Whether this station replaces the start or the end of the trip. The matching id is saved
        // only after a successful response.
        val startStation: Boolean = bikeSharingStation.isBikeSharingStationStart()

        val callback: Callback<JourneysReponse?> = object : Callback<JourneysReponse?> {
            override fun onResponse(call: Call<JourneysReponse?>, response: Response<JourneysReponse?>) {
                val body = response.body()
                if (response.isSuccessful &&  body != null) {
                    onChangeJourneyStandSuccess(context = context,body)
                    if (startStation) {
                        idBikeStartSelected = bikeSharingStation.getId()
                    } else {
                        idBikeEndSelected = bikeSharingStation.getId()
                    }
                } else {
                    onChangeJourneyStandFailure(Throwable(response.message()))
                }
            }

            override fun onFailure(call: Call<JourneysReponse?>, t: Throwable) {
                onChangeJourneyStandFailure(t)
            }
        }

        // Example: first changing the start to S1 sends start S1 and no end, and success saves S1.
        // Then changing the end to E2 goes to the else branch and sends start S1 and end E2.
        val bikeStart: JourneyFromTo?
        val bikeEnd: JourneyFromTo?
        if (startStation && StringTools.isEmpty(idBikeEndSelected)) {
            bikeStart = JourneyFromTo(bikeSharingStation.getId())
            bikeEnd = null
        } else if (!startStation && StringTools.isEmpty(
                idBikeStartSelected
            )
        ) {
            bikeStart = null
            bikeEnd = JourneyFromTo(bikeSharingStation.getId())
        } else {
            bikeStart = JourneyFromTo(
                if (startStation) bikeSharingStation.getId() else idBikeStartSelected
            )
            bikeEnd = JourneyFromTo(
                if (startStation) idBikeEndSelected else bikeSharingStation.getId()
            )
        }


        // Asks for bike and bike-sharing-station modes with the user's bike speed and the chosen
        // station ends.
        val params: JourneysParametersRequest = JourneysParametersRequest.Builder()
            .tripParameter(tripParameter)
            .modes(Arrays.asList(Modes.BIKE, Modes.BIKESHARINGSTATION))
            .bike(
                tripParameter.getOptionBikeSpeed().value,
                bikeStart,
                bikeEnd
            )
            .build()

        // If the parameters are not valid, no request is sent.
        if (params.valid()) {
            Contents.get().instantServicev3?.getJourneys(params)
                ?.enqueue(callback)
        }
    }

    /**
     * Asks for private-bike journeys that end at the given bike park, with the same callback as
     * park changes.
     */
    fun changeBikePark(
        bikePark: BikePark,
        newRoute: Boolean = false
    )
    {
        val label = context.getString(R.string.change_bike_park)
        showChangeStandProgressDialog(label)

        val tripParametersBuilder: JourneysParametersRequest.Builder =
            JourneysParametersRequest.Builder()
                .tripParameter(tripParameter)
                .mode(Modes.PBIKE)
                .to(JourneyFromTo(Tools.getIdPlaceForWS(bikePark)))
        val params = tripParametersBuilder.build()
        if (params.valid()) {
            Contents.get().instantServicev3?.getJourneys(params)
                ?.enqueue(getChangeStandCallback(context))
        }
    }

    /**
     * Handles a stand-change response. The progress dialog is dismissed on both the error and the
     * success path.
     */
    private fun onChangeJourneyStandSuccess(context: Context, journeys: JourneysReponse) {

        if (!journeys.isValid) {
            // A count of 0 shows the local no-journey message. Any other invalid response shows
            // its errormessagefr, or an empty text if that is null.
            val errorMessage = when (journeys.journeycount) {
                0L -> context.resources.getString(R.string.error_no_next_journey)
                else -> journeys.errormessagefr
            }.orEmpty()
            mainFragmentCommands.postValue(MainFragmentCommand.ShowMessage(text = errorMessage))
        } else {
            // Only the first returned journey is used. It takes the journey type of the journey it
            // replaces, or 2 when there is none.
            val newCurrentJourney = journeys.journeys[0]
            newCurrentJourney.journeyType =
            this.journeys.value?.journeys?.let { journeys ->
                journeys[journeyIndex.value ?: 0]
            }?.journeyType ?: 2

            // The list is copied into an ArrayList so the entry at the selected index can be set,
            // and then assigned back into the response.
            val newJourneys = this.journeys.value?.journeys?.let { copyAsArrayList(source = it) }
            newJourneys?.set(journeyIndex.value ?: 0, newCurrentJourney)
            this.journeys.value?.journeys = newJourneys

            // prepareJourneyForDisplay builds a shape only when it does not report being loaded
            // from its journey, so the old shape is reset before display.
            currentTripShape.value?.reset()
            prepareJourneyForDisplay()
        }
        dismissChangeStandProgressDialog()
    }

    /**
     * Logs the error; a message is shown only when the throwable has one.
     */
    private fun onChangeJourneyStandFailure(error: Throwable) {
        Timber.w(error)
        error.message?.let { mainFragmentCommands.postValue(MainFragmentCommand.ShowMessage(it)) }
        dismissChangeStandProgressDialog()
    }

    private fun showChangeStandProgressDialog(text: String) {
        mainFragmentCommands.postValue(MainFragmentCommand.ShowChangeStandProgressDialog(text))
    }

    private fun dismissChangeStandProgressDialog() {
        mainFragmentCommands.postValue(MainFragmentCommand.DismissStandProgressDialog)
    }

    /**
     * Builds and publishes the journey at journeyIndex. Status is INITIALIZING until steps exist,
     * then INITIALIZED; if no steps can be built it goes back to UNINITIALIZED and an error is
     * shown.
     */
    private fun prepareJourneyForDisplay() {
        journeyStatus = JourneyStatus.INITIALIZING
        Timber.d("prepareJourneyForDisplay journeyIndex.value " + journeyIndex.value)
        // Each display starts from a new default wheelchair-boarding option.
        tripParameter?.optionWheelchairBoarding = TripParameterOptionWheelchairBoarding()
        // The coroutine runs on Main, so the LiveData reads and the step and shape building happen
        // on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val newCurrentJourney = journeys.value?.journeys?.getOrNull(journeyIndex.value ?: 0)
            // Steps are built only once per journey; a journey that already has steps is not
            // rebuilt.
            if (newCurrentJourney != null && newCurrentJourney.steps == null) {
                newCurrentJourney.buildStepsV2(context, tripParameter, modeLoadedCache)
            }

            // An empty steps list is handled like null and leads to the loading error.
            if (newCurrentJourney != null && !newCurrentJourney.steps.isNullOrEmpty()) {
                val newCurrentTripShape = shapes.value?.get(journeyIndex.value ?: 0)
                if (newCurrentTripShape != null && !newCurrentTripShape.shapeLoadedFromJourney()) {
                    newCurrentTripShape.buildShape(context, newCurrentJourney.steps, true, true)
                }

                // The buttons use the index already set, so they are refreshed before the journey
                // is published.
                refreshPreviousNextButtonsStates()
                // Must be set before startRefreshSchedules, which does nothing in any other state.
                journeyStatus = JourneyStatus.INITIALIZED
                startRefreshSchedules()
                currentJourney.postValue(newCurrentJourney)
                currentTripShape.postValue(newCurrentTripShape)
            } else {
                Timber.w(Exception("steps are null for this journey $newCurrentJourney"))
                mainFragmentCommands.postValue(
                    MainFragmentCommand.ShowJourneyLoadingError(
                        text = context.getString(R.string.error_exception)
                    )
                )
                journeyStatus = JourneyStatus.UNINITIALIZED
            }
        }
    }

    /**
     * Example: with journeycount 3, index 0 enables next only, index 2 enables previous only. With
     * no journeys, next is false.
     */
    private fun refreshPreviousNextButtonsStates() {
        enablePreviousJourneyButton.postValue((journeyIndex.value ?: 0) > 0)
        enableNextJourneyButton.postValue(
            journeys.value?.let {
            ((journeyIndex.value ?: 0) < (journeys.value?.journeycount ?: 0) - 1)
        } ?: false)
    }

    /**
     * The runnable posts itself again before each request, so requests repeat every 30 seconds.
     * The first repeat comes 30 seconds after this call, because the caller makes the immediate
     * request.
     */
    private fun requestScheduleRepeating(newCurrentJourney: Journey) {
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                // Re-posting first keeps the loop going even if requestSchedules throws.
                handler?.postDelayed(this, 30_000)
                requestSchedules(newCurrentJourney)
            }
        }
        handler?.postDelayed(runnable!!, 30_000)
    }

    /**
     * Removes all pending callbacks and drops the handler, which ends the loop.
     */
    fun stopRefreshSchedules() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Restarts the refresh for the selected journey: stops any running loop, sends one request
     * now, then repeats every 30 seconds. It does nothing before the journey is fully displayed.
     */
    fun startRefreshSchedules() {
        if (journeyStatus == JourneyStatus.INITIALIZED) {
            stopRefreshSchedules()

            // Reads the journey again instead of taking it as a parameter, so it always refreshes
            // the one that is selected now.
            val newCurrentJourney = journeys.value?.journeys?.getOrNull(journeyIndex.value ?: 0)

            if (newCurrentJourney != null && !newCurrentJourney.steps.isNullOrEmpty()) {
                requestSchedules(newCurrentJourney)
                requestScheduleRepeating(newCurrentJourney)
            }
        }
    }

    private fun trackRoute(newCurrentJourney: Journey) {
        fun getTripTag() =
            if (tripType != XitiChapters.TRANSPORT.value) {
                "${XitiEvents.DETAIL_PREFIX.value}$tripType"
            } else {
                "${XitiChapters.DETAIL.value}"
            }
    }

    /**
     * Sets the flag that data binding uses to show the disruption alert.
     */
    fun updateAlertVisibility(state: Boolean) {
        visibleAlertDisruption.set(state)
    }

    /**
     * Hides the alert first, then emits the one-shot click event.
     */
    fun onAlertDisruptionClicked() {
        updateAlertVisibility(false)
        _alertDisruptionClicked.value = Event(Unit)
    }

    /**
     * Stops the pending schedule refresh so no runnable stays on the main looper after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        runnable?.let { handler?.removeCallbacks(it) }
        handler = null

    }

    /**
     * Copies the list element by element; the Journey objects are shared with the source.
     */
    private fun copyAsArrayList(source: List<Journey>): ArrayList<Journey> {
        val copy = arrayListOf<Journey>()
        source.forEach {
            copy += it
        }
        return copy
    }

    /**
     * Must stay above isJourneyInFavorites, because property initializers run from top to bottom
     * and the combine below reads this during construction.
     */
    private val triggerFavoriteCheck = MutableStateFlow(Event(Unit))

    /**
     * False when there is no journey or when favorites are off; otherwise true if a favorite has
     * the journey's uuid. SharingStarted.Lazily starts the check at the first collector, and the
     * value is false until then.
     */
    val isJourneyInFavorites: StateFlow<Boolean> = currentJourney.asFlow().combine(triggerFavoriteCheck) { journey, _ ->
        if (journey == null) {
            false
        } else{
            LegacyFavoriteJourneyManager.isFavoriteJourneyEnabled()
                    && favoriteJourneyManager.getFavoriteJourneyWithUUID(
                journey.uuid
            ) != null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Lifecycle of the selected journey's display, written by prepareJourneyForDisplay and checked
     * by startRefreshSchedules.
     */
    enum class JourneyStatus {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    /**
     * Tracking chapter for the current journey: bike journeys give BICYCLE, ride-sharing journeys
     * give CARSHARING, and any other journey or no journey gives TRANSPORT.
     */
    internal val tripType: String
        get() {
            val journey = currentJourney.value
            return when {
                journey != null && JourneyType.isBikeJourney(journey.journeyType) -> {
                    XitiChapters.BICYCLE.value
                }
                journey != null && JourneyType.isRidesharingJourney(journey.journeyType) -> {
                    XitiChapters.CARSHARING.value
                }
                else -> {
                    XitiChapters.TRANSPORT.value
                }
            }
        }

    /**
     * Commands for the main fragment: focusing the map, progress dialogs, messages, loading errors
     * and the next-departures screens.
     */
    sealed class MainFragmentCommand {
        class FocusOnStep(val step: Step) : MainFragmentCommand()
        class ShowChangeStandProgressDialog(val text: String) : MainFragmentCommand()
        object DismissStandProgressDialog : MainFragmentCommand()
        class ShowMessage(val text: String) : MainFragmentCommand()
        class ShowCreateJourneyProgressDialog(val text: String) : MainFragmentCommand()
        object DismissCreateJourneyProgressDialog : MainFragmentCommand()
        class ShowJourneyLoadingError(val text: String) : MainFragmentCommand()
        class ShowNextDeparturesFragment(
            val line: Line?,
            val departureStopAreaId: String?,
            val departureStopAreaName: String?,
            val departureStopAreaLat: Double?,
            val departureStopAreaLon: Double?,
            val toStopAreaId: String?,
            val toStopAreaName: String?
        ) : MainFragmentCommand()

        class ShowNextDeparturesFragmentWithStopPoint(
            val line: Line?,
            val stopPoint: StopPoint?,
            val direction: String?
        ) : MainFragmentCommand()

    }

    /**
     * Navigation requests that the fragment carries out: pickers, finishing with a search refresh,
     * and screens started from prepared intents.
     */
    sealed class NavigationCommand {
        object NavigateToBikeParkAlternativesPicker : NavigationCommand()
        object NavigateToStandAlternativesPicker : NavigationCommand()
        object FinishAndRequestSearchRefresh : NavigationCommand()
        class NavigateToWaitingRoomIntentAndFinish(val waitingRoomIntent: Intent) :
            NavigationCommand()

        class NavigateToCreateAdScreen(val createAdScreenIntent: Intent) : NavigationCommand()
        /**
         * A class rather than an object, so each post is a new instance.
         */
        class NavigateToGuidingRoadMapScreen : NavigationCommand()
        class ReplaceWithMultimodalDetailFragment(
            val journeys: List<Journey>,
            val journey: Journey
        ) : NavigationCommand()

    }

    /**
     * Commands for the timeline: scrolling to an adapter position and updating a step with
     * real-time departures from the schedule store.
     */
    sealed class TimelineCommand {
        class ScrollToAdapterPos(val adapterPos: Int) : TimelineCommand()
        class UpdateStepWithRealTime(
            val step: Step,
            val journeySchedulesResponse: JourneySchedulesResponse?
        ) : TimelineCommand()
    }
}
