/*
 * Runs a guidance session end to end under Robolectric. A journey fetched through the app's
 * instant service from the backend rule has its steps and shape built and is handed to the
 * RoadMapViewModel held by Koin. Only then is GuidingFragment added to a bare FragmentActivity.
 * The fragment's GuidingViewModel and the GuidingManager from Koin are both checked: the buttons
 * move the model's step index, a location fed to the manager advances guidance, and stopping
 * through the model clears the manager's running state and index.
 */
package com.`is`.android.views.guiding

import android.Manifest
import android.location.Location
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.data.remote.request.journey.JourneysParametersRequest
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.TripShapeV2
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.views.guiding.geofencing.GuidingService
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.roadmapv2.RoadMapViewModel
import com.`is`.android.views.trip.search.TripParameterFactory
import com.calberio.backend.Backend
import com.calberio.backend.seenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The guidance job: a journey found on the backend stand-in, guided card by card from its road map. */
@RunWith(RobolectricTestRunner::class)
class GuidingJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    /**
     * A getter, so each use reads Robolectric's current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Fine and background location are granted on the shadow application before each test, ahead
     * of the guidance starting its service.
     */
    @Before
    fun grantTheLocation() = shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /** The road map's journey from the Bellecour car park to the campus library (walk, tram, walk), chosen for guidance. */
    private fun chooseJourneyForGuidance() {
        val tripParameter = TripParameterFactory().buildTripParameterFroTo(
            POI(Place("PK1", "Parking Bellecour", 45.7572, 4.833)),
            POI(Place("ADR2", "Bibliotheque du Campus", 45.7795, 4.869)),
            TripParameter.TripType.TRIP,
        )
        // The departure is local 08:00 on a fixed day, turned into an instant through the system
        // zone, so the request's time follows the JVM's zone.
        tripParameter.departureTime = Date.from(LocalDateTime.of(2026, 3, 10, 8, 0).atZone(ZoneId.systemDefault()).toInstant())
        // `execute` runs the call synchronously; `body()!!` fails the test on a response without a
        // body.
        val found = Contents.get().instantServicev3.getJourneys(JourneysParametersRequest.Builder().tripParameter(tripParameter).build())
            .execute().body()!!
        // `single` requires the response to hold exactly one journey.
        val journey = found.journeys.single()
        // The steps are built first because buildShape reads `journey.steps`.
        journey.buildStepsV2(context, tripParameter, false)
        val shape = TripShapeV2().apply { buildShape(context, journey.steps, true, true) }
        GlobalContext.get().get<RoadMapViewModel>()
            .onGuidingRoadmapClick(GuidingJourney(journey, "TRANSPORT", shape, found.journeysId))
    }

    @Test
    fun aJourneyIsGuidedStepByStepUntilStopped() {
        chooseJourneyForGuidance()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val guiding = GuidingFragment()
        // commitNow attaches the fragment at once; the main looper is then idled so its posted
        // work runs before the model is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, guiding).commitNow()
        ShadowLooper.idleMainLooper()

        // The guidance starts at the journey's first card, in the foreground.
        val model = guiding.getViewModel<GuidingViewModel>()
        assertEquals(
            listOf(GuidingStep.Walk::class, GuidingStep.PublicTransport::class, GuidingStep.Walk::class),
            model.journeySteps.value!!.map { it::class }
        )
        assertEquals(0, model.currentStepIndex.value)
        // The first service recorded by the shadow application must be GuidingService, started
        // when guidance begins.
        assertEquals(GuidingService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        val steps = guiding.requireView()
        val previous = steps.findViewById<View>(R.id.previousStepButton)
        val next = steps.findViewById<View>(R.id.nextStepButton)
        // At index 0 there is no earlier card, so Previous is disabled.
        assertFalse(previous.isEnabled)
        // Each button's placeholder art has its word beside it, on the screen, the rocket shortcut's too.
        assertTrue(steps.seenTexts().containsAll(listOf("Previous step", "Next step", "Back", "Stop", "Where to?", "Services")))

        // Next and previous move through the cards, within the journey's three.
        next.performClick()
        // Two clicks from index 0 reach 2, the last of three cards. Next is then disabled, so a
        // third click leaves the index at 2.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, model.currentStepIndex.value)
        assertFalse(next.isEnabled)
        next.performClick()
        assertEquals(2, model.currentStepIndex.value)
        // Going back from the last card to index 1 re-enables both buttons.
        previous.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, model.currentStepIndex.value)
        assertTrue(previous.isEnabled && next.isEnabled)

        // Reaching the tram stop ends the first walk: the screen tells the user, and the tram's card shows.
        previous.performClick()
        val guidance = GlobalContext.get().get<GuidingManager>()
        // Previous has just moved the index back to 0. This location, given straight to the
        // manager, ends the first walk: a dialog shows and the index moves to 1, the tram's card.
        guidance.onLocationChanged(Location("gps").apply { latitude = 45.7579; longitude = 4.8321 })
        ShadowLooper.idleMainLooper()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, model.currentStepIndex.value)
        // Once the step has advanced, the model's step-ending alert is back to null.
        assertEquals(null, model.alertStepEnding.value)

        // Stopping ends the guidance.
        model.onStopGuiding()
        // After the stop, the manager reports guidance not running and has no current step index.
        assertFalse(guidance.isGuidingRunning().value!!)
        assertEquals(null, guidance.currentStepIndex.value)
    }
}
