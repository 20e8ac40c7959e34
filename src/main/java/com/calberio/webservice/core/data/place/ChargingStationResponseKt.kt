/*
 * Converts a charging-station response into Place.ChargingStation. Its actions are ranked against
 * a Poi of the station itself, whose id is gisTypeId when present and the station id otherwise.
 * Its evses are converted one by one, so a bad evse costs only itself.
 */
package com.calberio.webservice.core.data.place

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Place.ChargingStation.Evse
import com.calberio.model.core.data.place.Poi
import com.calberio.webservice.core.data.toPlaceTypeAction

/**
 * Throws NullPointerException when id, lat, lon or name is missing. An evse without id, or with an
 * unknown status, is logged and left out; unknown capabilities and faulty connectors are dropped.
 */
fun ChargingStationResponse.toChargingStation(): Place.ChargingStation = Place.ChargingStation(
    id = id!!,
    gisTypeId = gisTypeId,
    latLng = LatLng(lat!!, lon!!),
    name = name!!,
    brandId = operatorId,
    typeActions = actions.toPlaceTypeAction(
        parentId = id,
        brandId = operatorId,
        poi = Poi(name = name, latLng = LatLng(lat, lon), id = gisTypeId ?: id),
        taggingInfo = TaggingInfo(null, false)
    ),
    evses = evses.mapNotNull { evse ->
        try {
            Evse(
                id = evse.id!!,
                status = Evse.Status.valueOf(evse.status!!),
                capabilities = evse.capabilities.mapNotNull { runCatching { Evse.Capabilities.valueOf(it) }.getOrNull() },
                connectors = evse.connectors.mapNotNull { c ->
                    runCatching {
                        // All four fields must be present and both enum names known; for example,
                        // a connector with no power is dropped while the other connectors of its
                        // evse stay.
                        Evse.Connector(c.id!!, Evse.Connector.Standard.valueOf(c.standard!!), c.power!!, Evse.Connector.PowerType.valueOf(c.powerType!!))
                    }.getOrNull()
                }
            )
        } catch (e: Exception) {
            Timber.w(e)
            // Null makes mapNotNull skip this evse.
            null
        }
    }
)
