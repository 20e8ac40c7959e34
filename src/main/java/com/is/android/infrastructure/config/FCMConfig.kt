/*
 * Keeps Firebase Remote Config values up to date while a lifecycle owner runs, and hands the
 * activated config to use cases that may show maintenance, force-update or onboarding screens.
 * Three entry points start fetches on a main-thread scope: a repeating loop for maintenance, a
 * one-shot fetch for app version and onboarding, and a per-navigation loop for ticketing checks.
 * Each fetch goes through fetchAndActivate before its callback runs the use cases. All coroutines
 * share one supervisor job whose children are cancelled when the owner stops, and nothing here
 * restarts them afterwards.
 */
package com.`is`.android.infrastructure.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as an observer of the owner at construction, so building an instance is enough
 * to tie its fetches to that lifecycle.
 */
class FCMConfig(
    lifecycleOwner: LifecycleOwner,
    private val displayOnboardingAgainUseCase: DisplayOnboardingAgainUseCase,
    private val displayTicketingOnboardingAgainUseCase: DisplayTicketingOnboardingAgainUseCase,
    private val displayAppForceUpdatePageUseCase: DisplayAppForceUpdatePageUseCase,
    private val displayTicketingForceUpdatePageUseCase: DisplayTicketingForceUpdatePageUseCase,
    private val displayMaintenancePageUseCase: DisplayMaintenancePageUseCase
) : LifecycleObserver {

    /**
     * A supervisor job lets one failed fetch coroutine end without cancelling the others, and
     * cancelChildren leaves it active so later launches in uiScope still run.
     */
    private val job: CompletableJob = SupervisorJob()
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * getInstance returns a shared instance, so each construction reapplies the fetch interval and
     * the XML defaults; the use cases see the defaults until a fetch activates server values.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_DELAY)
                .build()
        )
        setDefaultsAsync(R.xml.remote_config_defaults)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        // Cancelling the shared job's children stops every running fetch loop and any pending one-shot fetch.
        job.cancelChildren()
    }

    fun fetchRemoteConfigLoop(mainCalbeRio: MainCalbeRio) {
        Timber.d("Fetching Firebase remote config")
        // The returned loop is not stored, so only the ON_STOP cancellation ends it; calling this
        // twice runs two loops.
        internalFetchRemoteConfig() {
            Timber.d("Firebase remote config fetch : $it")
            handleMaintenanceConfig(mainCalbeRio)
        }
    }

    fun fetchRemoteConfigOnce(mainCalbeRio: MainCalbeRio) {
        Timber.d("Fetching firebase remote config at startup, without a loop.")
        // Launched in uiScope, so it is dropped if the owner stops before the fetch completes; the
        // version check runs before the onboarding check.
        uiScope.launch {
            fetchRemoteConfig {
                Timber.d("Firebase remote config fetch : $it")
                handleMinAppVersionConfig(mainCalbeRio)
                handleShowOnboardingAgain(mainCalbeRio)
            }
        }
    }

    fun fetchRemoteConfig(navigationFragment: NavigationFragment) {
        Timber.d("Fetching Firebase remote config after navigation on a fragment.")
        // Cancelling the previous loop first keeps at most one navigation loop alive, even across
        // instances, since the job is held in the companion.
        navigationFetchJob?.cancel()
        navigationFetchJob = internalFetchRemoteConfig {
            Timber.d("Firebase remote config fetch : $it")
            handleTicketingMinAppVersionConfig(navigationFragment)
            handleShowTicketingOnboardingAgain(navigationFragment)
        }
    }

    /**
     * Each handler passes the shared config and the given target to its use case and returns
     * whatever that use case returns.
     */
    internal fun handleShowOnboardingAgain(mainCalbeRio: MainCalbeRio) =
        displayOnboardingAgainUseCase(firebaseRemoteConfig, mainCalbeRio)

    private fun handleShowTicketingOnboardingAgain(navigationFragment: NavigationFragment) =
            displayTicketingOnboardingAgainUseCase(firebaseRemoteConfig, navigationFragment)

    private fun handleMaintenanceConfig(mainCalbeRio: MainCalbeRio) =
        displayMaintenancePageUseCase(firebaseRemoteConfig, mainCalbeRio)

    internal fun handleMinAppVersionConfig(mainCalbeRio: MainCalbeRio) =
        displayAppForceUpdatePageUseCase(firebaseRemoteConfig, mainCalbeRio)

    private fun handleTicketingMinAppVersionConfig(navigationFragment: NavigationFragment) =
        displayTicketingForceUpdatePageUseCase(firebaseRemoteConfig, navigationFragment)

    /**
     * Fetches at once, then again after every wait of 1000 * 900 = 900,000 ms. The returned Job
     * lets a caller cancel this one loop, and cancellation is seen while the loop waits in delay.
     */
    private fun internalFetchRemoteConfig(onFetched: (String) -> Unit) = uiScope.launch {
        fetchRemoteConfig(onFetched)
        while (true) {
            delay(1000 * REMOTE_CONFIG_FETCH_DELAY) // 15 minutes loop
            fetchRemoteConfig(onFetched)
        }
    }

    /**
     * Suspends until the fetch task completes, reports "success" or "error" to onFetched, then
     * resumes; a failed fetch still resumes, so a loop keeps going and the use cases run on the
     * default or previously activated values.
     */
    private suspend fun fetchRemoteConfig(onFetched: (String) -> Unit) =
        suspendCoroutine<Unit> {
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    onFetched(
                        when {
                            task.isSuccessful -> "success"
                            else -> "error"
                        }
                    )
                    it.resume(Unit)
                }
        }

    companion object {

        const val FORCE_UPDATE_ANDROID = "ANDROID_FORCE_UPDATE"
        const val FORCE_UPDATE_ANDROID_MIN_API_VERSION = "ANDROID_FORCE_UPDATE_MIN_API_VERSION"

        const val FORCE_SHOW_ONBOARDING_DATE = "ANDROID_FORCE_SHOW_ONBOARDING_DATE"
        const val FORCE_SHOW_TICKETING_ONBOARDING_DATE =
            "ANDROID_FORCE_SHOW_TICKETING_ONBOARDING_DATE"

        const val TICKETING_MIN_ANDROID_APP_VERSION_ENABLED =
            "TICKETING_MIN_ANDROID_APP_VERSION_ENABLED"
        const val TICKETING_MIN_ANDROID_APP_VERSION = "TICKETING_MIN_ANDROID_APP_VERSION"

        const val IS_MAINTENANCE_PAGE_ENABLED = "IS_MAINTENANCE_PAGE_ENABLED"
        const val IS_MAINTENANCE_PAGE_URL = "IS_MAINTENANCE_PAGE_URL"

        const val TICKETING_DIALOG_TAG = "TICKETING_DIALOG_TAG"
        /**
         * 60 * 15 = 900 seconds; used both as the minimum fetch interval given to Firebase and,
         * times 1000, as the loop delay.
         */
        private const val REMOTE_CONFIG_FETCH_DELAY = 60L * 15L
        private const val REMOTE_DEBUG_CONFIG_FETCH_DELAY = 20L

        /** The loop of the last navigation: each navigation builds a new FCMConfig, so it is kept here. */
        private var navigationFetchJob: Job? = null
    }

}
