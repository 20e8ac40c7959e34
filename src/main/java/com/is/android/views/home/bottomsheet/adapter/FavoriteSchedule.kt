/*
 * Wraps a stored favorite schedule, its optional next departures and card options as a home list
 * card, with comparisons that tell list diffing whether two items match.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.schedules.NextDeparturesResponse
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule

data class FavoriteSchedule(
    val favoriteSchedule: IFavoriteSchedule<Any>,
    var nextDeparture: NextDeparturesResponse? = null,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    val id: String get() = favoriteSchedule.id

    override fun isTheSameAs(newItem: HomeItem): Boolean {
        // Identity rests only on the favorite's id, so a changed departure or card options still
        // counts as the same item.
        return newItem is FavoriteSchedule &&
                favoriteSchedule.id == newItem.favoriteSchedule.id
    }

    // Same content only when both departures carry an equal, non-null timestamp
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        // Two items whose departures both lack a timestamp compare as different content, so their
        // card is redrawn.
        return newItem is FavoriteSchedule && nextDeparture?.timestamp != null && newItem.nextDeparture?.timestamp != null
                && nextDeparture?.timestamp == newItem.nextDeparture?.timestamp
    }
}
