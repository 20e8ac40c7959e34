/*
 * Turns a recent place into a favourite-place request with the star icon and passes it to the
 * repository, returning the repository's result unchanged.
 */
package com.calberio.search.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.data.place.model.SearchItem
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.remote.api.request.FavoritePlaceRequest
import com.`is`.android.favorites.domain.ISAddress

/**
 * Keeps a recent search item among the favourite places, under its name, with the star icon.
 */
class AddRecentItemToFavoritesLocalUseCase(
    private val placeRepository: PlaceRepository,
    private val resources: Resources,
) {
    suspend operator fun invoke(item: SearchItem.Place): Result<Unit> {
        val request = FavoritePlaceRequest().apply {
            picto = FavoritePlace.Icon.STAR
            // A name of only spaces takes the default label string; the address below still keeps
            // the raw name.
            label = item.name.ifBlank { resources.getString(com.calberio.search.R.string.search_favorite_default_label) }
            id = item.id
            address = ISAddress().also {
                it.name = item.name
                it.city = item.city
                it.postCode = item.postalCode
                it.lat = item.latLng.latitude
                it.lon = item.latLng.longitude
            }
        }
        // Nothing is checked here; success or failure comes only from the repository.
        return placeRepository.addFavoritePlace(request)
    }
}
