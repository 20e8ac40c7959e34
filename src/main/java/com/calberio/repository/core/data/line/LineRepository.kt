package com.calberio.repository.core.data.line

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.transport.Direction
import com.calberio.model.core.data.transport.VehiclesDirection
import com.calberio.webservice.core.data.toDirection
import com.calberio.webservice.core.data.toVehiclesJourney

/** A line's stops and its vehicles now, as the line screens and the live map show them. */
class LineRepository(private val remote: LineRemoteDataSource) {

    /** The stop points of the line, direction after direction (a stop served both ways comes twice). */
    suspend fun getLineStops(lineId: String): Result<List<Place.StopPoint>> =
        when (val result = getLineDirections(lineId)) {
            is Result.Success -> Result.Success(result.data.flatMap { it.stopPoints })
            is Result.Error -> result
        }

    /** The directions of the line, each with its name (the stop it ends at) and its stop points. */
    suspend fun getLineDirections(lineId: String): Result<List<Direction>> =
        when (val result = remote.getLineStops(lineId)) {
            is Result.Success -> Result.Success(result.data.map { it.toDirection() })
            is Result.Error -> result
        }

    /** The vehicles running the line now, one group a direction. */
    suspend fun getRealTimeVehicles(lineId: String): Result<List<VehiclesDirection>> =
        when (val result = remote.getRealTimeVehicles(lineId)) {
            is Result.Success -> Result.Success(
                listOf(
                    result.data.forward.toVehiclesJourney(VehiclesDirection.DirectionType.FORWARD),
                    result.data.backward.toVehiclesJourney(VehiclesDirection.DirectionType.BACKWARD)
                )
            )
            is Result.Error -> result
        }

    /** The line's Twitter feed, as the HTML to show. */
    suspend fun getTwitterFeed(lineId: String): Result<String> = remote.getTwitterFeed(lineId)
}
