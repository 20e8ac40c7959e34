/*
 * Converts a ride-sharing station response into the domain Place.RideSharingStation, using the
 * station's own id both as parent and action id when building its type actions.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction

/**
 * Any missing id, lat, lon, name or address.nameWithCity throws NullPointerException through !!,
 * so a station is either complete or not built; the Poi id falls back to id when gisTypeId is
 * null.
 */
fun RideSharingStationResponse.toRideSharingStation(): Place.RideSharingStation {
    return Place.RideSharingStation(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(lat!!, lon!!),
        name = name!!,
        typeActions = actions.toPlaceTypeAction(
            parentId = id!!,
            id = id!!,
            poi = Poi(
                name = name,
                id = gisTypeId ?: id,
                latLng = LatLng(lat!!, lon!!)
            ),
            taggingInfo = TaggingInfo(Modes.RIDESHARINGSTATION.mode, false)
        ),
        nameWithCity = address?.nameWithCity!!
    )

}
