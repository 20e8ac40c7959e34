/*
 * Robolectric tests that ask the backend rule, with network data loaded, for a journey through the
 * app's journeys service. The result feeds both the road map's timeline factory and the bike
 * guidance view model. search builds the trip parameter and the request in the app's own way and
 * returns both with the parsed response. buildStepsV2 runs on the journey before either consumer
 * reads its steps. The guidance test then pushes locations built in the test into the navigation
 * manager taken from Koin, and after each one it reads the status and progress LiveData of the
 * view model.
 */
package com.`is`.android.views.roadmapv2

import android.location.Location
import android.os.Looper
import com.calberio.backend.Backend
import com.calberio.location.model.AndroidLocation
import com.calberio.maps.SphericalUtil
import com.calberio.model.core.data.transport.Modes
import com.google.gson.Gson
import com.`is`.android.Contents
import com.`is`.android.data.remote.request.journey.JourneysParametersRequest
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.TripShapeV2
import com.`is`.android.domain.trip.results.JourneysReponse
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.WalkStep
import com.`is`.android.nornetor.domain.NavigationManagerWrapper
import com.`is`.android.views.guiding.BikeGuidingViewModel
import com.`is`.android.views.guiding.GuidingJourney
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.guiding.model.getFromToPairs
import com.`is`.android.views.roadmapv2.timeline.model.factory.TimelineAdapterItemFactory
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineArrivalAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineDepartureAdapterItem
import com.`is`.android.views.trip.search.TripParameterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The road map and guidance jobs: a journey searched on the backend stand-in, its timeline and its guidance cards. */
@RunWith(RobolectricTestRunner::class)
class RoadMapJobsTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val context get() = RuntimeEnvironment.getApplication()

    /** A search from the Bellecour car park to the campus library at 8:00, as the road map asks for it again. */
    private fun search(fromLat: Double, fromLon: Double): Pair<TripParameter, JourneysReponse> {
        // Only the origin's coordinates vary between calls; the destination and the trip type are
        // fixed.
        val tripParameter = TripParameterFactory().buildTripParameterFroTo(
            POI(Place("PK1", "Parking Bellecour", fromLat, fromLon)),
            POI(Place("ADR2", "Bibliotheque du Campus", 45.7795, 4.869)),
            TripParameter.TripType.TRIP,
        )
        // The departure is built in the system zone, so it is the stated local time wherever the
        // test runs.
        tripParameter.departureTime = Date.from(LocalDateTime.of(2026, 3, 10, 8, 0).atZone(ZoneId.systemDefault()).toInstant())
        val request = JourneysParametersRequest.Builder().tripParameter(tripParameter).build()
        // execute calls the service synchronously, so the test thread waits for the response.
        val response = Contents.get().instantServicev3.getJourneys(request).execute()
        assertTrue(response.isSuccessful)
        return tripParameter to response.body()!!
    }

    @Test
    fun aSearchedJourneyOpensAsATimelineOfItsSteps() {
        val (tripParameter, found) = search(45.7572, 4.833)
        assertTrue(found.isValid)
        // The road map receives the journeys as JSON text, as the route screen hands them on.
        val journeys = Gson().fromJson(Gson().toJson(found), JourneysReponse::class.java)
        val journey = journeys.journeys.single()
        // The steps are built before the factory runs, because the factory reads them.
        journey.buildStepsV2(context, tripParameter, false)

        val items = TimelineAdapterItemFactory().getAdapterItems(journey, tripParameter, context, false)

        assertTrue(items.first() is TimelineDepartureAdapterItem)
        // The items between the departure and arrival items are the steps themselves.
        val steps = items.drop(1).dropLast(1)
        assertEquals(listOf(WalkStep::class, PTStep::class, WalkStep::class), steps.map { it::class })
        val tram = steps[1] as PTStep
        assertEquals("T1", tram.line.id)
        assertEquals("Bellecour", tram.fromStop.name)
        assertEquals("Campus Universite", tram.toStop.name)
        // steps holds only the stops passed on the way; the tram's from and to stops are not in
        // it.
        assertEquals(listOf("Gare Centrale"), tram.steps.map { it.name })
        assertEquals(Modes.WALK, tram.previousMode)
        assertEquals(Modes.WALK, tram.nextMode)
        // The tram leaves once the walk to its stop is done.
        assertFalse(tram.departureDate.before((steps[0] as WalkStep).arrivalDate))
        // The arrival item refers to the same object as the last step.
        assertEquals(steps.last(), (items.last() as TimelineArrivalAdapterItem).lastStep)
    }

    @Test
    fun aBikeItineraryIsGuidedToItsEnd() {
        val (tripParameter, found) = search(45.7572, 4.833)
        val journey = found.journeys.single()
        journey.buildStepsV2(context, tripParameter, false)
        val model = GlobalContext.get().get<BikeGuidingViewModel>()

        model.loadBikeGuidanceItinerary(GuidingJourney(journey, "BIKE", TripShapeV2(), found.journeysId))
        // Loading finishes through the main looper, so the looper is idled before the status is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavigationStatus.READY, model.guidingStatus.value!!.first)
        val (from, to) = journey.getFromToPairs()
        // The itinerary is a single segment from the journey's start to its end.
        assertEquals(listOf(from, to), model.itineraryPoints.value!!.single().toList())

        model.startNavigation()
        assertEquals(NavigationStatus.STARTED, model.guidingStatus.value!!.first)
        assertTrue(model.isGuidanceInProgress(journey))
        val navigation = GlobalContext.get().get<NavigationManagerWrapper>()
        fun rideTo(lat: Double, lon: Double) =
            navigation.updateLocation(AndroidLocation.wrap(Location("gps").apply { latitude = lat; longitude = lon }))

        // Half way along the path, half of it is left.
        rideTo((from.latitude + to.latitude) / 2, (from.longitude + to.longitude) / 2)
        // whole / 100 sets the tolerance below to one percent of the full distance.
        val whole = SphericalUtil.computeDistanceBetween(from, to)
        assertEquals(NavigationStatus.IN_PROGRESS, model.guidingStatus.value!!.first)
        assertEquals(whole / 2, model.bikeNavigationProgress.value!!.distanceRemaining, whole / 100)
        // Far from the path the rider is off track, until back on it.
        rideTo(45.70, 4.70)
        assertEquals(NavigationStatus.OFF_TRACK, model.guidingStatus.value!!.first)
        assertEquals(null, model.bikeNavigationProgress.value)
        // Reaching the end point finishes guidance, so it no longer counts as in progress.
        rideTo(to.latitude, to.longitude)
        assertEquals(NavigationStatus.FINISHED, model.guidingStatus.value!!.first)
        assertFalse(model.isGuidanceInProgress(journey))
    }
}
