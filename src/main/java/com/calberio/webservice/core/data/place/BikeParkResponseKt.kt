/*
 * Converts a deserialized bike-park response into a Place.BikePark, requiring id, coordinates and
 * name, and attaching its actions as type actions tied to a Poi built from the same record.
 */
@file:JvmName("BikeParkResponseKt")

package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction

fun BikeParkResponse.toBikePark(): Place.BikePark {
    // The !! on id, lat, lon and name throws NullPointerException when the response lacks any of
    // them, so such a record cannot be converted.
    val id: String = this.id!!
    val gisTypeId: String? = this.gisTypeId
    val coordinates = LatLng(this.lat!!, this.lon!!)
    // A missing capacity becomes -1: null gives -1, while 12 stays 12.
    val capacity: Int = this.capacity ?: -1
    val name: String = this.name!!
    val operatorId: String? = this.operatorId

    // The Poi id prefers gisTypeId and falls back to id, so gisTypeId null with id "p1" gives
    // "p1"; tagging uses the bike-park mode.
    return Place.BikePark(id, gisTypeId, coordinates, name, operatorId,
        typeActions = actions.toPlaceTypeAction(
            parentId = this.id,
            id = null,
            brandId = this.operatorId,
            poi = Poi(
                name = this.name,
                latLng = LatLng(this.lat!!, this.lon!!),
                id = gisTypeId ?: this.id
            ),
            taggingInfo = TaggingInfo(mode = Modes.BIKEPARK.mode, false)
        ),
        capacity = capacity,
    )
}
