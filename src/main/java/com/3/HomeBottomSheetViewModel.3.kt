package com.`3`

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.views.home.bottomsheet.adapter.ActiveWeek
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
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class HomeBottomSheetViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel(), KoinComponent {

    private val parentJob: CompletableJob = SupervisorJob()
    private var favoriteNextDepartureJob: Job? = null

    /**
     * Must be set before refreshCards() runs. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homePanelOrderItems: List<HomePanels>

    /**
     * Every delegate lookup uses firstOrNull, so if two delegates claim the same panel, the first
     * in this list wins.
     */
    private val delegates: List<HomeItemDelegate> =
        listOf<HomeItemDelegate>(
            EticketInUseDelegate(
                getReservationUseCase,
                getNetworksUseCase,
                this
            )
        )

    private fun filterHomeItemForHomeCard(
        homePanels: HomePanels,
        list: List<HomeItem>
    ): List<HomeItem> = list.filter {
        // This `when` is an expression, so it must cover every HomePanels value. A new panel needs
        // a branch here before this compiles.
        when (homePanels) {
            HomePanels.FAVOURITE_PLACES -> it is FavoriteHeader || it is Favorite || it is UnsetFavorite || it is Recent
            HomePanels.SAVED_ROADMAPS -> it is JourneyHeader || it is Journey
            HomePanels.GENERAL_DISRUPTIONS -> it is DisruptionHeader || it is DisruptionHomeItem
            // The two disruption panels keep the same item types. Below, the two schedule panels
            // also share theirs.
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
            // These items are kept only if the first delegate whose getHomePanelName() matches
            // accepts them. With no matching delegate, nothing is kept.
            HomePanels.INCOMING_TRIPS, HomePanels.ETICKET_IN_USE -> delegates
                .firstOrNull { item -> item.getHomePanelName() == homePanels }
                ?.getFilter(it) ?: false
            // Banner items are never kept by this filter.
            HomePanels.BANNERS -> false
        }
    }

    /**
     * Works on a copy on the io dispatcher, so currList itself is never modified.
     */
    internal suspend fun getRecentItemsList(currList: List<HomeItem>): List<HomeItem> =
        withContext(
            dispatcherProvider.io
        ) {
            currList.toMutableList().apply {
                // Returns the unchanged copy when no FavoriteHeader is present. Otherwise the
                // recent items get a header and are appended at the end of the list, not at the
                // header's index.
                val recentListWithHeader =
                    findIndexOfFirst { it is FavoriteHeader }?.let { index ->
                        recentUseCase().toMutableList()
                            .apply { add(0, FavoriteHeader) }
                            .apply {
                                // The header reads FavoriteHeader only when nearPlacesUseCase()
                                // has results. With none, it is swapped for RecentHeader.
                                if (nearPlacesUseCase().isEmpty())
                                    set(0, RecentHeader)
                            }
                            .toMutableList()

                    } ?: return@withContext this
                if (recentListWithHeader.isNotEmpty()) {
                    addAll(recentListWithHeader)
                }
            }
        }



    /**
     * Panels refresh one after another in homePanelOrderItems order, inside a single coroutine on
     * the computation dispatcher.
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
                    // If no delegate matches, only the guiding roadmap items are refreshed.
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
                // The block passed here launches a whole new refreshCards(), which reruns every
                // panel, not just this one.
                HomePanels.ETICKET_IN_USE -> {
                    delegates
                        .firstOrNull { item -> item.getHomePanelName() == containerItem }
                        ?.let { delegate ->
                            runDelegateItem(
                                delegate = delegate,
                                block = {
                                    refreshCards()
                                }
                            )
                        }
                }
                HomePanels.BANNERS -> {
                    // Not used here
                }
            }
        }
    }


    fun startFavoriteNextDeparturesPolling() {
        // Cancels the previous poll first, so only one favoriteNextDepartureJob is kept at a time.
        favoriteNextDepartureJob?.cancel()
        // A fresh child of parentJob on each start. Because parentJob is a SupervisorJob, a
        // failing poll does not cancel parentJob or later polls.
        val job = Job(parentJob)
        // No dispatcher is given, so this runs on Dispatchers.Default. It is not bound to
        // viewModelScope and lives until cancelled here or through parentJob.
        CoroutineScope(job).launch {
            getFavoritesSchedules()
        }
        favoriteNextDepartureJob = job
    }

    fun stopFavoriteNextDeparturesPolling() {
        // Cancelling an already cancelled or completed job has no effect, so repeated stops are
        // harmless.
        favoriteNextDepartureJob?.cancel()
    }

    fun refreshTodJourneys(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        getTodUserJourneys()
    }
}
