package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Represent any kind of place.
 */
sealed class Place {

    /**
     * Subclasses are data classes, so equality compares every constructor property, typeActions
     * included, not id alone; match by id explicitly when identity is what matters.
     */
    abstract val id: String

    abstract val gisTypeId: String?

    abstract val latLng: LatLng

    abstract val name: String

    /**
     * Action group on place.
     */
    abstract val typeActions: List<Action>

    /**
     * Allows brand specific features and action.
     */
    sealed interface Branded {
        // Nullable, so a Branded place may still have no brand; check for null before using
        // brand-specific features.
        val brandId: String?
    }

    /**
     * Defines a ride sharing parking.
     */
    data class RideSharingPark(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val city: String,
        val capacity: Int,
    ) : Place(), Branded

    /**
     * Defines a ride sharing ad.
     */
    data class RideSharingAd(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = emptyList(),
        val imageUrl: String?,
        val cityFrom: String,
        val cityTo: String,
        val addressFrom: String,
        val addressTo: String,
        val departureTime: String?,
        val duration: Int,
        val walkDuration: Int,
    ) : Place()

    /**
     * Defines a point of interest.
     */
    data class PointOfInterest(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),
        val category: Category,
        val subCategory: Category,
        val description: String?,
        val city: String?,
        val address: String?
    ) : Place() {

        /**
         * Shared by category and subCategory. Equality needs both id and label to match, so a null
         * label breaks equality with a labelled copy.
         */
        data class Category(
            val id: String,
            val label: String?
        )
    }
}
