/*
 * Models the entries of a search result list as a sealed hierarchy: the user's own position, a
 * section header, a marker for an empty result, and a place. Each entry carries an id and two
 * comparisons. isTheSameAs decides whether two entries stand for the same row, and
 * hasTheSameContentAs decides whether that row's shown data is unchanged. toPoi turns a position
 * or a place into a Poi and throws for the other kinds.
 */
package com.calberio.search.data.place.model

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes

sealed class SearchItem(open val id: String) {
    data class UserPosition(
        val latLng: LatLng,
        val name: String
    ) : SearchItem(USER_POSITION_ID) {
        /**
         * Every UserPosition shares the fixed id, so any two count as the same row, and both
         * checks compare only that id.
         */
        override fun isTheSameAs(newItem: SearchItem) = newItem is UserPosition && id == newItem.id
        /**
         * Changes to latLng or name are therefore never reported as changed content.
         */
        override fun hasTheSameContentAs(newItem: SearchItem) = newItem is UserPosition && id == newItem.id
    }

    data class Header(
        override val id: String,
        val title: Int
    ) : SearchItem(id) {
        override fun isTheSameAs(newItem: SearchItem) = newItem is Header && id == newItem.id
        /**
         * A header with the same id is the same row, but only a different title string resource
         * counts as changed content.
         */
        override fun hasTheSameContentAs(newItem: SearchItem) = newItem is Header && title == newItem.title
    }

    object NoResult : SearchItem(NO_RESULT_ID) {
        /**
         * Both checks return false, even against NoResult itself, so the marker is never treated
         * as an unchanged row.
         */
        override fun hasTheSameContentAs(newItem: SearchItem) = false
        override fun isTheSameAs(newItem: SearchItem) = false
    }

    data class Place(
        override val id: String,
        val name: String,
        val description: String?,
        val city: String?,
        val postalCode: String?,
        val latLng: LatLng,
        val type: String,
        val icon: Icon,
        val canBeDeleted: Boolean = true,
        val context: Context = Context.Server,
        val categoryId: String? = null,
        val modes: List<Modes>,
    ) : SearchItem(id) {
        enum class Icon {
            FAVORITE_HOME,
            FAVORITE_WORK,
            FAVORITE_OTHER,
            POI,
            ADDRESS,
            COMPANY,
            CITY,
            SITE,
            RIDESHARINGPARK,
            PARK,
            PARK_AND_RIDE,
            BIKESHARINGSTATION,
            CARSHARING,
            POINTOFINTEREST
        }

        sealed class Context {
            object Server : Context()
            object Recent : Context()
            data class Favorite(val id: String, val name: String) : Context()
        }

        /**
         * A place that keeps its id but changes name or canBeDeleted is treated as a different
         * row, not as changed content.
         */
        override fun isTheSameAs(newItem: SearchItem) =
            newItem is Place && id == newItem.id && name == newItem.name && canBeDeleted == newItem.canBeDeleted

        /**
         * Data class equality covers every constructor property, including context, modes and
         * icon.
         */
        override fun hasTheSameContentAs(newItem: SearchItem) = newItem is Place && this == newItem
    }

    companion object {
        const val USER_POSITION_ID = "UserPosition"
        const val NO_RESULT_ID = "NoResult"
    }

    /**
     * Both defaults return false.
     */
    open fun isTheSameAs(newItem: SearchItem) = false
    open fun hasTheSameContentAs(newItem: SearchItem) = false

    fun toPoi(): Poi = when (this) {
        is UserPosition -> Poi(
            name = name,
            type = "MY_POSITION",
            latLng = latLng,
            isCurrentUserPosition = true
        )
        is Place -> when (icon) {
            // Favorite home and work places show their description after the name, for example
            // "Home - 5 Main St". City and postal code are not passed on.
            Place.Icon.FAVORITE_HOME, Place.Icon.FAVORITE_WORK -> Poi(
                name = name + " - " + description,
                type = type,
                latLng = latLng,
                id = id
            )
            else -> Poi(
                name = name,
                city = city,
                postalCode = postalCode,
                type = type,
                latLng = latLng,
                id = id
            )
        }
        else -> throw IllegalStateException()
    }
}
