package com.`is`.android.favorites.repository.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/**
 * The kinds of favourites that the user keeps; a schedule is kept as one of the LINE_STOPAREA*,
 * STOPAREA or LINE_STOPPOINT_DIRECTION kinds.
 */
enum class FavoriteType {
    PLACE, SCHEDULE, LINE, JOURNEY,
    LINE_STOPAREA_TO_STOPAREA, LINE_STOPAREA_DIRECTION, LINE_STOPAREA_DISPLAY, LINE_STOPAREA, STOPAREA, LINE_STOPPOINT_DIRECTION
}

/** A favourite place, as stored on the device. */
@Entity(tableName = "favorite_places")
data class FavoritePlace(
    @PrimaryKey override val favoriteId: String,
    override val label: String?,
    override val picto: Icon?,
    val type: ISPlace.Type?,
    val name: String?,
    val city: String?,
    val postCode: String?,
    val lat: Double?,
    val lon: Double?,
    override val order: Int,
) : IFavoritePlace<Any> {
    /** The icon shown beside the favourite; HOME and WORK come first in lists. */
    enum class Icon { HOME, WORK, STAR, SCHOOL, SPORT, SHOP }

    override val address: ISAddress
        get() = ISAddress().also {
            it.name = name
            it.city = city
            it.postCode = postCode
            it.lat = lat
            it.lon = lon
        }

    override val data: Any get() = this
}
