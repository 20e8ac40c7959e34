package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Sealed, so subclasses can only be declared in this module and package, and a `when` over Place
 * can be exhaustive without an else branch.
 */
sealed class Place {

    /**
     * An empty companion still lets extensions be declared on `Place.Companion` and called as
     * `Place.name`.
     */
    companion object

    /** common interface to tell the place has a [brandId] */
    interface Branded {

        /**
         * Nullable, so callers must handle a place with no brand.
         */
        val brandId: String?
    }

    /**
     * the shared mobility bike station
     * @param id the station id
     * @param gisTypeId the gis type id associated with bike sharing mobility
     * @param name the bike station name
     * @param latLng the coordinates of the position
     * @param bikes current number of bikes available in this station
     * @param stands current number of stands available in this station
     * @param brandId the bike sharing mobility service provider
     * @param capacity total capacity of this station
     * @param eBikes number of electrical bikes in this station
     * @param mechanicalBikes number of mechanical bikes in this station
     * @param typeActions actions when interacting with this place
     * @param status the status of this bike sharing station, see [STATUS_OFFLINE]
     * @param docks the [Dock]s of this station
     */
    data class BikeSharingStation(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val bikes: Int,
        val stands: Int,
        val capacity: Int,
        val eBikes: Int,
        val mechanicalBikes: Int,
        val status: String,
        val docks: List<Dock>,
    ) : Place(), Branded {

        companion object {

            /**
             * `status` is a plain String rather than an enum, so this exact upper-case value is
             * one of many the type allows.
             */
            const val STATUS_OFFLINE = "OFFLINE"
        }

        /**
         * @param bikeId the id of the bike at this dock, if any
         * @param charging whether the bike at this dock is charging, if known
         * @param secured whether the dock is secured, if known
         * @param batteryValue the battery level reported for the bike at this dock, if any
         */
        data class Dock(
            val id: String,
            val name: String,
            val bikeId: String?,
            val bikeName: String?,
            val charging: Boolean?,
            val secured: Boolean?,
            val batteryValue: Int?,
            val status: Status,
            val typeActions: List<Action>
        ) {

            /** enum representing the state of the pair [Dock] and bike */
            enum class Status {

                /**
                 * Declaration order sets each entry's ordinal and `compareTo` result, so
                 * reordering changes sorting and anything stored by ordinal.
                 */
                BIKE_AVAILABLE,

                DOCK_AVAILABLE,

                MAINTENANCE,

                DISCONNECTED,

                IN_ERROR,

                /** no mapping to known status */
                UNKNOWN
            }
        }
    }

}
