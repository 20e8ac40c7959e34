/*
 * Turns a remote place search into the rows the search screen shows, placed after the given
 * default items. invoke asks PlaceRepository for places and passes an Error through unchanged. On
 * success it lets a network layout flag choose between a sectioned layout and a flat one. The
 * sectioned layout groups places by type, in an order read from a comma-separated string resource,
 * and puts a titled header before each group. In both layouts a place whose conversion to a
 * SearchItem throws is logged and dropped.
 */
package com.calberio.search.domain

import android.content.res.Resources
import androidx.annotation.StringRes
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.search.data.SearchPlace
import com.calberio.model.search.data.SearchPlace.PlaceType
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.R
import com.calberio.search.data.place.model.SearchItem
import com.calberio.search.data.place.model.toSearchPlace

class GetSearchItemsRemoteUseCase(
    private val placeRepository: PlaceRepository,
    private val res: Resources,
    private val appNetworkManager: AppNetworkManager
) {

    /**
     * On an Error the defaultPlaces are not returned either; limit is passed straight to
     * getPlaces.
     */
    suspend operator fun invoke(
        defaultPlaces: List<SearchItem>,
        search: String,
        limit: Int = 10
    ): Result<List<SearchItem>> = when (val places = placeRepository.getPlaces(search, limit)) {
        is Result.Success -> {
            val blockResults = sectionPlaces(
                defaultPlaces,
                places.data,
                appNetworkManager.getNetwork().layouts.useSectionsInPlacesSearch
            )
            Result.Success(blockResults)
        }
        is Result.Error -> places
    }

    private fun sectionPlaces(
        defaultPlaces: List<SearchItem>,
        places: List<SearchPlace>,
        useSections: Boolean
    ): List<SearchItem> {
        return if (useSections) addSections(defaultPlaces, places)
        else noSections(defaultPlaces, places)
    }

    private fun addSections(defaultPlaces: List<SearchItem>, places: List<SearchPlace>): List<SearchItem> {
        val list = ArrayList<SearchItem>()

        // PlaceType.valueOf throws for any entry that is not an exact constant name, so the
        // resource must hold bare names with no spaces.
        val searchOrder = getSearchOrder(res).splitToSequence(",").toList()
            .map { PlaceType.valueOf(it) }

        // Types absent from searchOrder get index -1 and sort first. groupBy keeps first-seen
        // order, so the keys follow this sort. With the order STOPPLACE,ADDRESS and places
        // ADDRESS, CITY, STOPPLACE, the keys come out as CITY, STOPPLACE, ADDRESS.
        val sortedPlaceItems = places.toMutableList()
            .sortedBy { searchOrder.indexOf(it.place) }
            .groupBy { it.place }
            .toMutableMap()

        // Fill empty search section
        for (item in defaultPlaces) {
            // A default place whose type has no results adds an empty group so that its header
            // still shows. An unknown type string falls back to ADDRESS. getOrPut appends these
            // keys after the sorted ones.
            if (item is SearchItem.Place && item.type !in sortedPlaceItems.keys.map { it.name }) {
                val placeType = try {
                    PlaceType.valueOf(item.type)
                } catch (e: Exception) {
                    PlaceType.ADDRESS
                }
                sortedPlaceItems.getOrPut(placeType) { emptyList() }
            }
        }

        list.addAll(defaultPlaces)

        for (key in sortedPlaceItems.keys) {
            list.add(
                SearchItem.Header(
                    key.name,
                    key.toTitle()
                )
            )
            // Because failed conversions are skipped, a header can be left with no rows under it.
            val section = sortedPlaceItems[key]?.mapNotNull {
                try {
                    it.toSearchPlace()
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            } ?: emptyList()
            list.addAll(section)
        }

        return list
    }

    /**
     * The flat layout puts one header with the address title above all places, in repository
     * order.
     */
    private fun noSections(defaultPlaces: List<SearchItem>, places: List<SearchPlace>): List<SearchItem> =
        defaultPlaces + SearchItem.Header("NoSection", R.string.sections_search_address) +
            places.mapNotNull {
                try {
                    it.toSearchPlace()
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            }

    @StringRes
    private fun PlaceType.toTitle(): Int =
        when (this) {
            PlaceType.STOPAREA, PlaceType.STOPPLACE -> R.string.sections_search_stop
            PlaceType.ADDRESS -> R.string.sections_search_address
            PlaceType.PARK -> R.string.sections_search_parks
            PlaceType.PARKANDRIDE -> R.string.sections_search_parkandride
            PlaceType.RIDESHARINGPARK -> R.string.sections_search_ridesharingpark
            PlaceType.CITY -> R.string.sections_search_city
            PlaceType.SITE -> R.string.sections_search_site
            PlaceType.COMPANYPLACE, PlaceType.COMPANY -> R.string.sections_search_company
            PlaceType.BIKESHARINGSTATION -> R.string.sections_search_bike
            PlaceType.CARSHARING -> R.string.sections_search_carsharing
            PlaceType.EXTERNAL_LOCATION, PlaceType.EXTERNAL -> R.string.sections_search_external
            PlaceType.POINTOFSALE -> R.string.point_of_sale
            PlaceType.POINTOFINTEREST -> R.string.poi_places
        }

    private fun getSearchOrder(res: Resources): String {
        return res.getString(R.string.search_order)
    }
}
