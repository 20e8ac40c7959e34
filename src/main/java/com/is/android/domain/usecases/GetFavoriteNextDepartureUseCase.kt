/*
 * Picks one of the instant service's schedule requests from the favourite's line, stop area, stop
 * point and type, awaits it, and returns a copy of the favourite holding the response as its next
 * departure. When the chosen request needs an id the favourite lacks, the method returns null
 * before any call is made.
 */
package com.`is`.android.domain.usecases

import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.InstantService
import com.`is`.android.domain.schedules.NextDeparturesResponse
import com.`is`.android.favorites.repository.local.db.entity.FavoriteType
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * The next departures of a favourite schedule, asked the way its kind calls for (a stop area, a
 * line there in a direction, towards a destination or another stop area, or a line at a stop point):
 * the favourite with its departures, or null when they can't be had.
 */
class GetFavoriteNextDepartureUseCase(
    private val service: InstantService,
    private val appNetworkManager: AppNetworkManager
) {

    suspend operator fun invoke(favorite: FavoriteSchedule): FavoriteSchedule? {
        val schedule = favorite.favoriteSchedule
        val networkId = appNetworkManager.getNetwork().id
        // The direction is sent as its enum type's name, or as null when the schedule has no
        // direction or type.
        val direction = schedule.direction?.type?.name
        val lineId = schedule.line?.id
        val stopAreaId = schedule.stopArea?.id
        val call: Call<NextDeparturesResponse> = when {
            // A favourite without a line is always asked by stop area and direction alone,
            // whatever its type.
            lineId == null -> service.getSchedules(networkId, stopAreaId ?: return null, direction, null, null)
            else -> when (schedule.favoriteType) {
                // Departures of the line from one stop area towards another; both ids are required
                // and the last argument is sent empty.
                FavoriteType.LINE_STOPAREA_TO_STOPAREA -> service.getSchedulesDirect(
                    networkId, lineId, schedule.fromStopArea?.id ?: return null, schedule.toStopArea?.id ?: return null, ""
                )
                FavoriteType.LINE_STOPAREA_DIRECTION ->
                    service.getSchedulesWithLine(networkId, lineId, stopAreaId ?: return null, direction, null, null)
                FavoriteType.LINE_STOPAREA_DISPLAY ->
                    service.getSchedulesWithDisplayName(networkId, lineId, stopAreaId ?: return null, schedule.destinationName)
                // Same request as the direction case, but with an empty direction instead of the
                // schedule's.
                FavoriteType.LINE_STOPAREA ->
                    service.getSchedulesWithLine(networkId, lineId, stopAreaId ?: return null, "", null, null)
                FavoriteType.STOPAREA -> service.getSchedules(networkId, stopAreaId ?: return null, null, null, null)
                // This type uses the stop point instead of the stop area; any other favourite type
                // that has a line returns null.
                FavoriteType.LINE_STOPPOINT_DIRECTION ->
                    service.getSchedulesStopPointDirection(networkId, lineId, schedule.stopPoint?.id ?: return null, direction, null, null)
                else -> return null
            }
        }
        // Only a successful response with a body gives a result; an error code, a missing body or
        // a thrown failure, which is logged as a warning, all give null.
        return try {
            val response = call.awaitResponse()
            response.body()?.takeIf { response.isSuccessful }?.let { favorite.copy(nextDeparture = it) }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
