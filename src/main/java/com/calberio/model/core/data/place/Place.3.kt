package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Sealed, so a when over a Place can be exhaustive without an else branch; each subtype must be
 * declared in this package and module.
 */
sealed class Place {
    //<editor-fold desc="Branded">
    /**
     * A branded place is a place that belongs to a specific brand. If the brandId is null, the place do not belong to any specific brand
     */
    interface Branded {
        val brandId: String?
    }
    //</editor-fold>

    //<editor-fold desc="Kick scooter station">
    data class KickScooterStation(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),

        /**
         * Vehicle numbers in kick scooter station
         */
        val vehicles: Int,

        /**
         * docks available for return
         */
        val availableDocks: Int,

        /**
         * total docks capacity
         */
        val capacity: Int,
        val docks: List<Dock>

    ) : Place(), Branded {
        /**
         * Unlike the station's typeActions, this one has no default, so every Dock must be given
         * its list explicitly.
         */
        data class Dock(
            val id: String,
            val name: String,
            val vehicleId: String,
            val vehicleName: String?,
            val charging: Boolean?,
            val secured: Boolean?,
            val batteryValue: Int?,
            val status: Status,
            val typeActions: List<Action>
        ) {
            /**
             * Adding a constant breaks every exhaustive when over Status.
             */
            enum class Status {
                VEHICLE_AVAILABLE,
                DOCK_AVAILABLE,
                MAINTENANCE,
                DISCONNECTED,
                IN_ERROR,
                UNKNOWN,
            }
        }
    }
    //</editor-fold>
}
