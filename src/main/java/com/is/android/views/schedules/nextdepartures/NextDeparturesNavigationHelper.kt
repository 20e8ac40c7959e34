/*
 * Builds the argument bundle for NextDeparturesFragment and pushes the fragment on the host's
 * navigation controller. The first overload targets a stop area, optionally narrowed to a line and
 * a target stop area. The second targets a line at one stop point in one direction.
 */
package com.`is`.android.views.schedules.nextdepartures

import android.os.Bundle
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.stop.StopPoint
import com.ncapdevi.fragnav.NavListener

/** Opens the next departures of a stop area, of a line there, or of a line at one stop point. */
object NextDeparturesNavigationHelper {

    @JvmOverloads
    fun launchFragment(
        host: NavListener,
        line: Line?,
        stopAreaId: String?,
        stopAreaName: String?,
        lat: Double?,
        lon: Double?,
        toStopAreaId: String? = null,
        toStopAreaName: String? = null
    ) = host.navController.navigate(NextDeparturesFragment.newInstance(Bundle().apply {
        putString(NextDeparturesFragment.ARG_STOP_AREA_ID, stopAreaId)
        putString(NextDeparturesFragment.ARG_STOP_AREA_NAME, stopAreaName)
        putDouble(NextDeparturesFragment.ARG_STOP_AREA_LAT, lat ?: 0.0)
        putDouble(NextDeparturesFragment.ARG_STOP_AREA_LON, lon ?: 0.0)
        putString(NextDeparturesFragment.ARG_LINE_ID, line?.id)
        putString(NextDeparturesFragment.ARG_TO_STOP_AREA_ID, toStopAreaId)
        putString(NextDeparturesFragment.ARG_TO_STOP_AREA_NAME, toStopAreaName)
    }))

    fun launchFragment(host: NavListener, line: Line?, stopPoint: StopPoint?, direction: String?) =
        host.navController.navigate(NextDeparturesFragment.newInstance(Bundle().apply {
            // The stop area is the stop point's own, else the stop point id. When a line is given
            // too, the fragment takes its stop-point request, which does not use this id.
            putString(NextDeparturesFragment.ARG_STOP_AREA_ID, stopPoint?.stopArea?.id ?: stopPoint?.id)
            putString(NextDeparturesFragment.ARG_STOP_AREA_NAME, stopPoint?.name)
            putDouble(NextDeparturesFragment.ARG_STOP_AREA_LAT, stopPoint?.lat ?: 0.0)
            putDouble(NextDeparturesFragment.ARG_STOP_AREA_LON, stopPoint?.lon ?: 0.0)
            putString(NextDeparturesFragment.ARG_LINE_ID, line?.id)
            putString(NextDeparturesFragment.ARG_STOP_POINT_ID, stopPoint?.id)
            putString(NextDeparturesFragment.ARG_DIRECTION, direction)
        }))
}
