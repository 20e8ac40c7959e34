/*
 * Converts a stop-area web-service response into a Place.StopArea. Missing id, lat, lon or name
 * throws NullPointerException. A line that fails toLine is logged and dropped. The actions are
 * mapped against a Poi and a StopAreaAction built from this same response.
 */
package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.Modes

fun StopAreaResponse.toStopArea() : Place.StopArea {
    val stop_id = id!!
    val stop_gisTypeId = gisTypeId
    val stop_location = LatLng(lat!!, lon!!)
    val stop_name = name!!
    // Only the first mode string is used; an empty list gives a null mode.
    val stop_jobdisplaymode = modes.firstOrNull()?.let { Modes.fromEnum(it) }
    val stop_city = city
    val stop_lines = lines.mapNotNull {
        try {
            it.toLine()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    val parentId = id
    val parentOperatorid = operatorId
    // The POI id prefers gisTypeId and falls back to the stop area id.
    val stopAreaGisTypeid = gisTypeId ?: id !!
    val stopAreaName = name
    val stopAreaLocation = LatLng(lat, lon)
    val poi = Poi(
        name = stopAreaName,
        latLng = stopAreaLocation,
        id = stopAreaGisTypeid
        )
    val act = Place.StopArea.StopAreaAction(
        id = id,
        latLng = stopAreaLocation,
        name = stopAreaName
        )
    // Passing a null id while parentId carries this stop area's id ties each resulting action to
    // this stop area.
    val actionsStop = actions.toPlaceTypeAction(
        parentId = parentId,
        id = null,
        brandId = parentOperatorid,
        poi = poi,
        stopArea = act
        )

    return Place.StopArea(
        id = stop_id,
        gisTypeId = stop_gisTypeId,
        latLng = stop_location,
        name = stop_name,
        typeActions = actionsStop,
        mode = stop_jobdisplaymode,
        city = stop_city,
        lines = stop_lines
        )
}
