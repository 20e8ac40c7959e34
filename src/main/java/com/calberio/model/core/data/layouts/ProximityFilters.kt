package com.calberio.model.core.data.layouts

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes

/**
 * A category of the around-me map (bikes, parks, public transport…) and the kinds of places that
 * it shows, each with the modes or operators that are let through.
 */
data class ProximityFilters(
    val category: Category,
    val types: List<Type> = emptyList(),
) {
    enum class Category {
        PUBLICTRANSPORT, CARSHARING, BIKE, PARK, TRAIN_RAPIDTRANSIT, METRO, TRAM, BUS,
        FREEFLOATING, SCOOTER, KICKSCOOTER, RIDESHARING, PLACE
    }

    /**
     * A kind of place; the server names it by its class name ("BikeSharingStation"…). [label] is
     * the server's display name, [enabled] whether it is shown.
     */
    sealed class Type {
        abstract val label: String?
        abstract val enabled: Boolean

        /** Whether the user can choose among its modes or operators. */
        open val filterable: Boolean get() = false

        /** The operators that this kind is filtered by, none when it is not filtered by operator. */
        fun operators(): Map<AppNetwork.Operator, Boolean> = (this as? WithOperators)?.operators ?: emptyMap()

        /** A kind filtered by mode: a mode mapped to false is hidden. */
        interface WithModes {
            val modes: Map<Modes, Boolean>
        }

        /** A kind filtered by operator: an operator mapped to false is hidden. */
        interface WithOperators {
            val operators: Map<AppNetwork.Operator, Boolean>
        }

        data class StopArea(override val modes: Map<Modes, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithModes {
            override val filterable get() = modes.isNotEmpty()
        }
        data class ClusteredLineStopPoint(override val modes: Map<Modes, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithModes {
            override val filterable get() = modes.isNotEmpty()
        }
        data class FreeFloatingVehicle(override val modes: Map<Modes, Boolean>, override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithModes, WithOperators {
            override val filterable get() = modes.isNotEmpty() || operators.isNotEmpty()
        }
        data class BikeSharingStation(override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithOperators {
            override val filterable get() = operators.isNotEmpty()
        }
        data class CarSharingStation(override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithOperators {
            override val filterable get() = operators.isNotEmpty()
        }
        data class KickScooterStation(override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithOperators {
            override val filterable get() = operators.isNotEmpty()
        }
        data class ChargingStation(override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithOperators {
            override val filterable get() = operators.isNotEmpty()
        }
        data class BikeRentalAgency(override val operators: Map<AppNetwork.Operator, Boolean>, override val label: String?, override val enabled: Boolean) : Type(), WithOperators {
            override val filterable get() = operators.isNotEmpty()
        }
        data class BikePark(override val label: String?, override val enabled: Boolean) : Type()
        data class SecureBikePark(override val label: String?, override val enabled: Boolean) : Type()
        data class Park(override val label: String?, override val enabled: Boolean) : Type()
        data class ParkAndRide(override val label: String?, override val enabled: Boolean) : Type()
        data class PointOfSale(override val label: String?, override val enabled: Boolean) : Type()
        data class PointOfInterest(override val label: String?, override val enabled: Boolean) : Type()
        data class RideSharingStation(override val label: String?, override val enabled: Boolean) : Type()
        data class RideSharingPark(override val label: String?, override val enabled: Boolean) : Type()
        data class RideSharingAd(override val label: String?, override val enabled: Boolean) : Type()
        data class ConstructionArea(override val label: String?, override val enabled: Boolean) : Type()

        companion object {
            /** The kind named [type]; throws IllegalArgumentException for an unknown name. */
            fun from(
                type: String,
                modes: Map<Modes, Boolean>,
                operators: Map<AppNetwork.Operator, Boolean>,
                label: String? = null,
                enabled: Boolean = true,
            ): Type = when (type) {
                "StopArea" -> StopArea(modes, label, enabled)
                "ClusteredLineStopPoint" -> ClusteredLineStopPoint(modes, label, enabled)
                "FreeFloatingVehicle" -> FreeFloatingVehicle(modes, operators, label, enabled)
                "BikeSharingStation" -> BikeSharingStation(operators, label, enabled)
                "CarSharingStation" -> CarSharingStation(operators, label, enabled)
                "KickScooterStation" -> KickScooterStation(operators, label, enabled)
                "ChargingStation" -> ChargingStation(operators, label, enabled)
                "BikeRentalAgency" -> BikeRentalAgency(operators, label, enabled)
                "BikePark" -> BikePark(label, enabled)
                "SecureBikePark" -> SecureBikePark(label, enabled)
                "Park" -> Park(label, enabled)
                "ParkAndRide" -> ParkAndRide(label, enabled)
                "PointOfSale" -> PointOfSale(label, enabled)
                "PointOfInterest" -> PointOfInterest(label, enabled)
                "RideSharingStation" -> RideSharingStation(label, enabled)
                "RideSharingPark" -> RideSharingPark(label, enabled)
                "RideSharingAd" -> RideSharingAd(label, enabled)
                "ConstructionArea" -> ConstructionArea(label, enabled)
                else -> throw IllegalArgumentException("Unknown proximity type $type")
            }

            /**
             * The form read back from local storage: the kind is shown when [allEnableStateMode]
             * (one of its rows is enabled); [isModeAvailable] is false when none may be shown.
             */
            fun from(
                name: String,
                modes: Map<Modes, Boolean>,
                operators: Map<AppNetwork.Operator, Boolean>,
                isModeAvailable: Boolean,
                allEnableStateMode: Boolean,
            ): Type = from(type = name, modes = modes, operators = operators, label = null, enabled = isModeAvailable && allEnableStateMode)
        }
    }
}
