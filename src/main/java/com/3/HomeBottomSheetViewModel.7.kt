package com.`3`

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.LatLng
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.schedules.datasource.FavoriteNextDeparture
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import com.`is`.android.tools.MapTools
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class HomeBottomSheetViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel(), KoinComponent {

    companion object {
        /**
         * Radius passed to MapTools.isInRadius when keeping nearby favorites.
         */
        private const val NEARBY_FAVORITES_MAX_DISTANCE_IN_METERS = 1000 // 1km
    }

    /**
     * True only for car journeys whose two ends match the first HOME and first WORK places, in
     * either direction; false if either place is missing.
     */
    private fun FavoriteJourney.shouldHaveAlerting(places: List<IFavoritePlace<*>>): Boolean {
        val homePosition = places.firstOrNull { it.picto == FavoritePlace.Icon.HOME }
        val workPosition = places.firstOrNull { it.picto == FavoritePlace.Icon.WORK }
        return if (!journey.isJourneyCar) false else {
            if (homePosition == null || workPosition == null) {
                false
            } else {
                val homeLatLng = LatLng(homePosition.position.latitude, homePosition.position.longitude)
                val workLatLng = LatLng(workPosition.position.latitude, workPosition.position.longitude)
                (journey.from?.position?.toModel() == homeLatLng) && (journey.to?.position?.toModel() == workLatLng) ||
                        (journey.from?.position?.toModel() == workLatLng) && (journey.to?.position?.toModel() == homeLatLng)
            }
        }
    }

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
        getLocation().run {
            val lastKnownPosition: LatLng? = getLastKnownPosition() // cached position
            val location: LatLng? =
                if (!checkLocationPermission(true) || lastKnownPosition == null) {
                    getAppNetworkManager().getNetwork().position // network location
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

    private fun filterFavoriteNextDeparturesByLocation(
        favorites: List<FavoriteSchedule>?,
        currentPosition: LatLng?
    ): List<FavoriteSchedule> = buildList {
        // A null list gives an empty result, and favorites with neither stop areas nor
        // FavoriteNextDeparture data are always dropped.
        favorites?.forEach { favorite ->
            if (favorite.nextDeparture?.hasStopAreas() == true) {
                // Only the first stop area's position is tested against the radius.
                val stopAreaPosition =
                    favorite.nextDeparture?.stopAreas?.getOrNull(0)?.stopArea?.position?.toModel()
                if (MapTools.isInRadius(
                        currentPosition,
                        stopAreaPosition,
                        NEARBY_FAVORITES_MAX_DISTANCE_IN_METERS
                    )
                ) {
                    add(favorite)
                }
            } else if (favorite.favoriteSchedule.data is FavoriteNextDeparture) {
                // Without stop areas, the position stored on the favorite itself is used instead.
                val position = (favorite.favoriteSchedule.data as FavoriteNextDeparture).position
                val stopAreaPosition = position?.toModel()
                if (MapTools.isInRadius(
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
        // Loading runs on the io dispatcher, so the result is applied back on the main dispatcher.
        withContext(dispatcherProvider.main) {
            applyFavoriteDepartures(favoriteSchedules)
        }
    }

    /**
     * Loads the next departures of a specific favorite
     */
    fun getFavoriteNextDeparture(fav: FavoriteSchedule): Job = viewModelScope.launch(dispatcherProvider.io) {
        // The lookup runs on io, and only its result is handed to the main dispatcher.
        val favoriteNextDeparturesChange = getFavoriteNextDepartures()(fav)
        withContext(dispatcherProvider.main) {
            applyFavoriteNextDeparture(favoriteNextDeparturesChange)
        }
    }

    private suspend fun getGeneralDisruptions() = withContext(dispatcherProvider.io) {
        val disruptions = getDisruptions()("DISRUPTIONS_INFO")
        // An empty result still applies an empty disruption list to the current home items.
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
}
