package com.`is`.android.domain.favorites

import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.domain.network.location.stop.StopPoint
import com.`is`.android.favorites.repository.local.db.entity.FavoriteType
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesNavigationHelper
import com.ncapdevi.fragnav.NavListener

/**
 * A tap on a favourite schedule opens its next departures: at its stop point in its direction, or
 * at its stop area for its line (towards its arrival stop area when it has one). With no next
 * departure known for the line, the stop area's departures of every line are opened.
 */
class HandleFavoriteScheduleClickUseCase {

    operator fun invoke(favorite: IFavoriteSchedule<*>, hasNextDepartures: Boolean, host: NavListener) {
        val line = favorite.line?.takeIf { hasNextDepartures }?.let { isLine ->
            Line().apply {
                id = isLine.id
                sname = isLine.sname
                lname = isLine.lname
                mode = isLine.mode?.mode
            }
        }
        val stopPoint = favorite.stopPoint
        if (favorite.favoriteType == FavoriteType.LINE_STOPPOINT_DIRECTION && stopPoint != null) {
            NextDeparturesNavigationHelper.launchFragment(host, line, StopPoint().apply {
                id = stopPoint.id
                name = stopPoint.name
                stopArea = favorite.stopArea?.let { area -> StopArea().apply { id = area.id; name = area.name } }
            }, favorite.direction?.type?.name)
            return
        }
        val stopArea = favorite.stopArea ?: favorite.fromStopArea ?: return
        NextDeparturesNavigationHelper.launchFragment(
            host, line, stopArea.id, stopArea.name, stopArea.lat, stopArea.lon,
            favorite.toStopArea?.id, favorite.toStopArea?.name
        )
    }
}
