package com.`3`

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.util.coroutines.task
import com.calberio.log.Timber
import com.calberio.maps.google.ext.toModel
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.R
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptions
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.sharedextensions.getNextValue
import com.`is`.android.sharedextensions.getSharedBool
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.disruptions.states.model.DisruptionsStatesFavLineDisruptionsAdapterItem
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.JourneyHeader
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class HomeBottomSheetViewModel(
    private val applicationContext: Context,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel(), KoinComponent {

    private var favoritePlaces: List<IFavoritePlace<Any?>>? = null
    private var requestedJourneyAlerting = false

    private fun filterLineTimeSortedDisruptions(linesDisruptionList: List<LineTimeSortedLinesDisruptions>, favoriteLineIds: List<String>)
            : List<DisruptionsStatesFavLineDisruptionsAdapterItem> {

        val res = mutableListOf<DisruptionsStatesFavLineDisruptionsAdapterItem>()
        favoriteLineIds.forEach { favLineId ->
            // key: disruption id, value: disruption

            val disruptionsByDisruptedLine = hashMapOf<String, LinesDisruption>()

            val disruptions: MutableList<LinesDisruption> = mutableListOf()

            // Add all the 'currentDisruptions' of all the time slots to a list.
            linesDisruptionList.forEach { sortedLineDisruption ->
                val currentDisruptions: List<LinesDisruption> = sortedLineDisruption.currentDisruptions ?: listOf()

                disruptions.addAll(currentDisruptions)
            }

            // Disruptions are keyed by id, so one repeated across several time slots is kept once,
            // and the first occurrence wins.
            disruptions.forEach { disruption ->
                if (!disruptionsByDisruptedLine.containsKey(disruption.id)) {
                    disruption.lines.forEach { disruptedLine ->
                        if (disruptedLine.id == favLineId) {
                            disruptionsByDisruptedLine[disruption.id] = disruption
                        }
                    }
                }
            }

            // A favourite line is listed only if at least one disruption touches it. Result order
            // follows favoriteLineIds, but disruption order within an item follows HashMap
            // iteration and is not defined.
            if (disruptionsByDisruptedLine.values.isNotEmpty())
                res.add(
                    DisruptionsStatesFavLineDisruptionsAdapterItem(lineManager.getLineById(favLineId),
                        ArrayList(disruptionsByDisruptedLine.values), true, false)
                )
        }

        return res.toList()
    }

    private suspend fun getProximities() {
        if (location.checkLocationPermission(true)) {
            // Without a known position this returns without resetting, so existing proximity items
            // stay; a missing permission or an empty result does reset them.
            val userPosition = location.getLastKnownPosition() ?: return
            val showDisabledAroundMe = applicationContext.getSharedBool("pref_display_for_disabled_aroundme_onlaunch", false)
            val proximityList = proximities(showDisabledAroundMe, userPosition)
            if (proximityList.isNotEmpty()) {
                setProximityItems(proximityList)
                return
            }
        }

        updateHomeItemList(ProximityItemsReset)
    }

    private suspend fun getTodUserJourneys() {
        viewModelScope.task<List<UserJourneyTod>> {
            request(TodUserJourneysRequest(this@HomeBottomSheetViewModel))

            success(TodUserJourneysSuccess(this@HomeBottomSheetViewModel))

            error(TodUserJourneysError())
        }
    }

    internal fun getLiveUserJourney(context: Context, userJourney: UserJourneyTod) {
        Timber.d("GET LIVE USER_JOURNEY ${userJourney.id}")
        viewModelScope.task<LiveData<LiveService>> {
            request(LiveUserJourneyRequest(this@HomeBottomSheetViewModel, context, userJourney))
            success(LiveUserJourneySuccess(userJourney))
        }
    }

    suspend fun getSavedRoadMapJourneys() {
        val journeyHeader = JourneyHeader(R.string.home_bottom_sheet_header_favorite_journeys)
        val journeysSaved = legacyFavoriteJourneyManager.getAll()
        // Null and empty both clear the section, so the header never shows alone.
        if (journeysSaved.isNullOrEmpty()) {
            updateHomeItemList(SavedRoadMapJourneysReset)
        } else {
            val journeys = journeysSaved.map { journey ->
                Journey(
                    id = journey.journey.id,
                    name = journey.name,
                    fromLabel = journey.journey.from?.nameAndCity ?: "",
                    fromLatLng = journey.journey.from?.position?.toModel(),
                    toLabel = journey.journey.to?.nameAndCity ?: "",
                    toLatLng = journey.journey.to?.position?.toModel(),
                    date = DateTools.parseISO8601Date(journey.journey.realstartdatetime) ?: Date(),
                    modes = HomeViewModelUtils.getModeLineItemsFromJourney(journey.journey),
                )
            }.toMutableList()

            if (!requestedJourneyAlerting) {
                // The flag is set before launching and never cleared here, so alerting runs at
                // most once per ViewModel, even across repeated refreshes.
                requestedJourneyAlerting = true //Avoid duplicate job

                this.addAsyncAlertingToEligibleJourneys(journeysSaved)
            }

            // The header comes first, then the journeys in saved order.
            val savedRoadMapJourneys = mutableListOf<HomeItem>(journeyHeader)
            savedRoadMapJourneys.addAll(journeys)
            updateHomeItemList(SavedRoadMapJourneysUpdate(savedRoadMapJourneys))
        }
    }

    /**
     * Update the view with the journeys that should be synchronized before updating the view with the Journeys.
     *
     * @param journeys the list of Journeys to be scanned to determine if they should be synchronized with their favoritePlace.
     */
    private fun addAsyncAlertingToEligibleJourneys(journeys: List<FavoriteJourney>) : Job {
        return viewModelScope.launch(dispatcherProvider.main) {
            // Favourite places are fetched once and cached for later jobs; if no value with data
            // arrives, the job ends without updating the list.
            val favoritePlaces = favoritePlaces ?:
                favoriteManager.getFavoritePlaces().getNextValue(FavoritePlacesPredicate)?.data?.also { this@HomeBottomSheetViewModel.favoritePlaces = it } ?: return@launch

            // Only eligible journeys get a request. Each runs in parallel on the IO dispatcher,
            // and awaitAll rethrows the first failure, in which case no update is posted. Null
            // results are dropped before the update.
            journeys.filter { journey ->
                shouldHaveAlerting(journey, favoritePlaces)
            }.map { journey ->
                async(dispatcherProvider.io, block = AlertingJourneyRequest(this@HomeBottomSheetViewModel, journey = journey))
            }.awaitAll().also { journeysWithSynchronizedSchedules ->
                Timber.d("updateHomeItemList")
                updateHomeItemList(EligibleJourneysUpdate(journeysWithSynchronizedSchedules.filterNotNull()))
            }
        }
    }
}
