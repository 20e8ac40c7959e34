/*
 * Drives the main screen's start-up: launchStartFlow picks which entry screens to show,
 * configureAppStart feeds the network stream to AppNetworkIndexCollector, and finishLoadingNetwork
 * starts every per-network download and background job. Results reach the activity through
 * read-only LiveData wrapped in Event, set from coroutines in viewModelScope. Most managers come
 * from the global Contents object or Koin, and the data downloads share one callback listener.
 * WorkManager holds a one-off data check and a weekly disruption clean-up, and configuration tasks
 * run on demand in comparator order.
 */
package com.`is`.android.views

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.getFragmentWithName
import com.calberio.feature.interop.auth.GetAuthenticatedUserUseCase
import com.calberio.feature.interop.instantbase.ConfigurationTask
import com.calberio.feature.interop.wootric.WootricSDK
import com.calberio.flipper.NavigationFlipperTransmitter
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.Contents
import com.`is`.android.data.launchnews.LaunchNewsRepository
import com.`is`.android.data.local.ManagerInterface
import com.`is`.android.domain.alerting.AlertingCompat
import com.`is`.android.domain.disruptions.NotificationCountUpdater
import com.`is`.android.domain.favorites.BuildVersionManager
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.infrastructure.fcm.UpdatePushTokenUseCase
import com.`is`.android.sharedextensions.fresh
import com.`is`.android.sharedextensions.getSharedBool
import com.`is`.android.views.disruptions.DisruptionAutocleanWorker
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.NotificationState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The class implements StartFlowDelegate and ResourcesDelegate by forwarding to the constructor
 * arguments, and KoinComponent lets the properties below resolve dependencies from Koin.
 */
class MainActivityViewModel(
    startFlowDelegate: StartFlowDelegate,
    resourcesDelegate: ResourcesDelegate,
    notificationCountUpdater: NotificationCountUpdater,
    val sdkTagManager: SDKTagManager,
    val flipperNavigationTransmitter: NavigationFlipperTransmitter?,
    private val context: Context,
    private val workManager: WorkManager,
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val configurationTasks: List<ConfigurationTask>,
) : ViewModel(), StartFlowDelegate by startFlowDelegate, ResourcesDelegate by resourcesDelegate,
    KoinComponent {

    companion object {
        private const val LOADING_NETWORK_DELAY = 3000L
    }

    /**
     * Each by inject() property is resolved lazily on first access, not while the constructor
     * runs.
     */
    internal val appNetworkManager: AppNetworkManagerImpl by inject()
    private val networkRepo: NetworkRepository by inject()
    internal val favoriteManager: FavoritesManagerImpl by inject()
    private val launchNewsRepository: LaunchNewsRepository by inject()
    private val dispatcherProvider: CoroutinesDispatcherProvider by inject()
    internal val getUser: GetAuthenticatedUserUseCase by inject()

    /**
     * The lazy block reads rootScope only on first access, after construction, so rootScope being
     * declared further down is not a problem; getOrNull yields null when no WootricSDK is
     * registered.
     */
    private val wootric by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        rootScope.getOrNull<WootricSDK>()
    }

    /**
     * Each private mutable holder below is exposed through a read-only LiveData, and every value
     * posted is a new Event.
     */
    private val _launchNewsEvent = MutableLiveData<Event<String>>()
    val launchNewsEvent: LiveData<Event<String>> = _launchNewsEvent

    private val _disruptionCounter = MediatorLiveData<Event<NotificationState>>()
    val disruptionCounter: LiveData<Event<NotificationState>> = _disruptionCounter

    private val _startGuiding = MutableLiveData<Event<Unit>>()
    val startGuiding: LiveData<Event<Unit>> = _startGuiding

    private val rootedDeviceDetected = MutableLiveData<Event<Unit>>()
    val rootedDeviceDetectedEvent: LiveData<Event<Unit>> = rootedDeviceDetected

    /**
     * One listener instance is handed to every manager call in this class: lines, parks,
     * ride-sharing, park-and-ride, airports, bikes and cars.
     */
    private val listener: ManagerInterface = Listener()
    var canInitialiseFragments: Boolean = true
    var fragmentsToInitialize: List<NavigationFragment>? = null

    private val rootScope = getKoin().scopeRegistry.rootScope

    /**
     * The counter flow is collected in viewModelScope, so collection stops when the ViewModel is
     * cleared; each emitted NotificationState becomes a new Event.
     */
    init {
        initializeDefaultPreferences()
        notificationCountUpdater()
            .onEach { _disruptionCounter.value = Event(it) }
            .launchIn(viewModelScope)
    }

    /**
     * The device check comes first; if it fails only the rooted-device event fires and onSuccess
     * is never called.
     */
    fun launchStartFlow(onSuccess: (List<NavigationFragment>) -> Unit) {
        if (!isDeviceAllowed()) {
            rootedDeviceDetected.value = Event(Unit)
            return
        }
        viewModelScope.launch {
            // Steps that return null are skipped, so the list holds only the screens still needed,
            // in this order.
            val list = mutableListOf<NavigationFragment>().apply {
                 tryShowingOnBoarding()?.let { add(it) }
                 tryShowingCitySelection()?.let { add(it) }
                 tryShowingMaasProCode()?.let { add(it) }
                 tryShowingAuthenticationScreen()?.let { add(it) }
                 tryShowingSubNetworkSelection()?.let { add(it) }
                 tryShowingConfiguration()?.let { add(it) }
            }

            showAroundMeAccessibleIfNeeded(list)
            // Reversing puts the last-added screen first. With onboarding, city selection and the
            // accessible around-me screen all present, [onboarding, city, aroundMe] becomes
            // [aroundMe, city, onboarding].
            list.reverse()
            onSuccess(list)
        }
    }

    suspend fun configureAppStart() {
        // Each AppNetwork emitted by loadNetwork goes to the collector in order, and this call
        // returns only when that flow completes.
        loadNetwork().collect(AppNetworkIndexCollector(this))
    }

    private fun showAroundMeAccessibleIfNeeded(fragments: MutableList<NavigationFragment>) {
        // The flag defaults to false, so without the stored preference no extra screen is added.
        val displayAccessibleAroundMe =
            context.getSharedBool("pref_display_for_disabled_aroundme_onlaunch", false)
        if (displayAccessibleAroundMe) {
            // The fragment is looked up by class name at runtime and appended last, so after the
            // reverse in launchStartFlow it comes first.
            fragments.add(
                getFragmentWithName("com.calberio.homearoundme.ui.accessibility.AroundMeAccessibleFragment")
                    .newInstance()
            )
        }
    }

    /**
     * A cached request with refresh set to true; only Data responses pass the filter, so loading
     * and error responses never reach collectors.
     */
    fun loadNetwork(): Flow<AppNetwork> = networkRepo.network
        .stream(StoreRequest.cached(Unit, true))
        .filterIsInstance<StoreResponse.Data<AppNetwork>>()
        .map { it.value }

    suspend fun loadFreshNetwork(): AppNetwork =
        networkRepo.network.fresh()

    fun onGuidingArgsCreated() {
        _startGuiding.value = Event(Unit)
    }

    @Suppress("LongMethod")
    internal suspend fun finishLoadingNetwork(networkId: Int) {
        // Setting LiveData.value needs the main thread, so the news check runs on the main
        // dispatcher; a null URL posts no event.
        withContext(dispatcherProvider.main) {
            launchNewsRepository.hasNewsImage()?.let { url ->
                _launchNewsEvent.value = Event(url)
            }
        }

        // The network data download runs in its own IO coroutine that is not awaited, so the steps
        // below start without waiting for it.
        viewModelScope.launch(dispatcherProvider.io) {
            finishLoadingNetworkTask()
        }

        fetchAlerting()

        checkData()
        registerRegularDisruptionCleanJob()
        fetchDisruptions(networkId)

        BuildVersionManager.getInstance(context).onUpgrade()

        fetchLines();
    }

    private fun fetchDisruptions(networkId: Int) {
        // Line disruptions are requested only when the network lacks the DISABLE_LINEDISRUPTIONS
        // option; the call is enqueued with DisruptionsCallback receiving the response.
        if (!Contents.get().network.hasOption("DISABLE_LINEDISRUPTIONS")) {
            Contents.get()
                .instantServicev3.getSortedLinesDisruptions(
                    networkId, Contents.get().subNetworkListForWS
                ).enqueue(DisruptionsCallback())
        }
    }

    private fun fetchAlerting() {
        Timber.d("fetchAlerting")
        // alertingTask runs inside the callback passed to AlertingCompat, in viewModelScope.
        AlertingCompat.getSubscriptionsOrInitSubscriber {
            viewModelScope.task {
                alertingTask()
            }
        }
    }

    private fun fetchLines() {
        Contents.get().lineManager.callLines(context, "PT_SCHEDULES_LINES_V1", listener)
    }

    /**
     * The network's own data, loaded once the network is known: favourites move to Room, then
     * parks, airports and sharing stations are fetched.
     */
    private suspend fun finishLoadingNetworkTask() {
        // Favourites migration comes first, ahead of the data downloads.
        migrateFavoritesToRoom()
        fetchParks()
        fetchRideSharingParks()
        fetchParkAndRides()
        fetchAirports()
        fetchBikeStations()
        fetchCarSharing()
    }

    private fun fetchParks() {
        // The park manager is cleared only here; the ride-sharing and park-and-ride calls that
        // follow use the same manager without clearing it.
        Contents.get().parkManager.clear()
        Contents.get().parkManager.callParks(listener)
    }

    private fun fetchRideSharingParks() {
        Contents.get().parkManager.callRideSharingParks(listener)
    }

    private fun fetchParkAndRides() {
        Contents.get().parkManager.callParkAndRide(listener)
    }

    private fun fetchAirports() {
        Contents.get().airportManager.callAirports(context, listener)
    }

    private fun fetchBikeStations() {
        Contents.get().bikeSharingStationManager.callBikes(context, listener)
    }

    private fun fetchCarSharing() {
        Contents.get().carSharingStationManager.callCars(context, listener)
    }

    private fun checkData() {
        // A new one-off request is enqueued on every call, with no uniqueness check.
        val request = OneTimeWorkRequest.from(CheckDataWorker::class.java)
        workManager.enqueue(request)
    }

    private fun registerRegularDisruptionCleanJob() {
        viewModelScope.launch {
            // The tag lookup keeps registration to one job: the first launch finds an empty list
            // and enqueues the job, later launches find it and skip.
            val disruptionRemovalJobs = workManager.getWorkInfosByTag(DisruptionAutocleanWorker.Tag).await()
            if (disruptionRemovalJobs.isNotEmpty()) {
                Timber.d("Disruption cleaning job already registered. Skipping.")
            }
            else {
                Timber.d("Registering disruption cleaning job")
                workManager.enqueue(
                    PeriodicWorkRequest.Builder(DisruptionAutocleanWorker::class.java, 7, TimeUnit.DAYS)
                        .addTag(DisruptionAutocleanWorker.Tag).build()
                )
            }
        }
    }

    fun initWootricSDK(activity: FragmentActivity) {
        // Does nothing when no WootricSDK was available from the root scope.
        wootric?.initSDK(activity)
    }

    fun updateTokenToServer() {
        viewModelScope.launch {
            // The use case is called with null as its second argument.
            updatePushTokenUseCase(context, null)
        }
    }

    fun runConfigurationTasks() {
        // The count is logged before the coroutine starts, so it is logged even if the scope is
        // already cancelled.
        Timber.d("${configurationTasks.size} config tasks to run")
        viewModelScope.launch {
            // Tasks run one after another, in comparator order, inside one coroutine; an exception
            // from one task ends the loop, and later tasks do not run.
            configurationTasks
                .sortedWith(ConfigurationTaskPriorityComparator())
                .forEach {
                    Timber.d("Running ${it.javaClass}")
                    it.run()
                }
        }
    }
}
