package com.`is`.android.views.guiding.geofencing

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.`is`.android.domain.network.location.stop.Stop
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.views.guiding.GuidingJourney

/**
 * Follows the user along a guided journey: a geofence round each stop where a step starts or
 * ends (and each stop a public-transport step passes); entering one makes the step that starts
 * or runs there the current one.
 */
class GuidingManager {

    /** Why the geofences could not be set. */
    class GeofenceException(val exception: Exception) : Exception(exception)

    lateinit var journey: Journey
        private set

    private val running = MutableLiveData(false)
    val currentStepIndex = MutableLiveData<Int?>()

    /** The stops watched, in the order the journey reaches them. */
    var geofencesStops: List<Stop> = emptyList()
        private set

    /** Which step each watched stop belongs to. */
    private var stopSteps: List<Int> = emptyList()

    fun isGuidingRunning(): LiveData<Boolean> = running

    fun hasGeofences(): Boolean = geofencesStops.isNotEmpty()

    /** Starts the guidance of [guidingJourney] at its first step. */
    fun start(guidingJourney: GuidingJourney) {
        watch(guidingJourney)
        currentStepIndex.value = 0
        running.value = true
    }

    fun stop() {
        running.value = false
        currentStepIndex.value = null
        geofencesStops = emptyList()
        stopSteps = emptyList()
    }

    /** Sets the geofences of [guidingJourney] without starting, so that a recorded track (GPX) can be replayed on them. */
    fun initDebugForGPX(context: Context, guidingJourney: GuidingJourney) {
        watch(guidingJourney)
    }

    private fun watch(guidingJourney: GuidingJourney) {
        journey = guidingJourney.journey
        val stops = mutableListOf<Stop>()
        val steps = mutableListOf<Int>()
        journey.steps.orEmpty().forEachIndexed { index, step ->
            stops += step.from; steps += index
            if (step is PTStep) step.steps.orEmpty().forEach { stops += it; steps += index }
        }
        journey.steps?.lastOrNull()?.let { stops += it.to; steps += journey.steps!!.lastIndex }
        geofencesStops = stops
        stopSteps = steps
    }

    /** Moves the guidance on when [location] lies within [RADIUS_METERS] of a stop ahead. */
    fun onLocationChanged(location: Location) {
        val current = currentStepIndex.value ?: return
        val distance = FloatArray(1)
        geofencesStops.forEachIndexed { i, stop ->
            Location.distanceBetween(location.latitude, location.longitude, stop.lat, stop.lon, distance)
            if (distance[0] <= RADIUS_METERS && stopSteps[i] > current) {
                currentStepIndex.value = stopSteps[i]
                return
            }
        }
    }

    companion object {
        const val RADIUS_METERS = 100f
    }
}
