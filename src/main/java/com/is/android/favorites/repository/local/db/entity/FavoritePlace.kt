package com.`is`.android.favorites.repository.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.`is`.android.favorites.domain.ISAddress
import com.`is`.android.favorites.domain.ISPlace
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/** The kinds of favourites that the user keeps. */
enum class FavoriteType { PLACE, SCHEDULE, LINE, JOURNEY }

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
