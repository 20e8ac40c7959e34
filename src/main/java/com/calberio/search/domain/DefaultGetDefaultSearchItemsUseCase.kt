/*
 * Builds the list shown before any search: cached favourites, then cached recent places, each
 * block preceded by its header. A source whose result is not Result.Success counts as empty, and
 * an entry that can't be converted is dropped, so a block with nothing left gets no header.
 */
package com.calberio.search.domain

import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.R
import com.calberio.search.data.place.model.SearchItem
import com.calberio.search.data.place.model.toSearchPlace
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/**
 * The favourite places (home and work first), then the recent items, each under its header; a
 * source that fails or is empty shows no section.
 */
class DefaultGetDefaultSearchItemsUseCase(
    private val placeRepository: PlaceRepository,
) : GetDefaultSearchItemsUseCase {

    override suspend fun invoke(): List<SearchItem> {
        val favorites = (placeRepository.getCachedFavoriteItems() as? Result.Success)?.data
            ?.mapNotNull { it.toSearchItem() }
            .orEmpty()
        // Each recent place gets the Recent context in place of the one toSearchPlace gave, while
        // favourites carry a Favorite context with their id and name.
        val recents = (placeRepository.getCachedRecentPlaceItems() as? Result.Success)?.data
            ?.mapNotNull { it.toSearchPlace()?.copy(context = SearchItem.Place.Context.Recent) }
            .orEmpty()
        val items = ArrayList<SearchItem>()
        if (favorites.isNotEmpty()) {
            items.add(SearchItem.Header(FAVORITES_HEADER_ID, R.string.search_favorites_header))
            items.addAll(favorites)
        }
        if (recents.isNotEmpty()) {
            items.add(SearchItem.Header(RECENTS_HEADER_ID, R.string.search_recents_header))
            items.addAll(recents)
        }
        return items
    }

    private fun IFavoritePlace<Any>.toSearchItem(): SearchItem.Place? {
        // The address, both coordinates and the favourite id must be present, or the favourite is
        // skipped. The name is the label, else the address name: a null label with address name
        // "Gare" gives "Gare".
        val address = address ?: return null
        val lat = address.lat ?: return null
        val lon = address.lon ?: return null
        val id = favoriteId ?: return null
        val name = label ?: address.name ?: return null
        return SearchItem.Place(
            id = id,
            name = name,
            description = address.name,
            city = address.city,
            postalCode = address.postCode,
            latLng = LatLng(lat, lon),
            type = "ADDRESS",
            icon = when (picto) {
                // Any other picto, null included, gets the generic favourite icon.
                FavoritePlace.Icon.HOME -> SearchItem.Place.Icon.FAVORITE_HOME
                FavoritePlace.Icon.WORK -> SearchItem.Place.Icon.FAVORITE_WORK
                else -> SearchItem.Place.Icon.FAVORITE_OTHER
            },
            context = SearchItem.Place.Context.Favorite(id, name),
            modes = emptyList(),
        )
    }

    companion object {
        const val FAVORITES_HEADER_ID = "Favorites"
        const val RECENTS_HEADER_ID = "Recents"
    }
}
