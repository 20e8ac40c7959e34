package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Sealed, so a when over Place can be exhaustive; adding a subtype breaks such whens until they
 * handle it.
 */
sealed class Place {
    /**
     * Lets callers read brandId from any branded place without casting to each subtype; it may be
     * null.
     */
    interface Branded {
        val brandId: String?
    }

    data class BikePark(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        /**
         * The total capacity of the bike park.
         * [NO_CAPACITY] if the capacity is not known.
         */
        val capacity: Int,
    ) : Place(), Branded


    data class BikeRentalAgency(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val address: String,
        val description: String?,
        /**
         * The total capacity of the vehicle park or agency.
         * [NO_CAPACITY] if the capacity is not known.
         */
        val capacity: Int,
    ) : Place(), Branded
    /**
     * Capacity is a non-null Int, so -1 stands for unknown; check for it before summing, comparing
     * or showing a capacity.
     */
    companion object {
        /**
         * Marks a capacity that is not known.
         */
        const val NO_CAPACITY = -1
    }

    abstract val id: String

    /**
     * Identifier linking to a specific instance of gisType distribution data
     */
    abstract val gisTypeId: String?

    abstract val latLng: LatLng

    abstract val name: String

    abstract val typeActions: List<Action>


}
