/*
 * Maps a SecureBikeParkResponse to Place.SecureBikePark, requiring id, name and coordinates and
 * passing operatorId as the brand both to the place and to its type actions.
 */
@file:JvmName("SecureBikeParkResponseKt")

package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction

fun SecureBikeParkResponse.toSecureBikePark(): Place.SecureBikePark {
    // Unlike the ride-sharing mapping, actions get parentId = id but id = null; missing stand
    // counts become -1, and the Poi id is gisTypeId when present, so gisTypeId null with id "p1"
    // gives Poi id "p1".
    return Place.SecureBikePark(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(lat!!, lon!!),
        name = name!!,
        brandId = operatorId,
        typeActions = actions.toPlaceTypeAction(
            parentId = id,
            id = null,
            brandId = operatorId,
            poi = Poi(
                name = name,
                id = gisTypeId ?: id,
                latLng = LatLng(lat!!, lon!!)
            ),
            taggingInfo = TaggingInfo(Modes.SECUREBIKEPARK.mode, false)
        ),
        city = city,
        secureBikeStands = secureBikeStands ?: -1,
        coveredBikeStands = coveredBikeStands ?: -1
    )
}
