/*
 * Converts a point-of-sale response into a Place.PointOfSale.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.webservice.core.data.toPlaceTypeAction

/**
 * Throws NullPointerException if id, lat, lon or name is null. The actions' Poi uses gisTypeId, or
 * id when that is null. Its TaggingInfo carries no mode, unlike the one in the park mapping.
 */
fun PointOfSaleResponse.toPointOfSale() : Place.PointOfSale = Place.PointOfSale(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(lat!!, lon!!),
        name = name!!,
        typeActions = actions.toPlaceTypeAction(id, null, operatorId, Poi(name, latLng = LatLng(lat!!, lon!!), id = gisTypeId ?: id), taggingInfo = TaggingInfo(null, false)),
        info = info
)
