/*
 * Builds Recent rows for the home list, filling only the slots that current favorites leave under
 * a cap of five. Entries come from the recent queries manager or the search feature, chosen by
 * hasNewSearch, minus any already shown as favorites.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.calberio.core.util.Feature
import com.`is`.android.domain.poi.POI
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.Recent
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import kotlinx.coroutines.CoroutineScope

/**
 * Combined cap for favorite, unset-favorite and recent rows, and also the count requested from
 * either source.
 */
private const val MAX_NUMBER_OF_FAVORITES = 5

/**
 * Function object for loading recent searches
 */
internal class RecentItemsLoader(
    private val currList: List<HomeItem>,
    private val model: HomeBottomSheetViewModel,
) : suspend (CoroutineScope) -> List<HomeItem> {
    override suspend operator fun invoke(scope: CoroutineScope): List<HomeItem> {
        val items = mutableListOf<HomeItem>()

        val state = currList.filter {
            it is UnsetFavorite || it is Favorite
        }
        // Example: 2 favorites plus 1 unset favorite give max = 2; at 5 or more, an empty list is
        // returned before either source is queried.
        val max = MAX_NUMBER_OF_FAVORITES - state.size
        if (max <= 0)
            return items

        val favoritesId = currList.filterIsInstance<Favorite>()

        if (!model.hasNewSearch) {
            // Recent queries kept by the recent queries manager
            model.recentQueriesManager
                .getRecentQueries(
                    model.appNetworkManager.id,
                    MAX_NUMBER_OF_FAVORITES
                )
                .filter {
                    // Filtering runs after fetching five entries, so dropping favorites can leave
                    // fewer than max rows.
                    favoritesId.none { favorite -> favorite.id == it.data.id }
                }
                .take(max)
                .forEach {
                    items += Recent(title = it.data.nameAndCity, poi = it)
                }

            return items
        } else {
            // Recent items provided by the search feature
            Feature.Search.getRecentItems(model.applicationContext, MAX_NUMBER_OF_FAVORITES)
                .filter {
                    favoritesId.none { favorite -> favorite.poi.data.id == it.id }
                }
                .take(max)
                .forEach {
                    // Search results are turned into POI objects so both branches build Recent
                    // items the same way.
                    items += Recent(title = it.name, poi = POI.fromNewPoi(it))
                }
        }
        return items
    }
}
