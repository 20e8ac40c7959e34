/*
 * Converts a StopPointResponse into a Place.StopPoint. The id, name, lat and lon are
 * force-unwrapped, so if any is missing the whole conversion throws, while bad codes and modes are
 * only logged and skipped one by one. The stop's actions become type actions that carry the stop
 * id, its operatorId and a Poi built from the stop's name, location and gisTypeId (or id).
 */
package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Code
import com.calberio.model.core.data.transport.Modes

fun StopPointResponse.toStopPoint(): Place.StopPoint {
    val stop_id = id!!
    val stop_gisTypeId = gisTypeId
    // Each code needs both type and value. If one is missing, the throw is caught, logged as a
    // warning and that code is dropped, so the result can be shorter than codes.
    val stop_codes = codes.mapNotNull {
        try {
            Code(
                type = it.type!!,
                value = it.value!!
                )
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
    val stop_location = LatLng(lat!!, lon!!)
    val stop_name = name!!
    val stop_city = city
    // Modes that Modes.fromEnum rejects are dropped in the same way. The others keep their order.
    val stop_modes = modes.mapNotNull {
        try {
            Modes.fromEnum(it)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    val stop_area = stopArea?.toStopArea()
    val stop_visualInformation = visualInformation
    val stop_audioInformation = audioInformation
    val stop_hasElevator = haselevator
    val stop_wheelchairboarding = wheelchairBoarding
    val stop_extid = extid
    val stop_jobdisplaymode = type

    val parentId = id
    val parentOperatorid = operatorId
    // Uses the stop id when gisTypeId is null. For example, gisTypeId null and id "S1" gives the
    // Poi id "S1".
    val parentGiStypeId = gisTypeId ?: id !!
    val parentParentName = name
    val parentParentLocation = LatLng(lat, lon)
    // A non-null postal code is stored as the Poi's postalCode. Otherwise poiParent gets a Poi
    // without it, so poiParent is never null.
    val poi = if (postalCode != null) Poi(
        name = parentParentName,
        postalCode = postalCode,
        latLng = parentParentLocation,
        id = parentGiStypeId
        ) else null
    val poiParent = poi ?: Poi(
        name = parentParentName,
        latLng = parentParentLocation,
        id = parentGiStypeId
        )
    // Fall back to the stop area's actions when the stop point has none
    val actionsNull = if (actions?.isEmpty() == true) null else actions
    // If actions is empty and stopArea is null, this gives emptyList(), so typeActions is empty,
    // never null.
    val actionsStop = (actionsNull ?: stopArea?.actions ?: emptyList()).toPlaceTypeAction(
        parentId = parentId,
        id = null,
        brandId = parentOperatorid,
        poi = poiParent
        )

    return Place.StopPoint(
        id = stop_id,
        gisTypeId = stop_gisTypeId,
        latLng = stop_location,
        name = stop_name,
        typeActions = actionsStop,
        modes = stop_modes,
        city = stop_city,
        codes = stop_codes,
        stopArea = stop_area,
        audioInformation = stop_audioInformation,
        visualInformation = stop_visualInformation,
        haselevator = stop_hasElevator,
        wheelchairBoarding = stop_wheelchairboarding,
        extId = stop_extid,
        type = stop_jobdisplaymode
        )
}
