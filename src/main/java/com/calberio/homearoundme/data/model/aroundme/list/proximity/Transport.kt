/*
 * Converts clustered stop points and stop areas from the core place model into proximity list
 * items. Each copies id, distance, position, the three actions in Triple order and categories, and
 * maps the transport mode by its name through Modes.valueOf. Each line is wrapped in
 * Transport.Line inside its own try, so a line that fails to wrap is logged and left out while the
 * others remain.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.StopPointTimeSchedule
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.Modes

/**
 * Every line id keyed in upcomingDeparturesForLine must also appear in lines, because the group
 * lookup uses first. Example: line A with departures to X and Y, plus line B with departures to X,
 * yields three departure groups, and each group takes its direction from its first schedule.
 */
fun Place.ClusteredLineStopPoint.toLineStopPoint(
    distance: Int,
    actions: Triple<Action?, List<Action>, Action?>,
    categories: List<ProximityFilters.Category>
) = ClusteredLineStopPoint(
    id,
    distance,
    latLng,
    actions.first,
    actions.second,
    actions.third,
    categories,
    mode = Modes.valueOf(mode.toString()),
    name = name,
    data = lines.mapNotNull { clusteredLine ->
        try {
            ClusteredLineStopPoint.LineStopPointGroup(
                Transport.Line(
                    clusteredLine.line
                ),
                clusteredLine.stopPoint
            )
        } catch (e: Exception) {
            // Logged as a warning; returning null lets mapNotNull drop just this entry.
            Timber.w(e)
            null
        }
    },
    // Departures are grouped per line, then per destination
    groupedLineDepartures = upcomingDeparturesForLine
        .mapValues { (_, schedules: List<StopPointTimeSchedule>) ->
            schedules.groupBy { it.destinationDisplay }
        }
        .map { (lineId, schedulesPerDestinations) ->
            schedulesPerDestinations.map { (destination, schedules) ->
                lines.first { it.line.id == lineId }.let { lineStopPoint ->
                    LineDepartureGroup(
                        lineId,
                        destination,
                        direction = schedules.firstOrNull()?.direction,
                        departures = schedules,
                        stopPoint = lineStopPoint.stopPoint
                    )
                }
            }
        }
        .flatten()

)

fun Place.StopArea.toLineStopPoint(
    distance: Int,
    actions: Triple<Action?, List<Action>, Action?>,
    categories: List<ProximityFilters.Category>
) = StopArea(
    id,
    distance,
    latLng,
    actions.first,
    actions.second,
    actions.third,
    categories,
    name = name,
    cityName = city,
    mode = Modes.valueOf(mode.toString()),
    lines = lines.mapNotNull { line: Line ->
        try {
            // Unlike the clustered groups, no stop point is paired with the line here.
            Transport.Line(
                line,
                null
            )
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    },
)
