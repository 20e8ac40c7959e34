package com.`is`.android.views.guiding

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Poi
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.views.guiding.data.GuidingRepository
import com.`is`.android.views.guiding.geofencing.GuidingGeofencingHelper
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.views.guiding.geofencing.GuidingService
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.guiding.model.getGuidingSteps
import kotlinx.coroutines.launch

/**
 * The guidance screen's state: the journey chosen on the road map, its cards, the card shown
 * (moved by the user, or by the guidance as the user reaches the end of a step), the alerts of a
 * step that ends, and the guidance's start and stop (kept in the foreground by [GuidingService]).
 */
class GuidingViewModel(
    application: Application,
    private val guidingManager: GuidingManager,
    private val guidingRepository: GuidingRepository,
    private val fusedLocationClient: FusedLocationClient,
    val appNetworkManager: AppNetworkManager,
    val sdkTagManager: SDKTagManager,
) : AndroidViewModel(application) {

    private val mutableGuidingRoadMapArgs = MutableLiveData<GuidingJourney?>()
    val guidingRoadMapArgs: LiveData<GuidingJourney?> get() = mutableGuidingRoadMapArgs

    private val mutableJourneySteps = MutableLiveData<List<GuidingStep>?>()
    val journeySteps: LiveData<List<GuidingStep>?> get() = mutableJourneySteps

    /** The card shown. */
    private val mutableCurrentStepIndex = MutableLiveData<Int?>()
    val currentStepIndex: LiveData<Int?> get() = mutableCurrentStepIndex

    /** A journey whose cards are to be drawn again (the bike guidance changed their state). */
    val updateStepsAdapter = MutableLiveData<GuidingJourney?>()

    /** The index of the step whose end the user reached; null once the alert was given. */
    private val mutableAlertStepEnding = MutableLiveData<Int?>()
    val alertStepEnding: LiveData<Int?> get() = mutableAlertStepEnding

    private val mutableGeofenceException = MutableLiveData<GuidingManager.GeofenceException?>()
    val notifyGeofenceException: LiveData<GuidingManager.GeofenceException?> get() = mutableGeofenceException

    /** A trip search to open, from the user's position to the guided journey's end. */
    private val mutableLaunchNewJourney = MutableLiveData<Event<Pair<Poi, Poi>>>()
    val launchNewJourney: LiveData<Event<Pair<Poi, Poi>>> get() = mutableLaunchNewJourney

    private val mutableErrorNewJourney = MutableLiveData<Event<Unit>>()
    val errorNewJourney: LiveData<Event<Unit>> get() = mutableErrorNewJourney

    /** How much of the card shown shows, so that the map keeps its part of the route in sight. */
    private val mutableCurrentCardHeightVisible = MutableLiveData(0)
    val currentCardHeightVisible: LiveData<Int> get() = mutableCurrentCardHeightVisible

    /** The step the guidance follows, as it last told it. */
    private var guidedStepIndex: Int? = null
    private var followingGuidance = false

    private val guidanceObserver = Observer<Int?> { index ->
        val previous = guidedStepIndex
        guidedStepIndex = index
        if (index != null) {
            // Reaching the stop where the next step starts ends the step the user was on.
            if (previous != null && index > previous) {
                mutableAlertStepEnding.value = previous
            }
            mutableCurrentStepIndex.value = index
        }
    }

    private var textToSpeech: TextToSpeech? = null
    private var speechReady = false
    private var pendingSpeech: String? = null

    /**
     * Starts the guidance of the journey chosen on the road map (or takes up the one already
     * running on it), sets its geofences and keeps it in the foreground.
     */
    fun init() {
        val guidingJourney = guidingRepository.last ?: guidingRepository.guidingJourney.value ?: return
        mutableGuidingRoadMapArgs.value = guidingJourney
        mutableJourneySteps.value = getGuidingSteps(guidingJourney.journey)

        val running = guidingManager.isGuidingRunning().value == true
        if (!running || guidingManager.journey !== guidingJourney.journey) {
            guidingManager.start(guidingJourney)
        }
        GuidingGeofencingHelper.checkGeofences(getApplication<Application>(), guidingManager.geofencesStops.size)
            ?.let { mutableGeofenceException.value = it }

        if (!followingGuidance) {
            followingGuidance = true
            guidingManager.currentStepIndex.observeForever(guidanceObserver)
        }
        val app = getApplication<Application>()
        ContextCompat.startForegroundService(app, Intent(app, GuidingService::class.java))
    }

    /** Back on the guidance screen: it shows the step the guidance is at. */
    fun onMainScreenResumed() {
        guidingManager.currentStepIndex.value?.let { mutableCurrentStepIndex.value = it }
    }

    private val stepCount: Int get() = journeySteps.value?.size ?: 0

    fun selectCurrentStepIndex(index: Int) {
        if (index in 0 until stepCount && mutableCurrentStepIndex.value != index) {
            mutableCurrentStepIndex.value = index
        }
    }

    fun incrementStepIndex() {
        selectCurrentStepIndex((currentStepIndex.value ?: 0) + 1)
    }

    fun decrementStepIndex() {
        selectCurrentStepIndex((currentStepIndex.value ?: 0) - 1)
    }

    fun setCurrentCardHeightVisible(height: Int) {
        mutableCurrentCardHeightVisible.value = height
    }

    /** Ends the guidance: its geofences go, and its service leaves the foreground. */
    fun onStopGuiding() {
        stopFollowingGuidance()
        guidingManager.stop()
        mutableCurrentStepIndex.value = null
        mutableAlertStepEnding.value = null
    }

    /** Opens a trip search from the user's position to where the guided journey ends. */
    fun onNewJourney(activity: Activity) {
        val destination = guidingRoadMapArgs.value?.journey?.steps?.lastOrNull()?.to
        if (destination == null || !FusedLocationClient.checkLocationPermission(activity)) {
            mutableErrorNewJourney.value = Event(Unit)
            return
        }
        viewModelScope.launch {
            val position = fusedLocationClient.getLastKnownPosition()
            if (position == null) {
                mutableErrorNewJourney.value = Event(Unit)
            } else {
                val origin = Poi(
                    name = activity.getString(R.string.my_position),
                    type = Poi.TYPE_USER_POSITION,
                    latLng = position,
                    isCurrentUserPosition = true
                )
                val end = Poi(name = destination.displayName, latLng = destination.location)
                mutableLaunchNewJourney.value = Event(origin to end)
            }
        }
    }

    /** Says aloud that the step ends; the alert is then given. */
    fun notifyStepEndingTTS() {
        mutableAlertStepEnding.value = null
        val text = getApplication<Application>().getString(R.string.guiding_ending_step_notif_text)
        if (speechReady) {
            speak(text)
            return
        }
        pendingSpeech = text
        if (textToSpeech == null) {
            textToSpeech = TextToSpeech(getApplication<Application>()) { status ->
                speechReady = status == TextToSpeech.SUCCESS
                if (speechReady) pendingSpeech?.let { speak(it) }
                pendingSpeech = null
            }
        }
    }

    private fun speak(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, STEP_ENDING_UTTERANCE)
    }

    private fun stopFollowingGuidance() {
        if (followingGuidance) {
            followingGuidance = false
            guidingManager.currentStepIndex.removeObserver(guidanceObserver)
            guidedStepIndex = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopFollowingGuidance()
        textToSpeech?.shutdown()
    }

    companion object {
        private const val STEP_ENDING_UTTERANCE = "guiding_step_ending"
    }
}
