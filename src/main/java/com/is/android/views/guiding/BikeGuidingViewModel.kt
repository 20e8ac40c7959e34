/*
 * Runs bike guidance for one journey: it searches a bike itinerary, publishes guidance status,
 * progress and route polylines as LiveData, and can export the route as a GPX file. The two
 * listeners registered in init turn the navigation manager's callbacks into status values, each
 * paired with the current guiding journey. Location fixes reach the manager through one
 * forever-observer, which is attached when guidance starts or is rejoined and detached on stop or
 * when the view model is cleared. loadBikeGuidanceItinerary feeds updateCurrentItinerary, which
 * sets the journey and the GPX flag that startNavigation and the export menu read.
 */
package com.`is`.android.views.guiding

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.location.model.Location
import com.calberio.maps.model.LatLng
import com.`is`.android.Parameters
import com.`is`.android.components.view.ParcelableArrayListLatLng
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.step.WalkStep
import com.`is`.android.nornetor.data.itinerary.ItineraryRepository
import com.`is`.android.nornetor.data.itinerary.model.ItineraryParams
import com.`is`.android.nornetor.domain.BikeGuidingSearchItineraryUseCase
import com.`is`.android.nornetor.domain.BikeNavigationProgress
import com.`is`.android.nornetor.domain.NavigationDeepLink
import com.`is`.android.nornetor.domain.NavigationLifecycleListener
import com.`is`.android.nornetor.domain.NavigationManagerWrapper
import com.`is`.android.nornetor.domain.NavigationProgressListener
import com.`is`.android.helper.DeepLinkingHelper
import com.`is`.android.tools.MapTools
import com.`is`.android.tools.Tools
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.guiding.gpx.GpxHelper
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.guiding.model.nornetorBikeType
import com.`is`.android.views.guiding.model.getFromToPairs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BikeGuidingViewModel(
    application: Application,
    private val navManager: NavigationManagerWrapper,
    private val searchBikeItinerary: BikeGuidingSearchItineraryUseCase,
    private val bikeItineraryRepository: ItineraryRepository,
    private val fusedLocationClient: FusedLocationClient,
    private val prefs: SharedPreferences
) : AndroidViewModel(application) {

    /**
     * Set only when the itinerary search returns a non-blank id, and cleared by reset; every
     * status emission carries it.
     */
    private var guidingJourney: GuidingJourney? = null
    /**
     * True only after a non-blank itinerary id was received; reset and a blank id turn it off
     * again.
     */
    private var shouldShowGpxExport = false

    /**
     * Status and journey travel as one pair, so an observer never sees a status without the
     * journey it refers to.
     */
    private val mutableGuidingStatus = MutableLiveData<Pair<NavigationStatus, GuidingJourney?>>()
    val guidingStatus: LiveData<Pair<NavigationStatus, GuidingJourney?>>
        get() = mutableGuidingStatus

    /**
     * Null after a stop or when off track, so observers can clear their progress display.
     */
    private val mutableBikeNavigationProgress = MutableLiveData<BikeNavigationProgress?>()
    val bikeNavigationProgress: LiveData<BikeNavigationProgress?>
        get() = mutableBikeNavigationProgress

    /**
     * One polyline per coordinate list in the repository's itinerary.
     */
    private val mutableItineraryPoints = MutableLiveData<List<ParcelableArrayListLatLng>>()
    val itineraryPoints: LiveData<List<ParcelableArrayListLatLng>>
        get() = mutableItineraryPoints

    /**
     * Each callback writes LiveData through value, so the manager must call it on the main thread;
     * a resume maps to IN_PROGRESS because there is no separate resumed status.
     */
    private val bikeNavLifecycleListener = object : NavigationLifecycleListener {
        override fun onNavigationStarted(journeyId: String) {
            mutableGuidingStatus.value = NavigationStatus.STARTED to guidingJourney
        }

        override fun onNavigationStopped() {
            mutableGuidingStatus.value = NavigationStatus.STOPPED to guidingJourney
            mutableBikeNavigationProgress.value = null
        }

        override fun onNavigationPaused() {
            mutableGuidingStatus.value = NavigationStatus.PAUSED to guidingJourney
        }

        override fun onNavigationResumed() {
            mutableGuidingStatus.value = NavigationStatus.IN_PROGRESS to guidingJourney
        }

        // Reaching a waypoint changes no status.
        override fun onNavigationReachedWaypoint(pointId: String) {
        }

        override fun onNavigationReachedDestination(journeyId: String) {
            mutableGuidingStatus.value = NavigationStatus.FINISHED to guidingJourney
        }
    }

    private val bikeNavProgressListener = object : NavigationProgressListener {
        override fun onNavigationProgressChanged(navigationProgress: BikeNavigationProgress) {
            // Every progress tick asserts IN_PROGRESS again, so after OFF_TRACK the next progress
            // update returns the status to in progress.
            mutableGuidingStatus.value = NavigationStatus.IN_PROGRESS to guidingJourney
            mutableBikeNavigationProgress.value = navigationProgress
        }

        override fun onNavigationOffTrack() {
            mutableGuidingStatus.value = NavigationStatus.OFF_TRACK to guidingJourney
            mutableBikeNavigationProgress.value = null
        }
    }

    private val locationUpdateObserver = Observer<Location> {
        navManager.updateLocation(it)
    }

    init {
        // Registered once for the view model's life; onCleared removes the same two listener
        // instances.
        navManager.init(bikeNavLifecycleListener, bikeNavProgressListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the same observer instance stops fixes from reaching the manager after the view
        // model is gone.
        fusedLocationClient.getLocationLiveData(false)
            .removeObserver(locationUpdateObserver)
        navManager.clearListeners(bikeNavLifecycleListener, bikeNavProgressListener)
    }

    fun onSentToBackground() {
        navManager.onSentToBackground()
    }

    fun onBroughtToForeground() {
        navManager.onBroughtToForeground()
    }

    /**
     * Built on each access; it points back to the journey roadmap guidance feature and is handed
     * to the manager when navigation starts.
     */
    private val deepLinkUri: Uri
        get() = DeepLinkingHelper.buildDeepLinkUri(mapOf("featureName" to "journeyRoadmapGuidance"))

    /**
     * A blank id means no bike itinerary, so the status becomes UNAVAILABLE, export is hidden and
     * any running guidance for this journey is stopped. In that branch the stored journey is left
     * unchanged, but the emitted pair still carries the argument.
     */
    internal fun updateCurrentItinerary(itineraryId: String, guidingJourney: GuidingJourney) {
        val journey = guidingJourney.journey

        if (itineraryId.isNotBlank()) {
            shouldShowGpxExport = true
            this.guidingJourney = guidingJourney

            // The manager is already guiding between this journey's endpoints, so the screen
            // rejoins that session instead of restarting it.
            if (isGuidanceInProgress(journey)) {
                mutableGuidingStatus.value = NavigationStatus.IN_PROGRESS to guidingJourney

                fusedLocationClient.getLocationLiveData(true)
                    .observeForever(locationUpdateObserver)

                // Replays the latest progress through the listener so the UI shows it at once,
                // without waiting for the next update.
                navManager.currentNavigationProgress
                    ?.let { bikeNavProgressListener.onNavigationProgressChanged(it) }
            } else {
                // Observers see STOPPED and then READY, which ends any other guidance before
                // offering this itinerary.
                mutableGuidingStatus.value = NavigationStatus.STOPPED to guidingJourney
                navManager.stop()
                mutableGuidingStatus.value = NavigationStatus.READY to guidingJourney
            }

        } else {
            mutableGuidingStatus.value = NavigationStatus.UNAVAILABLE to guidingJourney

            shouldShowGpxExport = false

            if (isGuidanceInProgress(journey)) {
                navManager.stop()
            }
        }
    }

    /**
     * Matches on the departure and arrival pairs taken from the journey; a null journey is never
     * in progress.
     */
    fun isGuidanceInProgress(journey: Journey?): Boolean {
        journey ?: return false

        val (fromTo, arrivalTo) = journey.getFromToPairs()

        return navManager.isInProgress(fromTo, arrivalTo)
    }

    fun isGuidanceInBikeSection(): Boolean = navManager.isInBikeSection()

    /**
     * The deep link carries the current guiding journey, which is null if no itinerary was loaded.
     */
    fun startNavigation() {
        navManager.start(navigationDeepLink = NavigationDeepLink(deepLinkUri, guidingJourney))

        fusedLocationClient.getLocationLiveData(true)
            .observeForever(locationUpdateObserver)
    }

    fun stopNavigation() {
        navManager.stop()

        fusedLocationClient.getLocationLiveData(false)
            .removeObserver(locationUpdateObserver)
    }

    /**
     * Clearing the journey before emitting sends UNAVAILABLE paired with null.
     */
    fun reset() {
        shouldShowGpxExport = false

        guidingJourney = null
        mutableGuidingStatus.value = NavigationStatus.UNAVAILABLE to guidingJourney
    }

    fun loadBikeGuidanceItinerary(guidingJourney: GuidingJourney) {
        val journey = guidingJourney.journey
        val (departure, arrival) = journey.getFromToPairs()
        // Runs on the main dispatcher, so the LiveData writes inside, including those made by
        // updateCurrentItinerary, happen on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val from = DateTools.parseISO8601Date(journey.realstartdatetime)
            val to = DateTools.parseISO8601Date(journey.arrivaldatetime)
            val bikeProfile = getBikeProfile()
            val bikeType = journey.nornetorBikeType()
            val nornetorCriterion = getNornetorCriterion(journey.criterion)

            val itineraryId = searchBikeItinerary(
                to, from, departure, arrival,
                bikeProfile = bikeProfile, bikeType = bikeType, criterion = nornetorCriterion
            )

            // A null id becomes empty, which takes the UNAVAILABLE branch.
            updateCurrentItinerary(itineraryId.orEmpty(), guidingJourney)

            // Read after the search; each coordinate pair becomes a LatLng with the first value as
            // latitude.
            val itineraryLatLngPoints = bikeItineraryRepository.itineraryPoints
                .map { coordinates ->
                    ParcelableArrayListLatLng()
                        .apply {
                            addAll(coordinates.map { LatLng(it.first, it.second) })
                        }
                }
            mutableItineraryPoints.value = itineraryLatLngPoints
        }
    }

    /**
     * For example "BIKE_SAFER" gives "SAFER", while "BIKE_RECOMMENDED" or an unknown value such as
     * "WALK" gives "RECOMMENDED".
     */
    private fun getNornetorCriterion(internalCriterion: String): String {
        return when (internalCriterion) {
            "BIKE_FASTER" -> "FASTER"
            "BIKE_SAFER" -> "SAFER"
            // BIKE_RECOMMENDED and any other criterion
            else -> "RECOMMENDED"
        }
    }

    private fun getBikeProfile(): ItineraryParams.BikeProfile {
        // A missing preference reads as "0" and gives BEGINNER; an unlisted value such as "3"
        // falls back to MEDIAN.
        return when (prefs.getString("pref_bike_speed", "0")) {
            "0" -> ItineraryParams.BikeProfile.BEGINNER
            "1" -> ItineraryParams.BikeProfile.MEDIAN
            "2" -> ItineraryParams.BikeProfile.EXPERT
            else -> ItineraryParams.BikeProfile.MEDIAN
        }
    }

    /**
     * Both the bike guiding feature and a loaded itinerary are required.
     */
    fun shouldShowGpxExportMenuItem(): Boolean {
        return Parameters.hasBikeGuiding(getApplication()) && shouldShowGpxExport
    }

    fun exportJourneyGpx(journey: Journey?) {
        // With a null journey the template renders the missing names as "null", giving
        // "null_null_bike".
        val gpxFileName: String = "${journey?.from?.displayName}_${journey?.to?.displayName}_bike"
        val points = navManager.itineraryPoints

        // Without itinerary points from the manager nothing is written.
        points ?: return

        if (journey != null) {
            // Walking sections before and after the bike part are added around the bike itinerary
            val firstWalkingSection =
                journey.steps?.find { step -> step is WalkStep }
            val secondWalkingSection =
                journey.steps?.findLast { step -> step is WalkStep }

            // Each encoded polyline is decoded and reversed, the segment list is reversed,
            // flattened and reversed again, which restores the original order: segments [a1,a2]
            // and [b1,b2] become [a2,a1] and [b2,b1], then [[b2,b1],[a2,a1]], then [b2,b1,a2,a1],
            // then [a1,a2,b1,b2]. The result is put at index 0, before the bike points.
            points.addAll(0,
                firstWalkingSection?.routeProjection
                    ?.map { MapTools.decode(it).reversed().map { p -> p.latitude to p.longitude } }
                    ?.reversed()
                    .orEmpty()
                    .flatten()
                    .reversed()
            )
            // The last walk step is appended after the bike points; if the journey has only one
            // walk step, that step is added both before and after.
            points.addAll(
                secondWalkingSection?.routeProjection
                    ?.map { MapTools.decode(it).reversed().map { p -> p.latitude to p.longitude } }
                    ?.reversed()
                    .orEmpty()
                    .flatten()
                    .reversed()
            )
        }

        val pointsGpxString = GpxHelper.getPointsGpxAsString(gpxFileName, points)
        // Replacing the path separator keeps a display name such as "A/B" from creating a
        // subdirectory; it becomes "A_B".
        val fileName = "GPX_$gpxFileName.gpx".replace(File.separatorChar, '_')
        // Written to the app's own external files directory.
        val gpxFile = File(getApplication<Application>().getExternalFilesDir(null), fileName)

        if (!gpxFile.exists()) {
            gpxFile.createNewFile()
        }

        // The writer replaces any earlier content and is closed by use, even if the write fails.
        gpxFile.bufferedWriter().use { out -> out.write(pointsGpxString) }

        Tools.toast(getApplication<Application>(), "File saved in:" + gpxFile.absolutePath)
    }
}
