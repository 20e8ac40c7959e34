package com.`3`

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItemDelegate
import com.calberio.core.util.coroutines.task
import com.calberio.log.Timber
import com.calberio.model.core.data.type.ColorResource
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.R
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.data.ridesharing.RidesharingAds
import com.`is`.android.domain.aroundme.Proximity
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.views.disruptions.states.model.DisruptionsStatesFavLineDisruptionsAdapterItem
import com.`is`.android.views.home.bottomsheet.adapter.ActiveWeek
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHeader
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLineHeader
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteScheduleHeader
import com.`is`.android.views.home.bottomsheet.adapter.GuidingRoadMapJourney
import com.`is`.android.views.home.bottomsheet.adapter.Info
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.NetworkMapsShortcut
import com.`is`.android.views.home.bottomsheet.adapter.OngoingGuidingItemHeader
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTrip
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTripsHeader
import com.`is`.android.views.home.bottomsheet.adapter.ProximityHeader
import com.`is`.android.views.home.bottomsheet.adapter.Recent
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTodHeader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Builds the home bottom sheet list section by section. Each set method replaces only its own item
 * types and leaves every other section in place.
 */
class HomeBottomSheetViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val delegates: List<HomeItemDelegate>,
) : ViewModel(), KoinComponent {

    companion object

    private fun getProposedTrips() {
        // Nothing is requested while userManager.user is null. Null response data is shown as an
        // empty list.
        userManager.user?.let { user ->
            viewModelScope.task<RidesharingAds> {
                request { proposedTripsRequest(user) }
                success { setTripsItems(it.data.orEmpty()) }
            }
        }
    }

    private fun getRidesharingUserJourneys(): Job =
        viewModelScope.task<List<ActiveWeek>> {
            request { userJourneysRequest() }
            success { setActiveTripsItems(it) }
        }

    private suspend fun getNetworkMaps() {
        Timber.i("Adding network maps shortcut")

        val homeMapsTabNames =
            appNetworkManager.network.layouts.networkMapsTabNames.orEmpty()

        // The shortcut is removed first so that at most one is ever present. It comes back only
        // when the network defines maps tab names.
        updateHomeItemList {
            removeAll { it is NetworkMapsShortcut }
            if (homeMapsTabNames.isNotEmpty()) {
                add(NetworkMapsShortcut())
            }
        }
    }

    /**
     * Favourites are updated on the io dispatcher rather than the main one.
     */
    private fun setFavoritesItems(list: List<IFavoritePlace<Any>>) =
        viewModelScope.launch(dispatcherProvider.io) {
            favoritesItemsUpdate(list)
        }

    private suspend fun setDisruptionItems(disruptions: List<Disruption>) {
        disruptions
            .asSequence()
            .map { DisruptionsAdapterItem(disruption = it) }
            .toMutableList<HomeItem>()
            .apply {
                // The header is added even when there are no disruptions, so this section never
                // disappears here.
                add(0, DisruptionHeader(R.string.home_transit_section_headlines))
            }.let { updatedList ->
                updateHomeItemList {
                    // Dropping the old header and items before appending stops each refresh from
                    // duplicating the section. The refreshed section is appended after the items
                    // that remain.
                    removeAll { it is DisruptionHeader || it is DisruptionsAdapterItem }
                    addAll(updatedList)
                }
            }
    }

    // RIDESHARING
    private suspend fun setTripsItems(ads: List<RidesharingAd>) {
        // The header and the ProposedTrip item are always added, so an empty ads list still shows
        // the section, with a tripCount of 0.
        mutableListOf<HomeItem>()
            .apply {
                add(
                    0,
                    ProposedTripsHeader(
                        title = R.string.home_widget_proposed_ridesharing_trips,
                    ),
                )
                // Proposals are ordered by ascending drivingTime.
                add(
                    ProposedTrip(
                        tripCount = ads.size,
                        proposals =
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
     * Active weeks are added without a header, so an empty list just clears them.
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

    private suspend fun setProximityItems(proximityList: List<Proximity>) {
        proximityList
            .asSequence()
            .filter(Proximity::isNearBy)
            .map { ProximityHomeItem(it) }
            .toMutableList<HomeItem>()
            .apply {
                // Only nearby proximities are kept, and the header stays even when none of them
                // pass.
                add(0, ProximityHeader(R.string.home_transit_section_proximity))
            }.let { updatedList ->
                updateHomeItemList {
                    removeAll { it is ProximityHeader || it is ProximityHomeItem }
                    addAll(updatedList)
                }
            }
    }

    // TOD
    private suspend fun setTodUserJourneyItems(journeys: List<UserJourneyTod>) {
        mutableListOf<HomeItem>()
            .apply {
                // The header is added only when there are journeys, so an empty list removes the
                // whole TOD section.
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

    private suspend fun setFavoriteLineItems(fav: List<DisruptionsStatesFavLineDisruptionsAdapterItem>) {
        // A favourite line is kept only if at least one of its lines has a disruption. A null
        // lineAndDisruptions counts as having none.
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
                    removeAll { it is FavoriteLineHeader || it is FavoriteLineAdapterItem }
                    addAll(updatedList)
                }
            }
    }

    private suspend fun setFavoriteScheduleItems(fav: List<FavoriteSchedule>) {
        fav
            .toMutableList<HomeItem>()
            .apply {
                // The schedules header is always present, even with an empty fav list.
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

    private suspend fun setFavoriteScheduleNextDepartureItem(fav: FavoriteSchedule?) {
        // This only replaces the first schedule with the same id. A null fav or an unknown id
        // leaves the list unchanged, and nothing is ever inserted.
        updateHomeItemList {
            fav?.let { schedule ->
                val index = indexOfFirst { it is FavoriteSchedule && it.id == schedule.id }
                if (index >= 0) {
                    set(index, schedule)
                }
            }
        }
    }

    private suspend fun setGuidingRoadMapItems(currentStep: Step?) {
        if (currentStep != null) {
            val guidingItems =
                mutableListOf<HomeItem>(
                    OngoingGuidingItemHeader(R.string.home_booking_ongoing_title),
                    GuidingRoadMapJourney(
                        duration = currentStep.duration,
                        options =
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

            // Removing the old guiding items first keeps a single guiding block. Inserting at
            // index 0 puts that block above every other section.
            updateHomeItemList {
                removeAll { it is OngoingGuidingItemHeader || it is GuidingRoadMapJourney }
                addAll(0, guidingItems)
            }
        } else {
            // With no current step, the guiding section is removed entirely.
            updateHomeItemList {
                removeAll { it is OngoingGuidingItemHeader }

                removeAll { it is GuidingRoadMapJourney }
            }
        }
    }

    /**
     * The order of the two steps matters. The decoration is cleared before it is set, so if the
     * first header was already decorated it ends up decorated again. Only the first decorated
     * header is cleared.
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

        // Items are replaced in place during the loop, so the neighbours read by getOrNull at
        // earlier indexes are already the updated copies. This is harmless because only their type
        // is checked, and copy keeps the type.
        items
            .forEachIndexed { index, itemViewType ->
                val previousItemViewType = items.getOrNull(index - 1)
                val nextItemViewType = items.getOrNull(index + 1)

                when (itemViewType) {
                    is Info -> {
                        // Consecutive Info cards form one stack. The top-left corner and top
                        // border are dropped when the previous item is Info, and the bottom ones
                        // when the next item is Info. The right corners always stay rounded.
                        val isLightVersionBelow = previousItemViewType is Info
                        val isLightVersionAbove = nextItemViewType is Info
                        items[index] = itemViewType.copy(
                            options =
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
                        items[index] = itemViewType.copy(options = HomeItem.CardOptions.All())

                    is Journey ->
                        items[index] = itemViewType.copy(options = HomeItem.CardOptions.All())

                    is UnsetFavorite -> {
                        // Favorite and UnsetFavorite cards join into one block, with a top border
                        // and top-left corner only where the block starts. For example, [Favorite,
                        // UnsetFavorite, Recent] gives the Favorite only a top border, the
                        // UnsetFavorite no border at all, and the Recent only a bottom border.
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
                                options = unsetFavoriteCardOptions,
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
                                options = favoriteCardOptions,
                            )
                    }

                    is Recent -> {
                        // A Recent continues a block started by any Favorite, Recent or
                        // UnsetFavorite. Only a following Favorite or Recent keeps its bottom
                        // open; an UnsetFavorite below it does not.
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
                                options = recentCardOptions,
                            )
                    }

                    is FavoriteSchedule ->
                        items[index] =
                            itemViewType.copy(options = HomeItem.CardOptions.All())

                    is NetworkMapsShortcut -> items[index] =
                        itemViewType.copy(options = HomeItem.CardOptions.All())

                    else ->
                        delegates.forEach { delegate ->
                            delegate.setCustomCardOptions(items, index, previousItemViewType, nextItemViewType)
                        }
                }
            }
    }
}
