package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.transport.Code
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.Modes

/**
 * Represents place like: Parking, bike stations
 *
 * Sealed, so a when over Place can be exhaustive; adding a subtype breaks such whens until they
 * handle it.
 */
sealed class Place {
    //<editor-fold desc="Branded">
    /**
     * Lets callers read brandId from any branded place without casting to each subtype; it may be
     * null.
     */
    interface Branded {
        val brandId: String?
    }
    //</editor-fold>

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

    /**
     * Subclasses are data classes, so equality compares every constructor property, typeActions
     * included, not id alone; match by id explicitly when identity is what matters.
     */
    abstract val id: String

    // The place sub Geo type e.g : car_stations
    /**
     * Identifier linking to a specific instance of gisType distribution data
     */
    abstract val gisTypeId: String?

    abstract val latLng: LatLng

    abstract val name: String

    /**
     * Action group on place.
     */
    abstract val typeActions: List<Action>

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

    data class CarSharingStation(
            override val id: String,
            override val gisTypeId: String?,
            override val latLng: LatLng,
            override val name: String,
            override val brandId: String?,
            val address: String?,
            val fare: String?,
            val vehicleCount: Int,
            val vehicles: List<Vehicle>?,
            override val typeActions: List<Action> = listOf()
    ) : Place(), Branded {

        data class Vehicle(
                val id: String,
                val name: String,
                val category: String,
                val brand: String?,
                val model: String?,
                val seats: Int,
                val typeActions: List<Action>,
                val distance: Int?,
                val info: String?
        )
    }

    /**
     * A special Place which represents a cluster of stop places
     */
    data class ClusteredLineStopPoint(
            override val id: String,
            override val gisTypeId: String?,
            override val latLng: LatLng,
            override val name: String,
            override val typeActions: List<Action> = listOf(),
            val mode: Modes,
            val lines: List<LineStopPoint>,
            val stopPoint: StopPoint,
            // upcoming departures, keyed by line
            val upcomingDeparturesForLine: Map<String, List<StopPointTimeSchedule>> = mapOf()
    ) : Place() {

        /**
         * Each entry carries its own stop point; nothing makes it equal the cluster's stopPoint.
         */
        data class LineStopPoint(
                val line: Line,
                val stopPoint: StopPoint
        )
    }

    data class Park(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val address: String?,
        val description: String?,
        val priceInfo: String?,
        val capacity: Int,
        val isAvailable: Boolean,
        val availableParks: Int
    ) : Place(), Branded

    data class ParkAndRide(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val address: String?,
        val priceInfo: String?,
        val capacity: Int,
        val isAvailable: Boolean,
        val availableParks: Int
    ) : Place(), Branded

    data class StopPoint(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),

        val modes: List<Modes>?,
        val city: String?,
        val codes: List<Code>?,
        val stopArea: StopArea?,

        val audioInformation: String?,
        val visualInformation: String?,

        val haselevator: String?,
        val wheelchairBoarding: String?,
        val extId: String?,

        val type: String? = "ADDRESS"
    ) : Place()

    /**
     * Unlike StopPoint's optional lists, lines is required, though it may be empty.
     */
    data class StopArea(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),

        val mode: Modes?,
        val city: String?,
        val lines: List<Line>
    ) : Place() {
        /**
         * Not a Place subtype, so it is left out of any when over Place.
         */
        data class StopAreaAction(
            val id: String,
            val latLng: LatLng,
            val name: String
        )
    }


    /**
     * typeActions defaults to an empty list, never null.
     */
    data class PointOfSale(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),
        val info: String?
    ) : Place()

    data class SecureBikePark(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val city: String?,
        val secureBikeStands: Int,
        val coveredBikeStands: Int,
    ) : Place(), Branded

    /**
     * Unlike SecureBikePark, city is non-null here, so an unknown city has to be passed as a
     * string such as "".
     */
    data class FreeFloatingVehicle(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val mode: Modes,
        val address: String?,
        val city: String,
        val description: String?,
        val autonomy: Int?,
        val batteryLevel: Int?,
        val plateNumber: String?,
        val fare: String?,
        val isReserved: Boolean,
        val isDisabled: Boolean,
        val isLocked: Boolean,
    ) : Place(), Branded

    /**
     * Data class equality compares every property, including typeActions, so equal ids alone do
     * not make two places equal.
     */
    data class ExternalLocation(
        override val id: String,
        override val gisTypeId: String?,
        override val name: String,
        override val latLng: LatLng,
        override val typeActions: List<Action> = listOf(),
        val city: String,
        val extId: String
    ) : Place()

    data class ChargingStation(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = listOf(),
        val evses: List<Evse>
    ) : Place(), Branded {

        /**
         * capabilities and connectors default to empty, so an Evse without connector data is still
         * valid.
         */
        data class Evse(
            val id: String,
            val status: Status,
            val capabilities: List<Capabilities> = emptyList(),
            val connectors: List<Connector> = emptyList()
        ) {
            enum class Status {
                AVAILABLE,
                CHARGING,
                UNKNOWN,
                REMOVED,
                INOPERATIVE}

            enum class Capabilities{
                RFID_READER,
                REMOTE_START_STOP_CAPABLE}

            data class Connector(
                val id: String,
                val standard: Standard,
                val kwPower: Int,
                val powerType: PowerType
            ) {
                enum class Standard {
                    DOMESTIC_E,
                    IEC_62196_T2,
                    IEC_62196_T3A
                }

                enum class PowerType {
                    AC_1_PHASE,
                    AC_3_PHASE
                }
            }
        }
    }

    data class RideSharingStation(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),
        val nameWithCity: String
    ) : Place()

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

/**
 * When city is null, it is taken from the text after the last comma of the address, trimmed. For
 * example, "3 Rue Foo, Lyon" gives "Lyon". An address with no comma is used whole, and a null
 * address gives "". The fare is the first non-null fare in the list, or null when there is none.
 * Actions are always looked up under "vehicle".
 */
fun Vehicle.asFreeFloatingVehicle(
    brandId: String? = null,
    getActions: (String) -> List<Action>,
    city: String?,
    gisTypeId: String?,
): Place.FreeFloatingVehicle =
    Place.FreeFloatingVehicle(
        id = vehicle.id,
        gisTypeId = gisTypeId,
        brandId = brandId,
        typeActions = getActions("vehicle"),
        mode = vehicle.mode,
        name = vehicle.name,
        latLng = position.latLng,
        address = vehicle.address,
        city = city ?: vehicle.address?.split(",")?.lastOrNull()?.trim().orEmpty(),
        description = vehicle.description,
        autonomy = vehicle.driving.range,
        batteryLevel = vehicle.driving.fuelLevel,
        plateNumber = vehicle.driving.license,
        fare = vehicle.pricing.fares?.firstNotNullOfOrNull { it.fare },
        isReserved = vehicle.parking.reserved,
        isDisabled = vehicle.parking.disabled,
        isLocked = vehicle.parking.locked,
    )

fun Place.toPoi(): Poi {
    // Exhaustive over Place, so a new subtype won't compile until it gets a branch here. Car
    // sharing, park-and-ride and free-floating places prefer their address and fall back to name
    // when it is null.
    val name =when (this) {
        is Place.BikePark -> name
        is Place.BikeRentalAgency -> name
        is Place.BikeSharingStation -> name
        is Place.CarSharingStation -> address ?: name
        is Place.ClusteredLineStopPoint -> name
        is Place.Park -> name
        is Place.ParkAndRide -> address ?: name
        is Place.StopPoint -> name
        is Place.StopArea -> name
        is Place.PointOfSale -> name
        is Place.SecureBikePark -> name
        is Place.FreeFloatingVehicle -> address ?: name
        is Place.ExternalLocation -> name
        is Place.RideSharingStation -> name
        is Place.RideSharingPark -> name
        is Place.RideSharingAd -> name
        is Place.ChargingStation -> name
        is Place.KickScooterStation -> name
        is Place.PointOfInterest -> name
    }
    // type and id keep their defaults, so the result is an address POI whose id comes from its
    // position.
    return Poi(
        name = name,
        latLng = latLng
    )
}
