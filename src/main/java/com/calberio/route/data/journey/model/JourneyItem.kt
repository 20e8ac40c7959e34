/*
 * Turns the trip search's journey data into the items of the results list. A JourneysContainer
 * becomes a Result through toResultItemResult, and each of its journeys goes through toJourney.
 * Each Journey gets a cost from computeCost, a fixed-price flag from hasFixedPrice and display
 * steps from createPaths. createPaths trims and hides paths and fills station distances from their
 * neighbours, then hands each remaining path to convertPaths, which picks an operator, taxi,
 * ridesharing, line or default step. When converting a journey, a step or a taxi ride throws, the
 * exception is logged with Timber.w and only that entry is dropped, so the rest of the list
 * survives.
 */
package com.calberio.route.data.journey.model

import androidx.annotation.StringRes
import java.util.Date
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getFreeFloatingTypeNameRes
import com.calberio.core.util.extensions.maybeAs
import com.calberio.log.Timber
import com.calberio.model.core.data.journey.Journey
import com.calberio.model.core.data.journey.JourneyError
import com.calberio.model.core.data.journey.JourneyGroup
import com.calberio.model.core.data.journey.JourneysContainer
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.ridesharing.RidesharingMode
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.Poi
import com.calberio.model.core.data.transport.Transport
import com.calberio.model.core.data.type.ColorResource
import com.calberio.route.R

/**
 * Modes that count as operator-run. hasFixedPrice treats any path with one of these modes as not
 * fixed-price. convertPaths only looks up an operator for a path whose mode is in this list.
 */
val operatorModes = listOf(
    Modes.FREEFLOATINGVEHICLECHECKIN,
    Modes.FREEFLOATINGVEHICLECHECKOUT,
    Modes.FREEFLOATINGVEHICLEINFORMATION,
    Modes.VTC,
    Modes.PARK,
    Modes.PRIVATETAXI,
    Modes.KICKSCOOTER,
    Modes.CARRENTAL,
    Modes.CARRENTALCHECKIN,
    Modes.RIDESHARING,
    Modes.RIDESHARINGCHECKIN,
    Modes.RIDESHARINGCHECKOUT,
    Modes.BIKESHARINGSTATION
)

/**
 * The Poi counterpart of operatorModes, used by the same two checks.
 */
val operatorPois = listOf(
    Poi.KICKSCOOTERSTATION
)

/**
 * Builds a section header whose title is the group's name.
 */
internal fun JourneyGroup.toSection() = JourneyItem.Section(
    title = this.group
)

/**
 * startDate takes the container's nextStartDate and endDate takes its previousArrivalDate. The
 * journeys are filtered and converted by mapJourneys.
 */
internal fun JourneysContainer.toResultItemResult() = JourneyItem.Result(
    journeyId = this.id,
    startDate = this.nextStartDate,
    endDate = this.previousArrivalDate,
    from = this.from,
    to = this.to,
    journeys = mapJourneys(this)
)

/**
 * Works on a mutable copy, so the container's own list is left unchanged. A journey with exactly
 * one path is removed when that path's transport, read through maybeAs as a Transport.Mode, has
 * the mode SCOOTER. A journey with two paths is kept even if one of them is a scooter.
 */
private fun mapJourneys(journeysContainer: JourneysContainer) =
    journeysContainer.journeys.toMutableList().apply {
        // Drop journeys made of a single scooter path
        removeAll { journey -> journey.paths.size == 1 && journey.paths.any { p -> p.transport.maybeAs<Transport.Mode>()?.mode == Modes.SCOOTER } }
    }.mapNotNull {
        // A journey whose conversion throws is logged and skipped instead of failing the whole
        // group.
        try {
            it.toJourney()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

/**
 * Copies the journey's fields and derives the cost, the steps and the fixed-price flag from its
 * paths.
 */
internal fun Journey.toJourney() = JourneyItem.Result.Route(
    id = this.id,
    departureDatetime = this.startDatetime,
    arrivalDatetime = this.arrivalDatetime,
    totalTime = this.totalTime,
    totalTimeWalker = this.totalTimeWalker,
    totalCost = computeCost(this),
    steps = createPaths(this),
    hasFixedPrice = hasFixedPrice(this),
    pricing = this.pricing
)

/**
 * The branches are checked in order, and the first match wins. Any ridesharing ad or dynamic
 * ridesharing path gives null, which means no cost, even if prices exist. Otherwise, one path with
 * a cost is enough to use journey.totalCost. Failing that, a non-null fareAvailability sums the
 * fare costs: for example, fares of 150 and 200 give 350. With no fares listed, the sum is 0.
 */
private fun computeCost(journey: Journey) = journey.paths.run {
    when {
        // Return null if there is a ridesharing ad
        any { it.ridesharingAd != null } -> null
        // Return null if this is dynamic ridesharing
        any { it.ridesharing?.ridesharingmode == RidesharingMode.DYNAMIC.modeId } -> null
        // If a path's cost is filled, use the journey's total cost
        any { it.cost != null } -> journey.totalCost
        // At last, the cost can be displayed if fare information is available
        journey.fareAvailability != null -> journey.fareInformations.map { it.cost }.sum()
        else -> null
    }
}

/**
 * True only when no path is an operator mode or Poi and the pricing's fareAvailability is not
 * PARTIAL. A null pricing counts as not PARTIAL. For example, a bus-and-walk journey with no
 * pricing is fixed-price, but adding a VTC path makes it false.
 */
private fun hasFixedPrice(journey: Journey) = !journey.paths.any { path ->
    when (val transport = path.transport) {
        is Transport.Mode -> operatorModes.contains(transport.mode)

        is Transport.Poi -> operatorPois.contains(transport.poi)

        is Transport.Step -> false
    }
} && journey.pricing?.fareAvailability != Journey.FareAvailability.PARTIAL

/**
 * Builds the display steps in a fixed order. It drops a duplicate bike-sharing station,
 * short-circuits walking-only routes, fills station distances, drops the car step after a rental
 * check-in, hides minor modes and then converts what is left.
 */
private fun createPaths(journey: Journey): List<JourneyItem.Result.Route.Step> {
    val paths = journey.paths.toMutableList().apply {
        // If there are several bikesharing stations, drop the first one
        if (count { it.transport.innerEquals(Modes.BIKESHARINGSTATION) } > 1) {
            // Indexing journey.paths is valid here because the copy has not been changed yet, so
            // both lists still line up.
            val stationIndex = journey.paths.indexOfFirst { it.transport.innerEquals(Modes.BIKESHARINGSTATION) }
            removeAt(stationIndex)
        }
    }

    // If the route only cover a walking step
    if (paths.size == 1 && paths.count { it.transport.innerEquals(Modes.WALK) } == 1) {
        // Display only one step
        return paths.mapNotNull {
            // Walking-only routes return here because WALK is in the hidden list below. Without
            // this early return, the route would end up with no steps at all.
            try {
                JourneyItem.Result.Route.Step.Default(
                    it.transport,
                    it.distance,
                    JourneyItem.Result.Route.Criterion.fromString(journey.criterion)
                )
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    }
    // Station steps take their distance from themselves or from the riding step around them
    val pathsToHandle = paths.mapIndexed { index, path ->
        when (val transport = path.transport) {
            is Transport.Mode -> when (transport.mode) {
                // These station modes, and the kick-scooter Poi below, get a distance from
                // fetchDistanceFromPathOrAround. This runs before hidden modes such as BIKE are
                // removed, so a station can still read its riding neighbour.
                Modes.BIKESHARINGSTATION,
                Modes.RIDESHARINGSTATION,
                Modes.CARSHARINGSTATION,
                Modes.CARRENTALCHECKIN,
                Modes.FREEFLOATINGVEHICLECHECKIN -> {
                    // copy replaces the list element and leaves the original Journey.Path
                    // untouched.
                    path.copy(
                        distance = fetchDistanceFromPathOrAround(
                            path,
                            paths,
                            index
                        )
                    )
                }

                else -> path
            }

            is Transport.Poi -> when (transport.poi) {
                // KICKSCOOTERSTATION is the only Poi branch, so every Poi path gets its distance
                // filled.
                Poi.KICKSCOOTERSTATION -> {
                    path.copy(
                        distance = fetchDistanceFromPathOrAround(
                            path,
                            paths,
                            index
                        )
                    )
                }
            }

            is Transport.Step -> path
        }
    }.toMutableList()
    // With a car rental check-in, drop the first car step
    if (pathsToHandle.count { it.transport.innerEquals(Modes.CARRENTALCHECKIN) } >= 1) {
        // Removes the first CAR path of the journey, matched by data-class equality. CAR paths
        // pass through the mapping above unchanged, so an equal element is still in pathsToHandle.
        pathsToHandle.remove(journey.paths.first { it.transport.innerEquals(Modes.CAR) })
    }
    // Drop the steps that are not displayed
    pathsToHandle.removeAll {
        // Poi and Step transports are never hidden. Among Mode transports, only the modes listed
        // here are removed.
        when (val transport = it.transport) {
            is Transport.Mode -> listOf(
                Modes.WALK,
                Modes.WAITING,
                Modes.VIASTEP,
                Modes.SCOOTER,
                Modes.BIKE,
                Modes.KICKSCOOTER,
                Modes.CARCHECKIN,
                Modes.CARSTREETPARK,
                Modes.RIDESHARINGCHECKIN,
                Modes.RIDESHARINGCHECKOUT,
                Modes.FREEFLOATINGVEHICLECHECKOUT
            ).contains(transport.mode)

            is Transport.Poi -> false

            is Transport.Step -> false
        }
    }
    // Each remaining path is converted on its own. A step whose conversion throws is logged and
    // dropped, and the other steps are kept.
    return pathsToHandle.mapIndexedNotNull { index, path ->
        try {
            convertPaths(journey, pathsToHandle.getOrNull(index), path)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}

/**
 * Returns the path itself if its transport matches BIKE, PBIKE, CAR or KICKSCOOTER and its
 * distance is not 0.0. Otherwise it returns null.
 */
private fun Journey.Path.takeIfDistanceRequired() = (
    takeIf { it.transport.innerEquals(Modes.BIKE) }
        ?: takeIf { it.transport.innerEquals(Modes.PBIKE) }
        ?: takeIf { it.transport.innerEquals(Modes.CAR) }
        ?: takeIf { it.transport.innerEquals(Modes.KICKSCOOTER) }
    )?.takeIf { it.distance != 0.0 }

/**
 * Uses the station's own distance when it is not 0.0. Otherwise it tries the previous path and
 * then the next one, each only if takeIfDistanceRequired accepts it. For example, a station at
 * index 2 with distance 0 and a BIKE path of 1200.0 at index 1 gets 1200.0. Out-of-range
 * neighbours give null through getOrNull, and the final fallback is 0.0.
 */
private fun fetchDistanceFromPathOrAround(
    path: Journey.Path,
    paths: MutableList<Journey.Path>,
    index: Int
): Double {
    return path.distance.takeIf { it != 0.0 }
        ?: paths.getOrNull(index - 1)?.takeIfDistanceRequired()?.distance
        ?: paths.getOrNull(index + 1)?.takeIfDistanceRequired()?.distance
        ?: 0.0
}

private fun convertPaths(
    journeyInfo: Journey,
    oldPath: Journey.Path?,
    path: Journey.Path,
): JourneyItem.Result.Route.Step? {
    // Stays null unless the path is an operator mode or Poi that carries operator data. A null
    // here sends the path down to the general step choice below.
    var operator: AppNetwork.Operator? = null
    val transport = oldPath?.transport

    if (oldPath != null && transport != null) {
        val isOperator = when (transport) {
            is Transport.Mode -> operatorModes.contains(transport.mode)
            is Transport.Poi -> operatorPois.contains(transport.poi)
            is Transport.Step -> false
        }

        // Each mode reads its operator from the matching detail field of the path. Modes with no
        // branch here leave operator null.
        if (isOperator) {
            operator = when (transport) {
                is Transport.Mode -> when (transport.mode) {
                    Modes.BIKESHARINGSTATION -> oldPath.bikeSharingStation?.operator
                    Modes.CARRENTALCHECKIN -> oldPath.carRentalStation?.operator
                    Modes.FREEFLOATINGVEHICLEINFORMATION -> oldPath.freeFloatingVehicleInformation?.operator
                    Modes.PRIVATETAXI -> oldPath.rideHailingInformation?.operator
                    Modes.VTC -> oldPath.vtcInformation?.operator
                    Modes.FREEFLOATINGVEHICLECHECKIN -> oldPath.freeFloatingVehicleInformation?.operator
                    Modes.RIDESHARING -> oldPath.ridesharing?.operator
                    Modes.PARK -> oldPath.parking?.operator
                    else -> null
                }

                is Transport.Poi -> when (transport.poi) {
                    Poi.KICKSCOOTERSTATION -> oldPath.kickScooterStation?.operator
                }

                is Transport.Step -> null
            }
        }
    }

    // Because operator came from the detail field of the same mode, a non-null operator means that
    // field exists. This keeps the !! reads of freeFloatingVehicleInformation,
    // rideHailingInformation and vtcInformation below from throwing.
    if (oldPath != null && operator != null) {
        return when (val transport = oldPath.transport) {
            is Transport.Mode -> when (transport.mode) {
                Modes.BIKESHARINGSTATION, Modes.CARRENTALCHECKIN,
                Modes.PARK -> toResultOperator(
                    operator,
                    transport.mode,
                    journeyInfo.totalCost,
                    oldPath.distance
                )

                // The free-floating step shows the vehicle's own mode and the type name resource
                // for that mode, not FREEFLOATINGVEHICLECHECKIN.
                Modes.FREEFLOATINGVEHICLEINFORMATION, Modes.FREEFLOATINGVEHICLECHECKIN -> toResultOperator(
                    operator,
                    oldPath.freeFloatingVehicleInformation!!.mode,
                    journeyInfo.totalCost,
                    path.distance,
                    typeName = oldPath.freeFloatingVehicleInformation!!.mode.getFreeFloatingTypeNameRes()
                )

                // Ride hailing is the only Base operator step built here that carries a waiting
                // time.
                Modes.PRIVATETAXI -> toResultOperator(
                    operator,
                    Modes.PRIVATETAXI,
                    journeyInfo.totalCost,
                    oldPath.distance,
                    oldPath.rideHailingInformation!!.waitingTime
                )

                // The VTC step takes its service name, seat count and waiting time from the path's
                // vtcInformation.
                Modes.VTC -> {
                    with(oldPath.vtcInformation!!) {
                        toVtcOperator(
                            operator,
                            journeyInfo.totalCost,
                            serviceName,
                            nbSeats,
                            waitingTime,
                            oldPath.distance
                        )
                    }
                }

                // The ridesharing step ignores the operator's mode data and always uses the
                // RIDESHARING color fallback.
                Modes.RIDESHARING -> toRidesharingOperator(
                    operator,
                    journeyInfo.totalCost,
                    oldPath.distance
                )

                else -> null
            }

            is Transport.Poi -> when (transport.poi) {
                // The kick-scooter station is shown under the KICKSCOOTER mode.
                Poi.KICKSCOOTERSTATION -> toResultOperator(
                    operator,
                    Modes.KICKSCOOTER,
                    journeyInfo.totalCost,
                    oldPath.distance
                )
            }

            is Transport.Step -> null
        }
    }

    // Reached only when no operator step was returned. Line details come from the path's vehicle
    // journey, if it has one.
    val information = path.vehicleJourney
    val line = information?.line

    val taxi = path.taxiRides
    val ridesharing = path.ridesharingAd

    // The branches are checked in order. A booked taxi comes first, then a ridesharing ad, then
    // dynamic ridesharing, then a public-transport line, and the default step is the fallback. A
    // path that has a ridesharing ad therefore never becomes a DynamicAd.
    val step = when {
        // If the path is a real taxi book
        path.transport.innerEquals(Modes.PRIVATETAXI) && taxi != null -> {
            // A ride that throws while being mapped is logged and left out. The taxi step is kept
            // even if its list of rides ends up empty.
            JourneyItem.Result.Route.Step.Taxi(
                maxWaitTime = taxi.maxTime,
                minWaitTime = taxi.minTime,
                rides = taxi.rides.mapNotNull { ride ->
                    try {
                        with(ride) {
                            JourneyItem.Result.Route.Step.Taxi.Ride(
                                carDuration,
                                JourneyItem.Result.Route.Step.Taxi.Driver(
                                    driver.association,
                                    driver.city,
                                    driver.name,
                                    driver.phoneNumber
                                ),
                                waitDuration
                            )
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }
            )
        }

        // If the path is a ridesharing ad
        ridesharing != null -> {
            // The ad must have an id. A null id throws here, and the caller drops the step.
            JourneyItem.Result.Route.Step.RidesharingAd(
                id = ridesharing.id!!,
                driverName = ridesharing.driverName,
                iconUri = ridesharing.iconUri
            )
        }

        // If the path is a dynamic ridesharing ad
        path.transport.innerEquals(Modes.RIDESHARING) &&
            path.ridesharing?.ridesharingmode == RidesharingMode.DYNAMIC.modeId -> {
            // When the ridesharing data is missing, convertPaths returns null and the step is
            // skipped. A null id or icon URI throws instead.
            path.ridesharing?.let { ridesharing ->
                JourneyItem.Result.Route.Step.DynamicAd(
                    id = ridesharing.id!!,
                    driverName = ridesharing.driverName,
                    iconUri = ridesharing.iconUri!!,
                    departureDate = ridesharing.departureDate,
                    fromId = ridesharing.fromId,
                    toId = ridesharing.toId
                )
            } ?: return null
        }

        // If the mode is a public transport and it has line informations
        path.transport.maybeAs<Transport.Mode>()?.mode in Modes.getPUBLIC_TRANSPORT_MODES() && line != null -> {
            // Uses the line's text color, or "FFFFFF" when the line has none.
            JourneyItem.Result.Route.Step.Line(
                line.id,
                line.sName,
                line.color,
                line.textColor ?: "FFFFFF",
                line.imageTimestamp,
                line.imageName,
                line.mode,
                path.disruptions
            )
        }

        // At last it's just a mode
        else -> {
            // Any other path keeps its transport and distance, tagged with the journey's
            // criterion.
            JourneyItem.Result.Route.Step.Default(
                path.transport,
                path.distance,
                JourneyItem.Result.Route.Criterion.fromString(journeyInfo.criterion)
            )
        }
    }
    return step
}

/**
 * Builds a Base operator step. The cost passed in is the journey's total cost, not a cost for this
 * step alone.
 */
private fun toResultOperator(
    operator: AppNetwork.Operator,
    mode: Modes,
    cost: Int?,
    distance: Double,
    waitingTime: Int? = null,
    @StringRes typeName: Int? = null
): JourneyItem.Result.Route.Step.Operator.Base {
    val operatorName = operator.name
    // The operator's primary color wins. Otherwise the mode's color resource is used, and if the
    // mode has none, networkPrimaryColor is used.
    val operatorColor =
        operator.primaryColor?.let { ColorResource(it) }
            ?: ColorResource(mode.getColorRes() ?: R.color.networkPrimaryColor)
    val operatorIconUri = operator.logoUrl

    return JourneyItem.Result.Route.Step.Operator.Base(
        operatorName,
        operatorColor,
        operatorIconUri,
        mode,
        cost,
        distance,
        waitingTime,
        typeName
    )
}

/**
 * Accepts a null operator. In that case the name and icon URI become empty strings, and the color
 * falls back to the RIDESHARING one.
 */
private fun toRidesharingOperator(
    operator: AppNetwork.Operator?,
    cost: Int?,
    distance: Double
): JourneyItem.Result.Route.Step.Operator.Base {
    val operatorName = operator?.name.orEmpty()
    val operatorColor =
        operator?.primaryColor?.let { ColorResource(it) }
            ?: ColorResource(Modes.RIDESHARING.getColorRes() ?: R.color.networkPrimaryColor)
    val operatorIconUri = operator?.logoUrl.orEmpty()

    return JourneyItem.Result.Route.Step.Operator.Base(
        operatorName,
        operatorColor,
        operatorIconUri,
        Modes.RIDESHARING,
        cost,
        distance,
        null,
        null
    )
}

/**
 * Builds a VTC step with the same color fallback, using Modes.VTC.
 */
private fun toVtcOperator(
    operator: AppNetwork.Operator,
    cost: Int?,
    serviceName: String,
    nbSeats: Int,
    waitingTime: Int,
    distance: Double
): JourneyItem.Result.Route.Step.Operator.Vtc {
    val operatorName = operator.name
    val operatorColor =
        operator.primaryColor?.let { ColorResource(it) }
            ?: ColorResource(Modes.VTC.getColorRes() ?: R.color.networkPrimaryColor)
    val operatorIconUri = operator.logoUrl

    return JourneyItem.Result.Route.Step.Operator.Vtc(
        operatorName,
        operatorColor,
        operatorIconUri,
        Modes.VTC,
        cost,
        distance,
        waitingTime,
        serviceName,
        nbSeats
    )
}

/**
 * Copies the error's type, code and message into a list item.
 */
internal fun JourneyError.toError(): JourneyItem.Result.JourneyError {
    return JourneyItem.Result.JourneyError(
        type, code, message
    )
}

/**
 * The items of the trip results list: section titles, the journeys found and the errors of a group.
 */
sealed class JourneyItem {

    /**
     * A header row built by toSection.
     */
    data class Section(val title: String?) : JourneyItem()

    /** The journeys of one group, with the dates to ask for earlier or later ones. */
    data class Result(
        val journeyId: String?,
        val startDate: Date?,
        val endDate: Date?,
        val from: String?,
        val to: String?,
        val journeys: List<Route>,
    ) {

        /**
         * One journey in the results. totalCost is null when computeCost finds no price to show.
         * steps holds only the paths that createPaths keeps visible.
         */
        data class Route(
            val id: String,
            val departureDatetime: Date?,
            val arrivalDatetime: Date?,
            val totalTime: Int,
            val totalTimeWalker: Int,
            val totalCost: Int?,
            val steps: List<Step>,
            val hasFixedPrice: Boolean,
            val pricing: Journey.Pricing?,
        ) : JourneyItem() {

            /** The fare notes of the journey, one a line; empty when it has none. */
            val fareLabels: String
                get() = pricing?.fareLabels.orEmpty().joinToString("\n")

            enum class Criterion {
                FASTEST, BIKE_RECOMMENDED, BIKE_SAFER, BIKE_FASTER, OTHER;

                companion object {
                    /** The criterion named by the server; an unknown or missing name is [OTHER]. */
                    fun fromString(value: String?): Criterion =
                        values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OTHER
                }
            }

            /**
             * The kinds of display step that convertPaths can produce for one path.
             */
            sealed class Step {

                /**
                 * A plain mode step. Station distances may have been taken from a neighbouring
                 * riding path.
                 */
                data class Default(
                    val transport: Transport,
                    val distance: Double,
                    val criterion: Criterion,
                ) : Step()

                /**
                 * A public-transport step built from the line's data and the disruptions on the
                 * path.
                 */
                data class Line(
                    val id: String,
                    val sName: String,
                    val color: String,
                    val textColor: String,
                    val imageTimestamp: String?,
                    val imageName: String?,
                    val mode: Modes,
                    val disruptions: List<Journey.Path.PathDisruption>?,
                ) : Step()

                /**
                 * A booked taxi with its wait range and the rides that could be mapped.
                 */
                data class Taxi(
                    val maxWaitTime: Int,
                    val minWaitTime: Int,
                    val rides: List<Ride>,
                ) : Step() {
                    data class Ride(val carDuration: Int, val driver: Driver, val waitDuration: Int)
                    data class Driver(
                        val association: String?,
                        val city: String?,
                        val name: String?,
                        val phoneNumber: String?,
                    )
                }

                /**
                 * A ridesharing ad, chosen whenever the path has one.
                 */
                data class RidesharingAd(
                    val id: String,
                    val driverName: String?,
                    val iconUri: String?,
                ) : Step()

                /**
                 * A dynamic ridesharing ad. Unlike a plain ad, its icon URI is required.
                 */
                data class DynamicAd(
                    val id: String,
                    val driverName: String?,
                    val iconUri: String,
                    val departureDate: Date?,
                    val fromId: String?,
                    val toId: String?,
                ) : Step()

                /** A step run by an operator (sharing, rental, ride hailing, VTC, parking). */
                sealed class Operator : Step() {
                    /**
                     * The operator's name. It is empty for ridesharing when no operator is known.
                     */
                    abstract val name: String
                    /**
                     * Resolved from the operator's primary color or from a fallback for the mode.
                     */
                    abstract val colorResource: ColorResource
                    abstract val iconUri: String?
                    abstract val mode: Modes
                    /**
                     * Always the journey's total cost, as passed by convertPaths, so it can be
                     * null.
                     */
                    abstract val cost: Int?
                    abstract val distance: Double
                    /**
                     * Set for ride hailing and VTC steps. It is null for the other Base steps.
                     */
                    abstract val waitingTime: Int?

                    data class Base(
                        override val name: String,
                        override val colorResource: ColorResource,
                        override val iconUri: String?,
                        override val mode: Modes,
                        override val cost: Int?,
                        override val distance: Double,
                        override val waitingTime: Int?,
                        @StringRes val typeName: Int?,
                    ) : Operator()

                    /**
                     * A VTC step that adds the service name and seat count to the shared operator
                     * fields.
                     */
                    data class Vtc(
                        override val name: String,
                        override val colorResource: ColorResource,
                        override val iconUri: String?,
                        override val mode: Modes,
                        override val cost: Int?,
                        override val distance: Double,
                        override val waitingTime: Int?,
                        val serviceName: String,
                        val nbSeats: Int,
                    ) : Operator()
                }
            }
        }

        /**
         * An error reported for a group of journeys. It is built by toError.
         */
        data class JourneyError(
            val type: String?,
            val code: String?,
            val message: String?,
        ) : JourneyItem()
    }
}

/** What the trip search gives: the list items, the errors of the whole search and the paging dates. */
data class JourneyItemsContainer(
    val journeyItems: List<JourneyItem>,
    val sectionErrors: List<JourneyItem.Result.JourneyError>,
    val metadata: JourneySetMetadata,
)

/** The dates to ask for earlier journeys (before [previousArrivalDate]) or later ones (after [nextStartDate]). */
data class JourneySetMetadata(
    val previousArrivalDate: Date?,
    val nextStartDate: Date?,
)
