package com.`is`.android.favorites.repository.local.domain

import com.`is`.android.favorites.domain.ISDirection
import com.`is`.android.favorites.domain.ISLine
import com.`is`.android.favorites.domain.ISStopArea
import com.`is`.android.favorites.domain.ISStopPoint
import com.`is`.android.favorites.repository.local.db.entity.FavoriteType

/**
 * A favourite schedule as the screens show it: a line at a stop area (towards a direction, a
 * destination or another stop area), a whole stop area, or a line at one stop point; [favoriteType]
 * tells which. [id] is the favourite's own id.
 */
interface IFavoriteSchedule<T> {
    val favoriteId: String
    val id: String get() = favoriteId
    val favoriteType: FavoriteType?
    val line: ISLine?
    val stopArea: ISStopArea?
    val fromStopArea: ISStopArea?
    val toStopArea: ISStopArea?
    val stopPoint: ISStopPoint?
    val direction: ISDirection?
    val destinationName: String?
    val data: T
}
