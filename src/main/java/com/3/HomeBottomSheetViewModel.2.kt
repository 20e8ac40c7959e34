package com.`3`

import androidx.lifecycle.ViewModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.layouts.HomePanels
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.domain.usecases.GetHomeSettingsCardsUseCase
import com.`is`.android.views.home.bottomsheet.adapter.CardsSettings
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class HomeBottomSheetViewModel(
    private val homeSettingsCards: GetHomeSettingsCardsUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val delegates: List<HomeItemDelegate>
) : ViewModel(), KoinComponent {

    private lateinit var homePanelOrderItems: List<HomePanels>

    private var homeItems: List<HomeItem> = emptyList()

    private suspend fun initCardTypes() {
        // An empty layout falls back to ONGOING_TRIPS then FAVOURITE_PLACES, so at least these two
        // panels always load.
        val homePanel = appNetworkManager.network.layouts.homePanel
            .ifEmpty { listOf(HomePanels.ONGOING_TRIPS, HomePanels.FAVOURITE_PLACES) }
        // Must be assigned before any loader runs, since updateHomeItemList reads it when no
        // settings cards are returned.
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
                HomePanels.ONGOING_TRIPS -> {
                    getGuidingRoadMapItems()
                    // Only the first delegate registered for a panel is run; later matches are
                    // ignored.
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
                HomePanels.ETICKET_IN_USE -> delegates.firstOrNull { delegate -> delegate.homePanelName == it }?.let { item ->
                    runDelegateItem(item) { count -> onETicketItemsLoaded(count) }
                }
                else -> {
                    // Panels without a loader are skipped
                }
            }
        }
    }

    private suspend fun runDelegateItem(
        delegate: HomeItemDelegate,
        block: (Int) -> Unit = {}
    ) {
        val items = delegate.getAdapterItems()
        if (items is Result.Success) {
            block(items.data.size)
            updateHomeItemList {
                // Removing this panel's old items before adding keeps a reload from duplicating
                // them.
                removeAll { item -> item.homePanel == delegate.homePanelName }
                addAll(items.data)
            }
        } else if (items is Result.Error) {
            // On error the block still gets a count, here 0; other result types call neither
            // branch.
            block(0)
            Timber.w(items.exception)
        }
    }

    fun getCustomDelegates(fragment: NavigationFragment): List<AdapterDelegate<List<HomeItem>>> {
        return delegates.map { it.getCustomDelegates(fragment) }.flatten()
    }

    @Synchronized
    internal suspend fun updateHomeItemList(changes: MutableList<HomeItem>.() -> Unit) {
        // Changes apply to a copy; homeItems is replaced only once the new list is fully built.
        val list = homeItems.toMutableList()
        list.changes()
        val homeList: MutableList<HomeItem> = mutableListOf()
        // Enabled settings cards, in map order, decide which panels appear and in what order; a
        // null result falls back to the layout order.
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

        homeList.setCardOptions()
        // Added after setCardOptions, so the settings card is always last.
        if (hasCardsSettings) {
            homeList.add(CardsSettings())
        }
        homeItems = homeList
        // The callback runs on the main dispatcher.
        withContext(dispatcherProvider.main) {
            updateHomeItemListCallback(homeList)
        }
    }
}
