/*
 * Describes one favourite schedule; every field except favoriteId and order may be null.
 * FavoritesDatabase stores it whole as Gson JSON and also copies its favoriteId and order into
 * their own columns. Reordering writes copy(order = index) back over the same favoriteId.
 */
package com.`is`.android.favorites.repository.local.db.entity

import com.`is`.android.favorites.domain.ISDirection
import com.`is`.android.favorites.domain.ISLine
import com.`is`.android.favorites.domain.ISStopArea
import com.`is`.android.favorites.domain.ISStopPoint
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule

/** A favourite schedule, as stored on the device, in the user's [order]. */
data class FavoriteSchedule(
    override val favoriteId: String,
    override val favoriteType: FavoriteType?,
    override val line: ISLine? = null,
    override val stopArea: ISStopArea? = null,
    override val fromStopArea: ISStopArea? = null,
    override val toStopArea: ISStopArea? = null,
    override val stopPoint: ISStopPoint? = null,
    override val direction: ISDirection? = null,
    override val destinationName: String? = null,
    val order: Int = 0,
) : IFavoriteSchedule<Any> {
    /**
     * data is the schedule itself, so a holder of IFavoriteSchedule can reach the stored row.
     */
    override val data: Any get() = this
}
