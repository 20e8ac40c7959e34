/*
 * Compares favorite places by mapping each picto to a rank and comparing the two ranks
 * numerically.
 */
package com.calberio.repository.searchplace.data

import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace
import kotlin.comparisons.compareValues

// Orders favorites as home first, then work, then all others
class FavoritePlaceIconComparator : Comparator<IFavoritePlace<*>> {

    override fun compare(left: IFavoritePlace<*>, right: IFavoritePlace<*>): Int {
        // Equal ranks return 0, so two favorites that are neither home nor work compare equal, and
        // a stable sort such as sortWith keeps their incoming order. Example: WORK against HOME
        // gives compareValues(1, 0), which is 1.
        return compareValues(
            when (left.picto) {
                FavoritePlace.Icon.HOME -> 0
                FavoritePlace.Icon.WORK -> 1
                else -> 2
            },
            when (right.picto) {
                FavoritePlace.Icon.HOME -> 0
                FavoritePlace.Icon.WORK -> 1
                else -> 2
            }
        )
    }
}
