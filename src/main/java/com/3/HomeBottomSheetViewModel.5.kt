package com.`is`.android.views.home.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreRequest
import com.calberio.log.Timber
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.sharedextensions.getNextValue
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

// Loads the favorite places, lines and schedules, and updates the disruptions shown on the home bottom sheet.
class HomeBottomSheetViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider) : ViewModel(), KoinComponent {

    companion object

    private fun getFavoriteDestinations() {
        // cached(Unit, true) emits the cached places first and then fetches fresh ones. Identical
        // consecutive responses are dropped, so the list is set again only when something changes.
        favoriteRepository.favoritePlaces.stream(StoreRequest.cached(Unit, true))
            .distinctUntilChanged()
            .onEach {
                Timber.d("Favorite places changed : $it")
                // Loading, error and no-new-data responses carry no data and leave the current
                // items untouched.
                val list = it.dataOrNull()
                if (list != null) {
                    // Built only for the log line below.
                    val places =
                        list.map { place -> place.label + " " + place.addressName }
                    Timber.d("Favorite places : $places")
                    setFavoritesItems(list)
                }
            }
            .flowOn(dispatcherProvider.computation).launchIn(this.viewModelScope)
    }

    private suspend fun getGuidingRoadMapItems() {
        val currentStepIndex = guidingManager.currentStepIndex.value

        if(currentStepIndex == null) {
            setGuidingRoadMapItems(
                currentStep = null
            )
        } else {
            val journey = guidingManager.journey
            // A null step list or an out-of-range index gives a null step instead of throwing.
            val currentStep = journey.steps?.getOrNull(currentStepIndex)

            setGuidingRoadMapItems(
                currentStep = currentStep
            )
        }
    }

    @Deprecated("Favorite schedule disruptions are replaced with favorite lines", ReplaceWith("getFavoriteLinesDisruptions()"))
    private suspend fun getFavoritesDisruptions() {
        val favoriteScheduleIds =
            getFavoriteSchedules()?.map { it.favoriteSchedule.line.id }
        // No favorites shows FavoriteLineEmptyState, while favorites with no disruptions show
        // NoFavoriteLineFound.
        if (favoriteScheduleIds.isNullOrEmpty()) {
            updateHomeItemList { items ->
                val index =
                    items.indexOfFirst { item -> item is FavoriteLine || item is FavoriteLineEmptyState }
                // The favorite lines section is not in the list, so the list is left as it is.
                if (index == -1) return@updateHomeItemList

                items.clearAllFollowingDisruptionModels()
                items.add(index, FavoriteLineEmptyState())
            }
            return
        }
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

    private suspend fun getFavoriteLinesDisruptions() {
        val favoriteLineIds = getFavoriteLines()

        // getFavoriteLines never returns null, because a missing value becomes an empty list.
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
            // Only disruptions on the favorite lines are kept, sorted by time.
            val filtered = filterLineTimeSortedDisruptions(disruptions, favoriteLineIds)
            setFavoriteLineItems(filtered)
        }
    }

    private suspend fun getFavoriteLines() = withContext(dispatcherProvider.main) {
        favoriteManager
            .favoriteLines
            .getNextValue { resource -> resource?.data != null }
            ?.let {
                it.data?.map { line -> line.id }
            }.orEmpty()
    }

    suspend fun getFavoriteSchedules() = withContext(dispatcherProvider.main) {
        favoriteManager
            .favoriteSchedules
            .getNextValue { resource -> resource?.data != null }
            ?.let { it.data?.map { schedule -> FavoriteSchedule(schedule) } }
    }

}
