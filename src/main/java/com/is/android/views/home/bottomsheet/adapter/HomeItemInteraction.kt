/*
 * Callback contract that home list items use to report taps. Each method receives the tapped
 * item's model, except the network-map shortcut, which passes a plan source, and settings, which
 * passes nothing. Menu taps are separate from plain item taps. Two callbacks also carry a flag
 * about the item's alerting or realtime-departure state.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.model.core.data.plans.PlanInfo
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures

interface HomeItemInteraction {
    fun onJourneyItemClick(modelView: Journey, hasAlerting: Boolean)
    fun onFavoriteItemClick(modelView: Favorite)
    fun onFavoriteItemMenuClick(modelView: Favorite)
    fun onFavoriteItemAddClick(modelView: UnsetFavorite)
    fun onFavoriteScheduleItemClick(modelView: FavoriteSchedule, hasRealtimeDepartures: Boolean)
    fun onFavoriteScheduleMenuItemClick(modelView: FavoriteSchedule)
    fun onFavoriteLineItemClick(modelView: FavoriteLine)
    fun onJourneyItemMenuClick(modelView: Journey)
    fun onInfoItemClick(modelView: Info)
    fun onInfoItemMenuClick(modelView: Info)
    fun onDisruptionItemClick(modelView: DisruptionHomeItem)
    fun onNetworkMapsShortcutItemClicked(type: PlanInfo.Source)
    fun onRecentItemClick(modelView: Recent)
    fun onRecentItemMenuClick(modelView: Recent)
    fun onSettingsClicked()
    fun onUserJourneyTodClick(modelView: UserJourneyTod)
    /**
     * Shares UserJourneyTod with onUserJourneyTodClick, so the caller chooses which of the two to
     * call.
     */
    fun onUserJourneyLiveTodClick(modelView: UserJourneyTod)
    fun onActiveTripItemClick(modelView: UserJourneyRidesharing)
    fun onNextDepartureItemClick(modelView: NextDepartures)
    fun onGuidingRoadMapItemClick(modelView: GuidingRoadMapJourney)
    fun onProximityItemClick(modelView: HomeProximity)
    fun onCreateTripClick(modelView: ProposedTrip)
    /**
     * Receives the ridesharing ad itself rather than a home list-item model.
     */
    fun onTripItemClick(ridesharingAd: RidesharingAd)
}
