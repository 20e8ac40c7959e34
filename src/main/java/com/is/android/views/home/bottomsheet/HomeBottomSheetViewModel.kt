/*
 * Builds the ordered list of cards for the home bottom sheet, with one group of HomeItem rows for
 * each HomePanels entry in the network layout. At construction, initCardTypes walks that panel
 * order and runs each panel's loader; refreshCards runs them again, and HomeItemDelegate instances
 * (the e-ticket one included) supply custom panels. Every loader ends in updateHomeItemList. Under
 * a mutex, it copies homeItems, applies the loader's edit, regroups the rows by card settings or
 * panel order, sets card corner options and hands the result to publishHomeItemList on the main
 * dispatcher. Favourite next departures run in a job under parentJob, and failures and e-ticket
 * counts are sent out as the error and bottomBarNotification events.
 */
package com.`is`.android.views.home.bottomsheet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.util.AccessibilityHelper
import com.calberio.core.util.Feature
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.hasFeature
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.homearoundme.domain.home.GetHomeSettingsCardsUseCase
import com.calberio.maaspro.domain.GetRealmLogoSetUseCase
import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.ColorResource
import com.calberio.sdk.data.commons.Status
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.get
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.R
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.data.ridesharing.RidesharingAds
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.domain.aroundme.Proximity
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptions
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.favorites.HandleFavoriteScheduleClickUseCase
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.domain.favorites.schedules.datasource.FavoriteNextDeparture
import com.`is`.android.domain.network.location.line.LineManager
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.recent.RecentQueriesManager
import com.`is`.android.domain.user.User
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.domain.usecases.GetActiveWeekUseCase
import com.`is`.android.domain.usecases.GetFavoriteDisruptionsUseCase
import com.`is`.android.domain.usecases.GetFavoriteJourneyTrafficAlertingUseCase
import com.`is`.android.domain.usecases.GetFavoriteNextDepartureUseCase
import com.`is`.android.domain.usecases.GetGeneralDisruptionUseCase
import com.`is`.android.domain.usecases.GetHomeTodUserJourneysUseCase
import com.`is`.android.domain.usecases.GetProximityUseCase
import com.`is`.android.domain.usecases.GetRidesharingAdsUseCase
import com.`is`.android.domain.usecases.GetTodLiveUserJourneysUseCase
import com.`is`.android.domain.user.datasource.UserManager
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.favorites.repository.FavoriteRepository
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.sharedextensions.getNextValue
import com.`is`.android.sharedextensions.getSharedBool
import com.`is`.android.tools.MapTools
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.disruptions.states.model.DisruptionsStatesFavLineDisruptionsAdapterItem
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.views.home.bottomsheet.adapter.ActiveWeek
import com.`is`.android.views.home.bottomsheet.adapter.CardsSettings
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHeader
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHomeItem
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteHeader
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLine
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLineHeader
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteScheduleHeader
import com.`is`.android.views.home.bottomsheet.adapter.GuidingRoadMapJourney
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.`is`.android.views.home.bottomsheet.adapter.Info
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.JourneyHeader
import com.`is`.android.views.home.bottomsheet.adapter.NetworkMapsHeader
import com.`is`.android.views.home.bottomsheet.adapter.NetworkMapsShortcut
import com.`is`.android.views.home.bottomsheet.adapter.OngoingGuidingItemHeader
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTrip
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTripsHeader
import com.`is`.android.views.home.bottomsheet.adapter.ProximityHeader
import com.`is`.android.views.home.bottomsheet.adapter.Recent
import com.`is`.android.views.home.bottomsheet.adapter.RecentHeader
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTodHeader
import com.ncapdevi.fragnav.NavigationFragment
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

// Loads the favorite places, lines and schedules, and updates the disruptions shown on the home bottom sheet.
class HomeBottomSheetViewModel(
    val networkManager: AppNetworkManager,
    val sdkTagManager: SDKTagManager,
    val locationService: FusedLocationClient,
    val onFavoriteScheduleClick: HandleFavoriteScheduleClickUseCase,
    val getRealmLogoSetUseCase: GetRealmLogoSetUseCase?,
    private val homeSettingsCards: GetHomeSettingsCardsUseCase,
    internal val applicationContext: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    delegates: List<HomeItemDelegate>
) : ViewModel(),
    KoinComponent {

    /**
     * The job started by startFavoriteNextDeparturesPolling. It is kept so a second start, or
     * stopFavoriteNextDeparturesPolling, can cancel the running one.
     */
    private var favoriteNextDepartureJob: Job? = null

    /**
     * Cache for addAsyncAlertingToEligibleJourneys. The first run fills it from the favourites
     * manager, and later runs reuse it without reading the manager again.
     */
    private var favoritePlaces: List<IFavoritePlace<Any>>? = null

    /**
     * onCleared detaches guidingStepIndexObserver from this LiveData when both are set.
     */
    private var guidingStepIndex: LiveData<Int>? = null

    private var guidingStepIndexObserver: Observer<Int>? = null

    /**
     * Assigned by initCardTypes in the init coroutine. refreshCards, and any updateHomeItemList
     * that falls back on panel order, read it, so calling them before it is assigned throws the
     * lateinit access exception.
     */
    private lateinit var homePanelOrderItems: List<HomePanels>

    /**
     * Set before the first alerting request is launched, so getSavedRoadMapJourneys starts that
     * request at most once per ViewModel, even when refreshCards calls it again.
     */
    private var requestedJourneyAlerting = false

    /**
     * The injected client used by getProximities and getNearFavoritesSchedules, next to the
     * locationService constructor parameter.
     */
    private val location by inject<FusedLocationClient>()

    /**
     * When accessibility is on, updateHomeItemList strips every HomeItem.Header from the built
     * list.
     */
    private val accessibilityHelper by inject<AccessibilityHelper>()

    /**
     * Given favourite line ids, returns the line disruptions, which
     * filterLineTimeSortedDisruptions then regroups by line.
     */
    private val favoriteDisruptions by inject<GetFavoriteDisruptionsUseCase>()

    private val proximities by inject<GetProximityUseCase>()

    private val favoriteNextDepartures by inject<GetFavoriteNextDepartureUseCase>()

    private val disruptions by inject<GetGeneralDisruptionUseCase>()

    internal val todUserJourneys by inject<GetHomeTodUserJourneysUseCase>()

    internal val todLiveUserJourney by inject<GetTodLiveUserJourneysUseCase>()

    internal val hasJourneyTrafficAlertingUseCase by inject<GetFavoriteJourneyTrafficAlertingUseCase>()

    internal val appNetworkManager by inject<AppNetworkManager>()

    private val lineManager by inject<LineManager>()

    private val favoriteManager by inject<FavoritesManagerImpl>()

    private val favoriteRepository by inject<FavoriteRepository>()

    private val legacyFavoriteJourneyManager by inject<LegacyFavoriteJourneyManager>()

    private val guidingManager by inject<GuidingManager>()

    internal val recentQueriesManager by inject<RecentQueriesManager>()

    private val userManager by inject<UserManager>()

    internal val ridesharingAdsUseCase by inject<GetRidesharingAdsUseCase>()

    /**
     * Fetches the ActiveWeek rows for the ACTIVE_RIDESHARING_TRIPS panel through
     * userJourneysRequest.
     */
    internal val activeWeekUseCase by inject<GetActiveWeekUseCase>()

    // Resolved before [delegates] is built: the e-ticket panel is made with them.
    private val getReservationUseCase by inject<GetReservationUseCase>()

    /**
     * Passed with getReservationUseCase to EticketInUseDelegate when delegates is built.
     */
    private val getNetworksUseCase by inject<GetNetworksUseCase>()

    /**
     * Reads the favourite places through the store's get for key Unit. getRecentItemsList uses an
     * empty result to title the recent places with RecentHeader instead of FavoriteHeader.
     */
    private val nearPlacesUseCase = suspend { favoriteRepository.favoritePlaces.get(Unit) }

    /**
     * updateHomeItemList reads homeItems, edits a copy and writes it back. Without this lock, two
     * loaders running at once could each start from the same list, and the later write would drop
     * the earlier one's rows.
     */
    private val homeItemsLock = Mutex()

    /** The search feature answers one request of the recent places at a time (it has one listener): the reads wait their turn. */
    private val recentsLock = Mutex()

    /**
     * Posted only by addFavoriteExceptionHandler, wrapped in an Event.
     */
    private val _error = MutableLiveData<Event<String>>()

    val error: LiveData<Event<String>>
        get() = _error

    /**
     * Parent of the favourite departure jobs. Being a SupervisorJob, one failing child does not
     * cancel the others. onCleared cancels it, which stops any job still running.
     */
    private val parentJob: CompletableJob = SupervisorJob()

    /**
     * The constructor's delegates with the e-ticket delegate appended. The lookups by panel name
     * take the first delegate that matches, so an injected delegate naming ETICKET_IN_USE would
     * come before this one.
     */
    private val delegates: List<HomeItemDelegate> =
        delegates + listOf<HomeItemDelegate>(
            EticketInUseDelegate(
                getReservationUseCase,
                getNetworksUseCase,
                this
            )
        )

    /**
     * Chooses how removeRecent deletes an item: through Feature.Search when true, through
     * recentQueriesManager otherwise.
     */
    internal val hasNewSearch by lazy {
        applicationContext.hasFeature(
            Feature.Search
        )
    }

    /**
     * When true, updateHomeItemList appends a CardsSettings row after every panel.
     */
    private val hasCardsSettings by lazy {
        applicationContext.hasFeature(
            Feature.HomeAroundMe.CardsSettings
        )
    }

    /**
     * The last list built by updateHomeItemList, already filtered and ordered. Rows of panels not
     * shown, and headers removed for accessibility, are therefore gone from it too. Only
     * updateHomeItemList replaces it, under homeItemsLock.
     */
    private var homeItems = emptyList<HomeItem>()

    /**
     * Starts as an empty list, so observers get a value before the first panel has loaded.
     */
    internal val _bottomSheetList = MutableLiveData<List<HomeItem>>(emptyList())

    val bottomSheetList: LiveData<List<HomeItem>>
        get() = _bottomSheetList

    /**
     * Carries a navigation item id paired with a count. onETicketItemsLoaded fills it with the
     * ticketing tab and the number of e-ticket rows.
     */
    internal val _bottomBarNotification = MutableLiveData<Event<Pair<Int, Int>>>()

    val bottomBarNotification: LiveData<Event<Pair<Int, Int>>>
        get() = _bottomBarNotification

    /**
     * The loaders run one after another in this single coroutine. Those that launch their own
     * coroutine (favourite places, proposed trips, active trips) return at once and fill their
     * panel later.
     */
    init {
        viewModelScope.launch(dispatcherProvider.computation) {
            initCardTypes()
        }
    }

    /**
     * Only an IOException sets the error, with a fixed message when it has none. setValue is
     * allowed here because addToFavoriteDestination runs on the main dispatcher.
     */
    private val addFavoriteExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if(throwable is IOException) _error.value = (throwable.message ?: "Could not save the recent item in favorites")
                .toEvent()
    }

    /**
     * viewModelScope is cancelled by the framework, but the polling jobs hang from parentJob, so
     * they are cancelled here.
     */
    override fun onCleared() {
        parentJob.cancel()
        guidingStepIndexObserver?.let { guidingStepIndex?.removeObserver(it) }
        super.onCleared()
    }

    /**
     * Loads every panel once, in layout order. Both this and refreshCards call the same loaders,
     * but only this one starts the favourite places stream.
     */
    private suspend fun initCardTypes() {
        // An empty layout falls back on two panels. Those two also become the row order used by
        // updateHomeItemList when no card settings exist.
        val homePanel = appNetworkManager.network.layouts.homePanel
            .ifEmpty { listOf(HomePanels.ONGOING_TRIPS, HomePanels.FAVOURITE_PLACES) }
        homePanelOrderItems = homePanel
        homePanelOrderItems.forEach {
            when (it) {
                HomePanels.FAVOURITE_PLACES -> getFavoriteDestinations()
                HomePanels.SAVED_ROADMAPS -> getSavedRoadMapJourneys()
                HomePanels.GENERAL_DISRUPTIONS -> getGeneralDisruptions()
                HomePanels.FAVOURITE_LINE_DISRUPTIONS -> getFavoriteLinesDisruptions()
                HomePanels.FAVOURITE_SCHEDULE_DISRUPTIONS -> getFavoritesDisruptions()
                HomePanels.FAVOURITE_SCHEDULES -> getFavoritesSchedules()
                HomePanels.FAVOURITE_NEAR_SCHEDULES -> getNearFavoritesSchedules()
                HomePanels.NEAR_STOPAREAS -> getProximities()
                HomePanels.TOD_TRIPS -> getTodUserJourneys()
                // This panel mixes rows from two sources: the guiding step card first, then
                // whatever the ONGOING_TRIPS delegate supplies.
                HomePanels.ONGOING_TRIPS -> {
                    getGuidingRoadMapItems()
                    delegates.firstOrNull { delegate -> delegate.homePanelName == it }?.let { item ->
                        runDelegateItem(item)
                    }
                }
                HomePanels.PROPOSED_RIDESHARING_TRIPS -> getProposedTrips()
                HomePanels.ACTIVE_RIDESHARING_TRIPS -> getRidesharingUserJourneys()
                HomePanels.NETWORK_MAPS -> getNetworkMaps()
                HomePanels.INCOMING_TRIPS -> {
                    delegates.firstOrNull { delegate -> delegate.homePanelName == it }?.let { item ->
                        runDelegateItem(item)
                    }
                }
                // The e-ticket delegate also reports its row count, which onETicketItemsLoaded
                // sends to the bottom bar.
                HomePanels.ETICKET_IN_USE -> delegates.firstOrNull { delegate -> delegate.homePanelName == it }?.let { item ->
                    runDelegateItem(item) { count -> onETicketItemsLoaded(count) }
                }
                else -> {
                    // Panels without a loader are skipped
                }
            }
        }
    }

    /**
     * Replaces a delegate's panel with its fresh rows. block gets the row count on success and 0
     * on error. On error the old rows stay and the exception is only logged. A result that is
     * neither Success nor Error changes nothing.
     */
    private suspend fun runDelegateItem(
        delegate: HomeItemDelegate,
        block: (Int) -> Unit = {}
    ) {
        val items = delegate.getAdapterItems()
        if (items is Result.Success) {
            block(items.data.size)
            updateHomeItemList {
                // Rows are matched by their homePanel, so the delegate's old rows go even if the
                // new list is shorter.
                removeAll { item -> item.homePanel == delegate.homePanelName }
                addAll(items.data)
            }
        } else if (items is Result.Error) {
            block(0)
            Timber.w(items.exception)
        }
    }

    /**
     * Collects every delegate's adapter delegates into one list for the fragment's adapter.
     */
    fun getCustomDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<HomeItem>>> {
        return delegates.map { it.getCustomDelegates(fragment) }.flatten()
    }

    /**
     * changes gets the working copy both as receiver and as argument, so an edit can use either
     * form. For example, with panel order [ONGOING_TRIPS, FAVOURITE_PLACES] and no card settings,
     * an edited list [Favorite A, GuidingRoadMapJourney] comes out as [GuidingRoadMapJourney,
     * Favorite A]. Rows that no listed panel accepts are dropped.
     */
    internal suspend fun updateHomeItemList(changes: suspend MutableList<HomeItem>.(MutableList<HomeItem>) -> Unit) = homeItemsLock.withLock {
        val list = homeItems.toMutableList()
        list.changes(list)
        val homeList: MutableList<HomeItem> = mutableListOf()
        // When the use case returns a map, only keys whose value is true are laid out, in the
        // map's order. The panel order is used only when it returns null. A map with every value
        // false yields Unit from forEach, so no panels are laid out rather than the fallback
        // order.
        homeSettingsCards.invoke()
            ?.filter { it.value }
            ?.keys
            ?.forEach { value ->
                homeList.addAll(filterHomeItemForHomeCard(value, list))
            }
            ?: homePanelOrderItems.forEach { value ->
                homeList.addAll(filterHomeItemForHomeCard(value, list))
            }

        if (accessibilityHelper.isAccessibilityOn()) {
            homeList.removeAll { it is HomeItem.Header }
        }

        // Card options are set after filtering and header removal, because each row's corners
        // depend on the rows next to it in the final list.
        setCardOptions(homeList)
        if (hasCardsSettings) {
            homeList.add(CardsSettings())
        }
        homeItems = homeList
        // homeItems is written before the switch to the main dispatcher, so the next update, which
        // waits on the lock, starts from this list.
        withContext(dispatcherProvider.main) {
            publishHomeItemList(this@HomeBottomSheetViewModel, homeList)
        }
    }

    /**
     * The when has no else, so every HomePanels value must be handled here. A new enum entry fails
     * compilation until it gets a filter. Both disruption panels select the same rows, and so do
     * both schedule panels.
     */
    private fun filterHomeItemForHomeCard(
        homePanels: HomePanels,
        list: List<HomeItem>
    ): List<HomeItem> = list.filter {
        when (homePanels) {
            HomePanels.FAVOURITE_PLACES -> it is FavoriteHeader || it is Favorite || it is UnsetFavorite || it is RecentHeader || it is Recent
            HomePanels.SAVED_ROADMAPS -> it is JourneyHeader || it is Journey
            HomePanels.GENERAL_DISRUPTIONS -> it is DisruptionHeader || it is DisruptionHomeItem
            HomePanels.FAVOURITE_LINE_DISRUPTIONS,
            HomePanels.FAVOURITE_SCHEDULE_DISRUPTIONS -> it is FavoriteLineHeader || it is FavoriteLine
            HomePanels.FAVOURITE_SCHEDULES,
            HomePanels.FAVOURITE_NEAR_SCHEDULES -> it is FavoriteScheduleHeader || it is FavoriteSchedule
            HomePanels.NEAR_STOPAREAS -> it is ProximityHeader || it is HomeProximity
            HomePanels.TOD_TRIPS -> it is UserJourneyTodHeader || it is UserJourneyTod
            HomePanels.PROPOSED_RIDESHARING_TRIPS -> it is ProposedTripsHeader || it is ProposedTrip
            HomePanels.ACTIVE_RIDESHARING_TRIPS -> it is ActiveWeek
            HomePanels.NETWORK_MAPS -> it is NetworkMapsShortcut || it is NetworkMapsHeader
            // ONGOING_TRIPS: guiding roadmap items, otherwise the panel's delegate decides
            HomePanels.ONGOING_TRIPS -> it is GuidingRoadMapJourney ||
                    it is OngoingGuidingItemHeader ||
                    delegates
                            .firstOrNull { item -> item.getHomePanelName() == homePanels }
                            ?.getFilter(it) ?: false
            // These panels' rows are defined only by their delegate. A panel without a matching
            // delegate shows nothing.
            HomePanels.INCOMING_TRIPS, HomePanels.ETICKET_IN_USE -> delegates
                .firstOrNull { item -> item.getHomePanelName() == homePanels }
                ?.getFilter(it) ?: false
            // Banners never get rows in this list.
            HomePanels.BANNERS -> false
        }
    }

    /**
     * Runs on the IO dispatcher while holding recentsLock. For example, with [FavoriteHeader,
     * Favorite A, Recent X] and the loader returning [Y, Z], favourites present gives
     * [FavoriteHeader, A, Y, Z]. With no favourite places it gives [FavoriteHeader, A,
     * RecentHeader, Y, Z].
     */
    internal suspend fun getRecentItemsList(currList: List<HomeItem>): List<HomeItem> = recentsLock.withLock {
        withContext(
            dispatcherProvider.io
        ) {
            // The recent items shown before, with their header, give way to the ones read now.
            currList.filterNot { it is Recent || it is RecentHeader }.toMutableList().apply {
                // Returns the copy when no FavoriteHeader is present. Otherwise the recent items
                // are appended at the end of the list, not at the header's index.
                val recentListWithHeader =
                    findIndexOfFirst { it is FavoriteHeader }?.let { index ->
                        RecentItemsLoader(currList, this@HomeBottomSheetViewModel)(this@withContext).toMutableList()
                            .apply { add(0, FavoriteHeader) }
                            .apply {
                                // The store read decides the title: with no favourite places, the
                                // recent list needs its own RecentHeader. This header is then
                                // kept, since the subtraction below removes only FavoriteHeader.
                                if (nearPlacesUseCase().isEmpty())
                                    set(0, RecentHeader)
                            }
                            .toMutableList()

                    } ?: return@withContext this
                // A header alone (no recent item) is not added.
                if (recentListWithHeader.size > 1) {
                    // The panel's FavoriteHeader is already there: the recent items take no second one.
                    addAll(recentListWithHeader - FavoriteHeader)
                }
            }
        }
    }



    /**
     * Runs the same loaders as initCardTypes, except FAVOURITE_PLACES, which only rebuilds the
     * recent places because the favourite places stream already keeps the favourites current.
     */
    fun refreshCards(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        homePanelOrderItems.forEach { containerItem ->
            when (containerItem) {
                HomePanels.FAVOURITE_PLACES -> {
                    refreshRecent()
                }
                HomePanels.GENERAL_DISRUPTIONS -> {
                    getGeneralDisruptions()
                }
                HomePanels.SAVED_ROADMAPS -> {
                    getSavedRoadMapJourneys()
                }
                HomePanels.FAVOURITE_LINE_DISRUPTIONS -> {
                    getFavoriteLinesDisruptions()
                }
                HomePanels.FAVOURITE_SCHEDULE_DISRUPTIONS -> {
                    getFavoritesDisruptions()
                }
                HomePanels.FAVOURITE_SCHEDULES -> {
                    getFavoritesSchedules()
                }
                HomePanels.FAVOURITE_NEAR_SCHEDULES -> {
                    getNearFavoritesSchedules()
                }
                HomePanels.NEAR_STOPAREAS -> {
                    getProximities()
                }
                HomePanels.TOD_TRIPS -> {
                    getTodUserJourneys()
                }
                HomePanels.PROPOSED_RIDESHARING_TRIPS -> {
                    getProposedTrips()
                }
                HomePanels.ACTIVE_RIDESHARING_TRIPS -> {
                    getRidesharingUserJourneys()
                }
                HomePanels.NETWORK_MAPS -> {
                    getNetworkMaps()
                }
                HomePanels.ONGOING_TRIPS -> {
                    getGuidingRoadMapItems()
                    // The delegate lookup runs each time, so the delegate list is searched again
                    // on every refresh.
                    delegates
                        .firstOrNull { item -> item.getHomePanelName() == containerItem }
                        ?.let {
                            runDelegateItem(
                                delegate = it,
                            )
                        }
                }
                HomePanels.INCOMING_TRIPS -> {
                    delegates
                        .firstOrNull { item -> item.getHomePanelName() == containerItem }
                        ?.let {
                            runDelegateItem(
                                delegate = it,
                            )
                        }
                }
                HomePanels.ETICKET_IN_USE -> {
                    delegates
                        .firstOrNull { item -> item.getHomePanelName() == containerItem }
                        ?.let { delegate ->
                            runDelegateItem(
                                delegate = delegate,
                                block = { count ->
                                    onETicketItemsLoaded(count)
                                }
                            )
                        }
                }
                // The when covers every panel here too, so adding an enum value forces a decision
                // in this place.
                HomePanels.BANNERS -> {
                    // Not used here
                }
            }
        }
    }


    /**
     * Starts a new polling job under parentJob after cancelling the previous one. The scope has no
     * dispatcher, so the coroutine runs on Dispatchers.Default. The favourite schedules are loaded
     * once before pollFavoriteNextDepartures takes over.
     */
    fun startFavoriteNextDeparturesPolling() {
        favoriteNextDepartureJob?.cancel()
        val job = Job(parentJob)
        CoroutineScope(job).launch {
            getFavoritesSchedules()
            pollFavoriteNextDepartures(job, this@HomeBottomSheetViewModel)
        }
        // The field is set after launch, but cancelling the job also cancels the coroutine
        // launched in its scope.
        favoriteNextDepartureJob = job
    }

    /**
     * The cancelled job stays in the field. Starting again cancels it a second time, which has no
     * effect.
     */
    fun stopFavoriteNextDeparturesPolling() {
        favoriteNextDepartureJob?.cancel()
    }

    fun refreshTodJourneys(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        getTodUserJourneys()
    }

    /**
     * The row leaves the list before the manager is asked to delete the place. The call waits for
     * the first resource that is not LOADING, and its status is not checked here.
     */
    fun removeFavoriteDestination(item: Favorite) = viewModelScope.launch(dispatcherProvider.main) {
        updateHomeItemList { it.remove(item) }
        favoriteManager.removeFavoritePlace(item.id).getNextValue { it?.status != Status.LOADING }
    }

    /**
     * Compares by title only: a recent place whose title equals any favourite's title cannot be
     * added.
     */
    fun canRecentItemBeAddedToFavorite(item: Recent): Boolean =
         homeItems.none { it is Favorite && it.title == item.title }


    /**
     * A resource that is not SUCCESS ends in an IOException, which addFavoriteExceptionHandler
     * turns into an error event.
     */
    fun addToFavoriteDestination(item: Recent) = viewModelScope.launch(dispatcherProvider.main + addFavoriteExceptionHandler) {
        val request = FavoritePlaceRequest().apply {
            picto = FavoritePlace.Icon.STAR
            label = item.title
            id = item.poi.idWithPrefix
            // The POI mode is one above the ISPlace.Type ordinal: mode 1 maps to ordinal 0, mode 3
            // to ordinal 2.
            type = ISPlace.Type.fromOrdinal(item.poi.mode - 1)
            address = ISAddress().let {
                it.city = item.poi.data.city
                it.postCode = item.poi.data.postCode
                it.lat = item.poi.data.lat
                it.lon = item.poi.data.lon
                it.name = item.poi.data.name
                it
            }

        }
        // Suspends until the manager emits a resource whose status is not LOADING. A null resource
        // falls to the else branch.
        val resource = favoriteManager.addFavoritePlace(request).getNextValue { it?.status != Status.LOADING }

        when (resource?.status) {
            Status.SUCCESS -> {
                // After a successful add, the recent places are read again and replace the working
                // list, so the places panel matches the stores.
                updateHomeItemList {
                    val newList = getRecentItemsList(it)
                    it.clear()
                    it.addAll(newList)
                }
            }
            Status.ERROR -> {
                throw IOException(resource?.message)
            }
            else -> {
                throw IOException("Could not save the recent item in favorites")
            }
        }
    }

    /**
     * The recent item is deleted from the store used by the active search before the panel is
     * rebuilt from that store.
     */
    fun removeRecent(item: Recent) = viewModelScope.launch(dispatcherProvider.io) {
        if (hasNewSearch)
            Feature.Search.removeRecentItem(applicationContext, item.poi.data.id)
        else
            recentQueriesManager.removeItem(item.poi)
        updateHomeItemList {
            val newList = getRecentItemsList(it)
            it.clear()
            it.addAll(newList)
        }
    }

    /**
     * updateHomeItemList already publishes on the main dispatcher, so it can run from the IO
     * context used here.
     */
    private suspend fun refreshRecent() {
        withContext(dispatcherProvider.io) {
            updateHomeItemList {
                val newList = getRecentItemsList(it)
                it.clear()
                it.addAll(newList)
            }
        }
    }

    /**
     * As with places, the row is removed first and the manager's final status is not checked.
     */
    fun removeFavoriteSchedule(item: FavoriteSchedule) = viewModelScope.launch(dispatcherProvider.main) {
        updateHomeItemList { it.remove(item) }
        favoriteManager.removeFavoriteSchedule(item.favoriteSchedule.id).getNextValue { it?.status != Status.LOADING }
    }

    /**
     * StoreRequest.cached with refresh true emits the cached places, then fresh ones. Responses
     * without data (loading, error) give null and are skipped. The collection lasts until
     * viewModelScope ends, so calling this again would add a second collector.
     */
    private fun getFavoriteDestinations() {
        favoriteRepository.favoritePlaces.stream(StoreRequest.cached(Unit, true))
            .distinctUntilChanged()
            .onEach {
                Timber.d("Favorite places changed : $it")
                val list = it.dataOrNull()
                if (list != null) {
                    val places =
                        list.map { place -> place.label + " " + place.addressName }
                    Timber.d("Favorite places : $places")
                    setFavoritesItems(list)
                }
            }
            .flowOn(dispatcherProvider.computation).launchIn(this.viewModelScope)
    }

    /**
     * A null step index and an index past the journey's steps both end with currentStep null,
     * which removes the ongoing card.
     */
    private suspend fun getGuidingRoadMapItems() {
        val currentStepIndex = guidingManager.currentStepIndex.value

        if(currentStepIndex == null) {
            setGuidingRoadMapItems(
                currentStep = null
            )
        } else {
            val journey = guidingManager.journey
            val currentStep = journey.steps?.getOrNull(currentStepIndex)

            setGuidingRoadMapItems(
                currentStep = currentStep
            )
        }
    }

    /**
     * Schedules without a line give no id. If none are left, the panel switches to its empty
     * state, as with no favourite lines.
     */
    @Deprecated("Favorite schedule disruptions are replaced with favorite lines", ReplaceWith("getFavoriteLinesDisruptions()"))
    private suspend fun getFavoritesDisruptions() {
        val favoriteScheduleIds =
            getFavoriteSchedules()?.mapNotNull { it.favoriteSchedule.line?.id }
        // The empty state is inserted only where the panel already has a FavoriteLine or empty
        // state row. A list without either is left unchanged.
        if (favoriteScheduleIds.isNullOrEmpty()) {
            updateHomeItemList { items ->
                val index =
                    items.indexOfFirst { item -> item is FavoriteLine || item is FavoriteLineEmptyState }
                if (index == -1) return@updateHomeItemList

                items.clearAllFollowingDisruptionModels()
                items.add(index, FavoriteLineEmptyState())
            }
            return
        }
        // Disruptions found but touching no favourite line produce no rows, and
        // setFavoriteLineItems then leaves only the header.
        val disruptions =
            favoriteDisruptions(favoriteScheduleIds)
        if (disruptions.isEmpty()) {
            updateHomeItemList { items ->
                val index =
                    items.indexOfFirst { item -> item is FavoriteLine || item is NoFavoriteLineFound }
                if (index == -1) return@updateHomeItemList

                items.clearAllFollowingDisruptionModels()
                items.add(index, NoFavoriteLineFound())
            }
        } else {
            val filtered = filterLineTimeSortedDisruptions(disruptions, favoriteScheduleIds)
            setFavoriteLineItems(filtered)
        }
    }

    /**
     * The favourite lines counterpart: the same three outcomes (no favourites, no disruptions,
     * disruption rows), with line ids taken from the favourites manager.
     */
    private suspend fun getFavoriteLinesDisruptions() {
        val favoriteLineIds = getFavoriteLines()

        if (favoriteLineIds.isEmpty()) {
            updateHomeItemList { items ->
                val index =
                    items.indexOfFirst { item -> item is FavoriteLine || item is FavoriteLineEmptyState }
                if (index == -1) return@updateHomeItemList

                items.clearAllFollowingDisruptionModels()
                items.add(index, FavoriteLineEmptyState())
            }
            return
        }
        val disruptions = favoriteDisruptions(favoriteLineIds)
        if (disruptions.isEmpty()) {
            updateHomeItemList { items ->
                val index =
                    items.indexOfFirst { item -> item is FavoriteLine || item is NoFavoriteLineFound }
                if (index == -1) return@updateHomeItemList

                items.clearAllFollowingDisruptionModels()
                items.add(index, NoFavoriteLineFound())
            }
        } else {
            val filtered = filterLineTimeSortedDisruptions(disruptions, favoriteLineIds)
            setFavoriteLineItems(filtered)
        }
    }

    /**
     * Waits on the main dispatcher for the first emission carrying data. A null result gives an
     * empty list, which leads to the empty state.
     */
    private suspend fun getFavoriteLines() = withContext(dispatcherProvider.main) {
        favoriteManager
            .favoriteLines
            .getNextValue { resource -> resource?.data != null }
            ?.let {
                it.data?.map { line -> line.id }
            }.orEmpty()
    }

    /**
     * Returns null when no resource with data arrives. Callers then skip the schedule update.
     */
    suspend fun getFavoriteSchedules() = withContext(dispatcherProvider.main) {
        favoriteManager
            .favoriteSchedules
            .getNextValue { resource -> resource?.data != null }
            ?.let { it.data?.map { schedule -> FavoriteSchedule(schedule) } }
    }

    /**
     * For example, with favourites [L1, L2] and current disruptions D1 (lines L1, L2), D2 (L2) and
     * D1 again from a later slot, the result is L1 with {D1} and L2 with {D1, D2}. A line with no
     * disruption gets no item. Order within a line follows HashMap iteration, not the input order.
     */
    private fun filterLineTimeSortedDisruptions(linesDisruptionList: List<LineTimeSortedLinesDisruptions>, favoriteLineIds: List<String>)
            : List<DisruptionsStatesFavLineDisruptionsAdapterItem> {

        val res = mutableListOf<DisruptionsStatesFavLineDisruptionsAdapterItem>()
        favoriteLineIds.forEach { favLineId ->
            // key: disruption id, value: disruption

            val disruptionsByDisruptedLine = hashMapOf<String, LinesDisruption>()

            // Rebuilt from every time slot for each favourite line. Only currentDisruptions are
            // read, and a null slot list counts as empty.
            val disruptions: MutableList<LinesDisruption> = mutableListOf()

            // Add all the 'currentDisruptions' of all the time slots to a list.
            linesDisruptionList.forEach { sortedLineDisruption ->
                val currentDisruptions: List<LinesDisruption> = sortedLineDisruption.currentDisruptions ?: listOf()

                disruptions.addAll(currentDisruptions)
            }

            // A disruption id already kept is skipped, so the same disruption in two slots counts
            // once.
            disruptions.forEach { disruption ->
                if (!disruptionsByDisruptedLine.containsKey(disruption.id)) {
                    disruption.lines.forEach { disruptedLine ->
                        if (disruptedLine.id == favLineId) {
                            disruptionsByDisruptedLine[disruption.id] = disruption
                        }
                    }
                }
            }

            if (disruptionsByDisruptedLine.values.isNotEmpty())
                res.add(
                    DisruptionsStatesFavLineDisruptionsAdapterItem(lineManager.getLineById(favLineId),
                        ArrayList(disruptionsByDisruptedLine.values), true, false)
                )
        }

        return res.toList()
    }

    /**
     * Proximity rows need both the permission and a known position. If the position is null, the
     * method returns and keeps the previous rows. A refused permission or an empty result removes
     * the panel.
     */
    private suspend fun getProximities() {
        if (location.checkLocationPermission(true)) {
            val userPosition = location.getLastKnownPosition() ?: return
            // A stored preference flag, false when never set, is passed to the proximity use case.
            val showDisabledAroundMe = applicationContext.getSharedBool("pref_display_for_disabled_aroundme_onlaunch", false)
            val proximityList = proximities(showDisabledAroundMe, userPosition)
            if (proximityList.isNotEmpty()) {
                setProximityItems(proximityList)
                return
            }
        }

        updateHomeItemList { removeAll(ProximityFilter) }
    }

    /**
     * The loader, success and error handlers are separate classes that receive this ViewModel.
     */
    private suspend fun getTodUserJourneys() {
        viewModelScope.task<List<UserJourneyTod>> {
            request(block = TodUserJourneysLoader(this@HomeBottomSheetViewModel))

            success(block = TodUserJourneysSuccess(this@HomeBottomSheetViewModel))

            error(block = TodUserJourneysError())
        }
    }

    internal fun getLiveUserJourney(context: Context, userJourney: UserJourneyTod) {
        Timber.d("GET LIVE USER_JOURNEY ${userJourney.id}")
        // Starts a request for this TOD journey's live service and hands the result to
        // LiveUserJourneySuccess.
        viewModelScope.task<LiveData<LiveService>> {
            request(block = LiveUserJourneyRequest(this@HomeBottomSheetViewModel, context, userJourney))
            success(block = LiveUserJourneySuccess(userJourney))
        }
    }

    /**
     * With no saved journeys, the journey rows are removed. A journey without from or to gets
     * empty text and a null position, and an unparsable start date becomes the current time.
     */
    suspend fun getSavedRoadMapJourneys() {
        val journeyHeader = JourneyHeader(R.string.home_bottom_sheet_header_favorite_journeys)
        val journeysSaved = legacyFavoriteJourneyManager.getAll()
        if (journeysSaved.isNullOrEmpty()) {
            updateHomeItemList { JourneyRemover(it) }
        } else {
            val journeys = journeysSaved.map { journey ->
                Journey(
                    id = journey.journey.id,
                    name = journey.name,
                    from = journey.journey.from?.nameAndCity ?: "",
                    fromPosition = journey.journey.from?.position?.toModel(),
                    to = journey.journey.to?.nameAndCity ?: "",
                    toPosition = journey.journey.to?.position?.toModel(),
                    date = DateTools.parseISO8601Date(journey.journey.realstartdatetime) ?: Date(),
                    lineModeItems = HomeViewModelUtils.getModeLineItemsFromJourney(journey.journey),
                )
            }.toMutableList()

            if (!requestedJourneyAlerting) {
                requestedJourneyAlerting = true //Avoid duplicate job

                this.addAsyncAlertingToEligibleJourneys(journeysSaved)
            }

            // The header goes first, and SavedJourneysReplacer receives the journey rows together
            // with it.
            val savedRoadMapJourneys = mutableListOf<HomeItem>(journeyHeader)
            savedRoadMapJourneys.addAll(journeys)
            updateHomeItemList { SavedJourneysReplacer(savedRoadMapJourneys)(it) }
        }
    }

    /**
     * Update the view with the journeys that should be synchronized before updating the view with the Journeys.
     *
     * @param journeys the list of Journeys to be scanned to determine if they should be synchronized with their favoritePlace.
     */
    private fun addAsyncAlertingToEligibleJourneys(journeys: List<FavoriteJourney>) : Job {
        // Runs on the main dispatcher. If the places cache is empty and the manager gives no data,
        // the method returns without touching the list.
        return viewModelScope.launch(dispatcherProvider.main) {
            val favoritePlaces = favoritePlaces ?:
                favoriteManager.getFavoritePlaces().getNextValue(FavoritePlacesPredicate)?.data?.also { this@HomeBottomSheetViewModel.favoritePlaces = it } ?: return@launch

            // Each eligible journey is requested in parallel on IO. awaitAll fails as a whole if
            // one request throws, and then no update is made. Null results are dropped before the
            // rows are replaced.
            journeys.filter { journey ->
                journey.shouldHaveAlerting(favoritePlaces)
            }.map { journey ->
                async(dispatcherProvider.io, block = AlertingJourneyRequest(this@HomeBottomSheetViewModel, journey = journey))
            }.awaitAll().also { journeysWithSynchronizedSchedules ->
                Timber.d("updateHomeItemList")
                updateHomeItemList { EligibleJourneysUpdate(journeysWithSynchronizedSchedules.filterNotNull())(it) }
            }
        }
    }

    /**
     * Only car journeys between the first HOME place and the first WORK place, in either
     * direction, qualify. Positions must match exactly: a journey from home to work qualifies, but
     * one starting a metre off home does not. A missing home or work position rules every journey
     * out.
     */
    private fun FavoriteJourney.shouldHaveAlerting(places: List<IFavoritePlace<*>>): Boolean {
        val homePosition = places.firstOrNull { it.picto == FavoritePlace.Icon.HOME }
        val workPosition = places.firstOrNull { it.picto == FavoritePlace.Icon.WORK }
        return if (!journey.isJourneyCar) false else {
            val home = homePosition?.position
            val work = workPosition?.position
            if (home == null || work == null) {
                false
            } else {
                val homeLatLng = LatLng(home.latitude, home.longitude)
                val workLatLng = LatLng(work.latitude, work.longitude)
                (journey.from?.position?.toModel() == homeLatLng) && (journey.to?.position?.toModel() == workLatLng) ||
                        (journey.from?.position?.toModel() == workLatLng) && (journey.to?.position?.toModel() == homeLatLng)
            }
        }
    }

    /**
     * The schedules are read off the main thread, and the list is updated only when they exist.
     */
    private suspend fun getFavoritesSchedules() {
        withContext(dispatcherProvider.io) {
            getFavoriteSchedules()
        }?.run {
            updateListWithFavoriteDepartures(favoriteSchedules = this)
        }
    }

    /**
     * Loads the favorite schedules and keeps the ones near the last known position,
     * falling back on the network position when it is missing or the permission is not granted.
     */
    private suspend fun getNearFavoritesSchedules() {
        // Inside run, getLastKnownPosition and checkLocationPermission are called on the location
        // client, while getAppNetworkManager is this ViewModel's accessor.
        getLocation().run {
            val lastKnownPosition: LatLng? = getLastKnownPosition() // cached position
            val location: LatLng? =
                if (!checkLocationPermission(true) || lastKnownPosition == null) {
                    getAppNetworkManager().getNetwork().getPosition() // network location
                } else lastKnownPosition

            withContext(dispatcherProvider.io) {
                getFavoriteSchedules()
            }?.run {
                updateListWithFavoriteDepartures(
                    favoriteSchedules = filterFavoriteNextDeparturesByLocation(
                        favorites = this,
                        currentPosition = location
                    )
                )
            }
        }
    }

    /**
     * A favourite with stop areas is placed at its first stop area. Otherwise a
     * FavoriteNextDeparture uses its own position, and any other favourite is dropped. A null
     * current position empties the list. Each favourite is kept when MapTools.isInRadius accepts
     * it for the 1000 m limit.
     */
    private fun filterFavoriteNextDeparturesByLocation(
        favorites: List<FavoriteSchedule>?,
        currentPosition: LatLng?
    ): List<FavoriteSchedule> = buildList {
        favorites?.forEach { favorite ->
            if (favorite.nextDeparture?.hasStopAreas() == true) {
                // If the first stop area has no position, the favourite is dropped, without
                // falling back on the stored position.
                val stopAreaPosition =
                    favorite.nextDeparture?.stopAreas?.getOrNull(0)?.stopArea?.position?.toModel()
                if (currentPosition != null && stopAreaPosition != null && MapTools.isInRadius(
                        currentPosition,
                        stopAreaPosition,
                        NEARBY_FAVORITES_MAX_DISTANCE_IN_METERS
                    )
                ) {
                    add(favorite)
                }
            } else if (favorite.favoriteSchedule.data is FavoriteNextDeparture) {
                val position = (favorite.favoriteSchedule.data as FavoriteNextDeparture).position
                val stopAreaPosition = position?.toModel()
                if (currentPosition != null && stopAreaPosition != null && MapTools.isInRadius(
                        currentPosition,
                        stopAreaPosition,
                        NEARBY_FAVORITES_MAX_DISTANCE_IN_METERS
                    )
                ) {
                    add(favorite)
                }
            }
        }
    }

    /**
     * Applies the given favorite schedules on the main dispatcher
     */
    private suspend fun updateListWithFavoriteDepartures(favoriteSchedules: List<FavoriteSchedule>) {
        // Passes the schedules, with this ViewModel, to the two-argument
        // updateListWithFavoriteDepartures on the main dispatcher.
        withContext(dispatcherProvider.main) {
            updateListWithFavoriteDepartures(favoriteSchedules, this@HomeBottomSheetViewModel)
        }
    }

    /**
     * Loads the next departures of a specific favorite
     */
    fun getFavoriteNextDeparture(fav: FavoriteSchedule): Job = viewModelScope.launch(dispatcherProvider.io) {
        val favoriteNextDeparturesChange = getFavoriteNextDepartures()(fav)
        withContext(dispatcherProvider.main) {
            applyFavoriteNextDeparture(favoriteNextDeparturesChange)
        }
    }

    /**
     * The use case is called with the key DISRUPTIONS_INFO. An empty result still goes through
     * applyHomeItemDiruptionChanges with an empty list.
     */
    private suspend fun getGeneralDisruptions() = withContext(dispatcherProvider.io) {
        val disruptions = getDisruptions()("DISRUPTIONS_INFO")
        if (disruptions.isNotEmpty()) {
            setDisruptionItems(disruptions)
        } else {
            //no disruption to display
            updateHomeItemList { currentList ->
                currentList.applyHomeItemDiruptionChanges(
                    disruptions = emptyList()
                )
            }
        }
    }

    /**
     * Without a signed-in user, nothing is requested and the existing rows stay.
     */
    private fun getProposedTrips() {
        userManager.user?.let { user ->
            viewModelScope.task<RidesharingAds> {
                request { proposedTripsRequest(user) }
                success(block = ProposedTripsCollector(this@HomeBottomSheetViewModel))
            }
        }
    }

    /**
     * The ActiveWeek rows replace the old ones only when the request succeeds.
     */
    private fun getRidesharingUserJourneys(): Job =
        viewModelScope.task<List<ActiveWeek>> {
            request { userJourneysRequest() }
            success { setActiveTripsItems(it) }
        }

    /**
     * The shortcut row is removed, then added back only when the layout names at least one maps
     * tab. No header is added here.
     */
    private suspend fun getNetworkMaps() {
        Timber.i("Adding network maps shortcut")

        val homeMapsTabNames =
            appNetworkManager.network.layouts.networkMapsTabNames.orEmpty()

        updateHomeItemList {
            removeAll { it is NetworkMapsShortcut }
            if (homeMapsTabNames.isNotEmpty()) {
                add(NetworkMapsShortcut())
            }
        }
    }

    /**
     * Launched so the places stream's onEach does not wait for the recent places read.
     */
    private fun setFavoritesItems(list: List<IFavoritePlace<Any>>) =
        viewModelScope.launch(dispatcherProvider.io) {
            favoritesItemsUpdate(list)
        }

    /**
     * The header is put first, and the whole disruption group replaces the old one in a single
     * locked update.
     */
    private suspend fun setDisruptionItems(disruptions: List<Disruption>) {
        disruptions
            .asSequence()
            .map { DisruptionHomeItem(disruption = it) }
            .toMutableList<HomeItem>()
            .apply {
                add(0, DisruptionHeader(R.string.home_transit_section_headlines))
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is DisruptionHeader || it is DisruptionHomeItem }
                    addAll(updatedList)
                }
            }
    }

    // RIDESHARING
    internal suspend fun setTripsItems(ads: List<RidesharingAd>) {
        // Always one header and one ProposedTrip row, even for no ads, when tripCount is 0. The
        // ads are ordered by drivingTime, shortest first.
        mutableListOf<HomeItem>()
            .apply {
                add(
                    0,
                    ProposedTripsHeader(
                        titleRes = R.string.home_widget_proposed_ridesharing_trips,
                    ),
                )
                add(
                    ProposedTrip(
                        tripCount = ads.size,
                        ads =
                            ads
                                .sortedWith(compareBy { it.drivingTime }),
                    ),
                )
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is ProposedTripsHeader || it is ProposedTrip }
                    addAll(updatedList)
                }
            }
    }

    /**
     * Rows are used as given: no header is added for this panel.
     */
    private suspend fun setActiveTripsItems(userJourneys: List<ActiveWeek>) {
        userJourneys
            .toMutableList()
            .let { updatedList ->
                updateHomeItemList {
                    removeAll { it is ActiveWeek }
                    addAll(updatedList)
                }
            }
    }

    /**
     * Only nearby proximities become rows. The header is added even when the filter keeps none, so
     * a list of three distant stops shows just the header.
     */
    private suspend fun setProximityItems(proximityList: List<Proximity>) {
        proximityList
            .asSequence()
            .filter(Proximity::isNearBy)
            .map { HomeProximity(it) }
            .toMutableList<HomeItem>()
            .apply {
                add(0, ProximityHeader(R.string.home_transit_section_proximity))
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is ProximityHeader || it is HomeProximity }
                    addAll(updatedList)
                }
            }
    }

    // TOD
    internal suspend fun setTodUserJourneyItems(journeys: List<UserJourneyTod>) {
        // An empty list adds nothing, so the old rows and header are removed and the panel
        // disappears.
        mutableListOf<HomeItem>()
            .apply {
                if (journeys.isNotEmpty()) {
                    add(UserJourneyTodHeader(R.string.home_widget_tod_trips_title))
                    addAll(journeys)
                }
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is UserJourneyTodHeader || it is UserJourneyTod }
                    addAll(updatedList)
                }
            }
    }

    /**
     * Only lines with at least one disruption are kept. The header is added even when none remain.
     */
    private suspend fun setFavoriteLineItems(fav: List<DisruptionsStatesFavLineDisruptionsAdapterItem>) {
        fav
            .asSequence()
            .filter { favLineItem ->
                favLineItem.lineAndDisruptions?.any { line ->
                    line.disruptionsNumber() > 0
                } ?: false
            }
            .map { FavoriteLineAdapterItem(it) }
            .toMutableList<HomeItem>()
            .apply {
                add(
                    0,
                    FavoriteLineHeader(R.string.home_transit_section_disruptions),
                )
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is FavoriteLineHeader || it is FavoriteLine }
                    addAll(updatedList)
                }
            }
    }

    /**
     * The header is added even for an empty list of favourites.
     */
    internal suspend fun setFavoriteScheduleItems(fav: List<FavoriteSchedule>) {
        fav
            .toMutableList<HomeItem>()
            .apply {
                add(0, FavoriteScheduleHeader(R.string.home_transit_section_schedules))
            }.also {
                Timber.d("FavoriteScheduleItems : $it")
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is FavoriteScheduleHeader || it is FavoriteSchedule }
                    addAll(updatedList)
                }
            }
    }

    /**
     * Replaces the row whose id matches. A null favourite, or one no longer in the list, changes
     * nothing.
     */
    private suspend fun setFavoriteScheduleNextDepartureItem(fav: FavoriteSchedule?) {
        updateHomeItemList {
            fav?.let { schedule ->
                val index = indexOfFirst { it is FavoriteSchedule && it.id == schedule.id }
                if (index >= 0) {
                    set(index, schedule)
                }
            }
        }
    }

    /**
     * The guiding rows go in at index 0. updateHomeItemList keeps the relative order within a
     * panel, so they come before the delegate's rows of the same ongoing trips panel.
     */
    private suspend fun setGuidingRoadMapItems(currentStep: Step?) {
        if (currentStep != null) {
            val guidingItems =
                mutableListOf<HomeItem>(
                    OngoingGuidingItemHeader(R.string.home_booking_ongoing_title),
                    GuidingRoadMapJourney(
                        duration = currentStep.timelineDurationInSec,
                        cardOptions =
                            HomeItem.CardOptions(
                                topLeft = true,
                                topRight = true,
                                bottomLeft = true,
                                bottomRight = true,
                                topMarginDp = 10,
                                strokeColor = ColorResource(R.color.guiding_around_me_color),
                                roundinRes = R.drawable.around_me_card_view_cornered_stroke,
                                rippleColor = ColorResource(R.color.guiding_around_me_color),
                            ),
                    ),
                )

            updateHomeItemList {
                removeAll { it is OngoingGuidingItemHeader || it is GuidingRoadMapJourney }
                addAll(0, guidingItems)
            }
        } else {
            // Without a current step, both the header and the card of the ongoing guiding are
            // removed.
            updateHomeItemList {
                removeAll { it is OngoingGuidingItemHeader }

                removeAll { it is GuidingRoadMapJourney }
            }
        }
    }

    /**
     * Header flags are set on the header objects themselves. The other rows are replaced in place
     * by copies whose card options depend on the rows next to them. Replacing an element does not
     * change the list's size, so the indexed loop stays valid.
     */
    private fun setCardOptions(items: MutableList<HomeItem>) {
        // the first decorated header loses its image decoration
        (items.firstOrNull { it is HomeItem.Header && it.hasImageDecoration } as? HomeItem.Header)?.let {
            it.hasImageDecoration = false
        }
        // the first header of the list gets the image decoration
        (items.firstOrNull { it is HomeItem.Header } as? HomeItem.Header)?.let {
            it.hasImageDecoration = true
        }

        items
            .forEachIndexed { index, itemViewType ->
                val previousItemViewType = items.getOrNull(index - 1)
                val nextItemViewType = items.getOrNull(index + 1)

                when (itemViewType) {
                    is Info -> {
                        // A run of Info rows forms one card: for example, with three in a row, the
                        // first has its top left corner and top border, the last its bottom ones,
                        // and the middle has neither. The right corners are always rounded.
                        val isLightVersionBelow = previousItemViewType is Info
                        val isLightVersionAbove = nextItemViewType is Info
                        items[index] = itemViewType.copy(
                            cardOptions =
                                HomeItem.CardOptions(
                                    topLeft = !isLightVersionBelow,
                                    bottomLeft = !isLightVersionAbove,
                                    topRight = true,
                                    bottomRight = true,
                                    topBorder = !isLightVersionBelow,
                                    bottomBorder = !isLightVersionAbove,
                                ),
                        )
                    }

                    is UserJourneyTod ->
                        items[index] = itemViewType.copy(cardOptions = HomeItem.CardOptions.All())

                    is Journey ->
                        items[index] = itemViewType.copy(cardOptions = HomeItem.CardOptions.All())

                    is UnsetFavorite -> {
                        // Favorite, UnsetFavorite and Recent rows that follow one another form one
                        // card. For example, in [FavoriteHeader, Favorite A, UnsetFavorite Home,
                        // Recent X], A has only a top border, Home has none and X has only a
                        // bottom border.
                        val isTopBorderVisible = previousItemViewType !is UnsetFavorite && previousItemViewType !is Favorite
                        val isBottomBorderVisible =
                            nextItemViewType !is Favorite && nextItemViewType !is Recent && nextItemViewType !is UnsetFavorite
                        val unsetFavoriteCardOptions =
                            HomeItem.CardOptions(
                                topLeft = isTopBorderVisible,
                                bottomLeft = isBottomBorderVisible,
                                topRight = true,
                                bottomRight = true,
                                topBorder = isTopBorderVisible,
                                bottomBorder = isBottomBorderVisible,
                                topMarginDp = 8,
                                strokeColor = ColorResource(R.color.guiding_around_me_color),
                            )

                        items[index] =
                            itemViewType.copy(
                                cardOptions = unsetFavoriteCardOptions,
                            )
                    }

                    is Favorite -> {
                        val isTopBorderVisible = previousItemViewType !is Favorite && previousItemViewType !is UnsetFavorite
                        val isBottomBorderVisible =
                            nextItemViewType !is Favorite && nextItemViewType !is Recent && nextItemViewType !is UnsetFavorite
                        val favoriteCardOptions =
                            HomeItem.CardOptions(
                                topLeft = isTopBorderVisible,
                                bottomLeft = isBottomBorderVisible,
                                topRight = true,
                                bottomRight = true,
                                topBorder = isTopBorderVisible,
                                bottomBorder = isBottomBorderVisible,
                                topMarginDp = 8,
                            )

                        items[index] =
                            itemViewType.copy(
                                cardOptions = favoriteCardOptions,
                            )
                    }

                    is Recent -> {
                        // A Recent row after any favourite row has no top border. Its bottom
                        // border is dropped only before a Favorite or another Recent.
                        val isTopBorderVisible = previousItemViewType !is Favorite && previousItemViewType !is Recent && previousItemViewType !is UnsetFavorite
                        val isBottomBorderVisible =
                            nextItemViewType !is Favorite && nextItemViewType !is Recent
                        val recentCardOptions =
                            HomeItem.CardOptions(
                                topLeft = isTopBorderVisible,
                                bottomLeft = isBottomBorderVisible,
                                topRight = true,
                                bottomRight = true,
                                topBorder = isTopBorderVisible,
                                bottomBorder = isBottomBorderVisible,
                                topMarginDp = 8,
                            )

                        items[index] =
                            itemViewType.copy(
                                cardOptions = recentCardOptions,
                            )
                    }

                    is FavoriteSchedule ->
                        items[index] =
                            itemViewType.copy(cardOptions = HomeItem.CardOptions.All())

                    is NetworkMapsShortcut -> items[index] =
                        itemViewType.copy(cardOptions = HomeItem.CardOptions.All())

                    else ->
                        delegates.forEach { delegate ->
                            delegate.setCustomCardOptions(items, index, previousItemViewType, nextItemViewType)
                        }
                }
            }
    }

    /**
     * Wraps a message as a one-time Event for the error LiveData.
     */
    private fun String.toEvent() = Event(this)

    /**
     * postValue, so the count can be sent from the background dispatchers that run the delegates.
     * An error sends 0.
     */
    private fun onETicketItemsLoaded(count: Int) {
        _bottomBarNotification.postValue(Event(R.id.navigation_ticketing to count))
    }

    /**
     * Gives null instead of -1 when no row matches, so getRecentItemsList can return early with
     * the elvis operator.
     */
    private fun List<HomeItem>.findIndexOfFirst(predicate: (HomeItem) -> Boolean): Int? =
        indexOfFirst(predicate).takeIf { it >= 0 }

    /**
     * Read through this accessor inside getNearFavoritesSchedules, where run makes the client the
     * receiver.
     */
    @JvmName("locationClient")
    private fun getLocation() = location

    private fun getAppNetworkManager() = appNetworkManager

    /**
     * Returns the use case that getFavoriteNextDeparture invokes with a single favourite.
     */
    @JvmName("favoriteNextDeparturesUseCase")
    private fun getFavoriteNextDepartures() = favoriteNextDepartures

    /**
     * The same use case serves every call of getGeneralDisruptions.
     */
    @JvmName("generalDisruptionsUseCase")
    private fun getDisruptions() = disruptions

    /** Puts the favourite's refreshed departures in its row; null (they could not be had) leaves the row. */
    private suspend fun applyFavoriteNextDeparture(favorite: FavoriteSchedule?) =
        setFavoriteScheduleNextDepartureItem(favorite)

    /**
     * Used as the request block of getProposedTrips' task.
     */
    private suspend fun proposedTripsRequest(user: User) = ridesharingAdsUseCase(user)

    private suspend fun userJourneysRequest() = activeWeekUseCase()

    /** The favourite places first, up to [MAX_NUMBER_OF_FAVORITES], an unset home and work when missing, then the recent places. */
    private suspend fun favoritesItemsUpdate(places: List<IFavoritePlace<Any>>) {
        // Favourites are sorted by order and capped at five. The unset rows check every place, so
        // a HOME place ranked sixth hides both its row and the unset Home row. With no places, the
        // result is [FavoriteHeader, unset Home, unset Work, RecentHeader, recents…].
        val favorites = mutableListOf<HomeItem>(FavoriteHeader)
        places.sortedBy { it.order }.take(MAX_NUMBER_OF_FAVORITES).forEach { place ->
            favorites += Favorite(
                id = place.favoriteId.orEmpty(),
                title = place.label ?: place.addressName.orEmpty(),
                favoriteIcon = place.picto,
                // the place under the search's id, as its recent place has it: the favourite's id less its kind
                poi = POI(Place(place.favoriteId?.substringAfter('|'), place.addressName, place.address?.lat ?: 0.0, place.address?.lon ?: 0.0)
                    .apply { city = place.address?.city })
            )
        }
        if (places.none { it.picto == FavoritePlace.Icon.HOME }) favorites += UnsetFavorite(R.string.home, FavoritePlace.Icon.HOME)
        if (places.none { it.picto == FavoritePlace.Icon.WORK }) favorites += UnsetFavorite(R.string.work, FavoritePlace.Icon.WORK)
        // The recent places are read before the locked update. Calling it inside would take
        // recentsLock while holding homeItemsLock for the whole IO read.
        val withRecent = getRecentItemsList(favorites)
        updateHomeItemList {
            // The whole places panel (headers, favourites, unset rows, recents) is removed before
            // the new rows are added.
            removeAll { it is FavoriteHeader || it is RecentHeader || it is Favorite || it is UnsetFavorite || it is Recent }
            addAll(withRecent)
        }
    }

    companion object {
        const val DISTANCE_MAX_SHOW_FAV_DEPARTURES = 1000
        /**
         * Upper bound on favourite rows in favoritesItemsUpdate. Places past it are not shown.
         */
        const val MAX_NUMBER_OF_FAVORITES = 5

        /**
         * Radius passed to MapTools.isInRadius when filtering favourite schedules near the user.
         */
        private const val NEARBY_FAVORITES_MAX_DISTANCE_IN_METERS = 1000 // 1km
    }
}
