/*
 * Converts the Gson-read trip search answer into the domain Journeys. Each group becomes a
 * JourneyGroup whose results, or an empty Results when the group has none, go through toContainer,
 * which converts each journey with toJourney. toJourney uses !! on the journey id, each section's
 * mode and a line's id, and toContainer catches per journey, so a bad journey drops only itself.
 * Missing total times, distances and durations become zero and a missing line colour becomes
 * "#000000", while costs stay null.
 */
package com.calberio.webservice.route.data

import com.calberio.log.Timber
import com.calberio.model.core.data.journey.Journey
import com.calberio.model.core.data.journey.JourneyError
import com.calberio.model.core.data.journey.JourneyGroup
import com.calberio.model.core.data.journey.Journeys
import com.calberio.model.core.data.journey.JourneysContainer
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.Transport
import com.`is`.android.sharedextensions.toDateFromIso8601Expanded

/**
 * Journeys or sections that can't be read (no id, unknown mode) are logged and left out; a free-floating vehicle's
 * operator is the one that [operator] finds by its id.
 */
fun JourneysResponse.toJourneys(operator: (String?) -> AppNetwork.Operator?): Journeys = Journeys(
    groups = groups.orEmpty().map { group ->
        JourneyGroup(
            group = group.group,
            displaySection = group.displaySection ?: false,
            results = (group.results ?: JourneysResponse.Group.Results()).toContainer(operator),
            errors = group.errors.orEmpty().map { it.toError() },
        )
    },
    errors = errors.orEmpty().map { it.toError() },
)

/**
 * Copies the three error fields as they are, nulls included.
 */
fun JourneysResponse.ErrorResponse.toError() = JourneyError(type, code, message)

/**
 * Missing next-start and previous-arrival dates stay null; the container may hold fewer journeys
 * than the response did.
 */
private fun JourneysResponse.Group.Results.toContainer(operator: (String?) -> AppNetwork.Operator?) = JourneysContainer(
    id = id,
    from = from,
    to = to,
    nextStartDate = nextStartDate?.toDateFromIso8601Expanded(),
    previousArrivalDate = previousArrivalDate?.toDateFromIso8601Expanded(),
    journeys = journeys.mapNotNull {
        // The catch is per journey: with three journeys where the second has a null id, the
        // container holds the first and third, and the failure is only logged.
        try {
            it.toJourney(operator)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
)

/** Throws when the id or a section's mode is missing or unknown. */
fun JourneysResponse.Group.ResultJourney.toJourney(operator: (String?) -> AppNetwork.Operator?) = Journey(
    id = id!!,
    startDatetime = startDatetime?.toDateFromIso8601Expanded(),
    arrivalDatetime = arrivalDatetime?.toDateFromIso8601Expanded(),
    totalTime = totalTime ?: 0,
    totalTimeWalker = totalTimeWalker ?: 0,
    criterion = criterion,
    totalCost = totalCost,
    paths = paths.map { path ->
        Journey.Path(
            transport = Transport.from(path.mode!!),
            distance = path.distance ?: 0.0,
            duration = path.duration ?: 0,
            cost = path.cost,
            vehicleJourney = path.line?.let { line ->
                Journey.Path.VehicleJourney(
                    Journey.Path.Line(
                        id = line.id!!,
                        sName = line.sName.orEmpty(),
                        color = line.color ?: "#000000",
                        textColor = line.textColor,
                        imageTimestamp = line.imageTimestamp,
                        imageName = line.imageName,
                        mode = Modes.fromEnumNullable(line.mode ?: path.mode)!!,
                    )
                )
            },
            freeFloatingVehicleInformation = path.freeFloatingVehicleInformation?.let { vehicle ->
                Modes.fromEnumNullable(vehicle.mode)?.let { mode ->
                    Journey.Path.FreeFloatingVehicleInformation(operator(vehicle.operatorId), mode)
                }
            },
        )
    },
)
