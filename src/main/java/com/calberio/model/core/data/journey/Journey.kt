/*
 * Holds one trip-search result as plain values. A Journey lists its Paths in order; each Path
 * pairs a Transport with a distance, a duration and an optional cost, plus optional detail blocks,
 * all null by default, for taxi rides, ride sharing, operator stations, free-floating vehicles,
 * ride hailing and VTC. Fare data sits both on the Journey and in its Pricing.
 */
package com.calberio.model.core.data.journey

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.Transport
import java.util.Date

/**
 * One journey found by a trip search: its times, its paths (one a mode or place on the way) and
 * what it costs.
 */
data class Journey(
    val id: String,
    val startDatetime: Date?,
    val arrivalDatetime: Date?,
    val totalTime: Int,
    val totalTimeWalker: Int,
    val criterion: String?,
    val paths: List<Path>,
    val totalCost: Int? = null,
    val fareAvailability: FareAvailability? = null,
    val fareInformations: List<FareInformation> = emptyList(),
    val pricing: Pricing? = null,
) {

    /**
     * FareAvailability and FareSubscriptionCoverage share their constants but are separate types,
     * so one cannot be passed for the other.
     */
    enum class FareAvailability { YES, NO, PARTIAL }

    enum class FareSubscriptionCoverage { YES, NO, PARTIAL }

    data class FareInformation(val cost: Int)

    /**
     * Holds its own totalCost and fareAvailability, separate from the Journey's fields of the same
     * names; fareLabels defaults to empty.
     */
    data class Pricing(
        val totalCost: Int?,
        val currency: String?,
        val fareAvailability: FareAvailability?,
        val fareSubscriptionCoverage: FareSubscriptionCoverage?,
        val fareLabels: List<String> = emptyList(),
    )

    /** The operator running a path, when it has one. */
    data class OperatorInfo(val operator: AppNetwork.Operator?)

    /**
     * Only transport and distance are required; duration defaults to 0 and cost stays null when
     * not given.
     */
    data class Path(
        val transport: Transport,
        val distance: Double,
        val duration: Int = 0,
        val cost: Int? = null,
        val vehicleJourney: VehicleJourney? = null,
        val disruptions: List<PathDisruption>? = null,
        val taxiRides: TaxiRides? = null,
        val ridesharingAd: RidesharingAd? = null,
        val ridesharing: Ridesharing? = null,
        val bikeSharingStation: OperatorInfo? = null,
        val carRentalStation: OperatorInfo? = null,
        val parking: OperatorInfo? = null,
        val kickScooterStation: OperatorInfo? = null,
        val freeFloatingVehicleInformation: FreeFloatingVehicleInformation? = null,
        val rideHailingInformation: RideHailingInformation? = null,
        val vtcInformation: VtcInformation? = null,
    ) {
        data class PathDisruption(val id: String, val title: String?, val criticity: String?)

        data class VehicleJourney(val line: Line?)

        /**
         * A path's own line type, distinct from the transport Line; sName and color are required,
         * textColor may be null.
         */
        data class Line(
            val id: String,
            val sName: String,
            val color: String,
            val textColor: String?,
            val imageTimestamp: String?,
            val imageName: String?,
            val mode: Modes,
        )

        /**
         * minTime and maxTime sit beside the rides list; nothing here derives them from it.
         */
        data class TaxiRides(val maxTime: Int, val minTime: Int, val rides: List<Ride>) {
            data class Ride(val carDuration: Int, val driver: Driver, val waitDuration: Int)
            data class Driver(val association: String?, val city: String?, val name: String?, val phoneNumber: String?)
        }

        data class RidesharingAd(val id: String?, val driverName: String?, val iconUri: String?)

        data class Ridesharing(
            val id: String?,
            val ridesharingmode: Int?,
            val operator: AppNetwork.Operator?,
            val driverName: String?,
            val iconUri: String?,
            val departureDate: Date?,
            val fromId: String?,
            val toId: String?,
        )

        data class FreeFloatingVehicleInformation(val operator: AppNetwork.Operator?, val mode: Modes)

        /**
         * RideHailingInformation and VtcInformation both carry a non-null waiting time with a
         * nullable operator.
         */
        data class RideHailingInformation(val operator: AppNetwork.Operator?, val waitingTime: Int)

        data class VtcInformation(
            val operator: AppNetwork.Operator?,
            val serviceName: String,
            val nbSeats: Int,
            val waitingTime: Int,
        )
    }
}
