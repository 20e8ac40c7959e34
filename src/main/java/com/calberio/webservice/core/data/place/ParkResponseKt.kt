/*
 * Converts a park response into a Place.Park. Its actions are wrapped with a Poi built from the
 * same name and coordinates and tagged with the park mode.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction

/**
 * Throws NullPointerException when id, lat, lon or name is null. The Poi id prefers gisTypeId over
 * id. A null capacity becomes -1 and a null availableParks becomes 0. isAvailable is true only
 * when availability converts to 1, so 0 or null gives false.
 */
fun ParkResponse.toPark(): Place.Park = Place.Park(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(lat!!, lon!!),
        name = name!!,
        brandId = operatorId,
        typeActions = actions.toPlaceTypeAction(
                id,
                null,
                operatorId,
                Poi(name, latLng = LatLng(lat!!, lon!!), id = gisTypeId ?: id),
                taggingInfo = TaggingInfo(Modes.PARK.mode, false)),
        address = address,
        description = description,
        priceInfo = priceInfo,
        capacity = capacity?.toInt() ?: -1,
        isAvailable = availability?.toInt() == 1,
        availableParks = availableParks?.toInt() ?: 0)
