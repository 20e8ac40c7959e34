/*
 * Turns a parsed `FreeFloatingVehicleResponse` into the domain `Place.FreeFloatingVehicle`,
 * building the vehicle's place-type actions from the same fields. Required fields are asserted
 * with `!!`, and optional ones get fallbacks, so a malformed record fails here rather than inside
 * the domain model.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * Throws if `id`, `lat`, `lon`, `type` or `city` is null. `Modes.valueOf` also throws when `type`
 * names no constant of `Modes`.
 */
fun com.calberio.webservice.core.data.place.FreeFloatingVehicleResponse.toFreeFloatingVehicle(): com.calberio.model.core.data.place.Place.FreeFloatingVehicle {
    // The `Poi` name falls back from `name` to `address` to `id`. For example, if `name` and
    // `address` are both null, the `Poi` is named with the vehicle id, while the vehicle's own
    // `name` becomes an empty string. Null flags become false.
    return com.calberio.model.core.data.place.Place.FreeFloatingVehicle(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = com.calberio.maps.model.LatLng(lat!!, lon!!),
        name = name ?: "",
        brandId = operatorId,
        typeActions = actions.toPlaceTypeAction(
            brandId = this.operatorId,
            id = this.id,
            poi = com.calberio.model.core.data.place.Poi(
                name = name ?: address ?: id,
                latLng = LatLng(lat!!, lon!!),
                id = gisTypeId ?: id
            ),
            taggingInfo = com.calberio.model.core.data.action.TaggingInfo(
                mode = type,
                isFreeFloatingVehicle = true
            )
        ),
        mode = com.calberio.model.core.data.transport.Modes.valueOf(type!!),
        address = address.setNullIfBlank(),
        city = city!!,
        description = description,
        autonomy = autonomy,
        batteryLevel = batteryLevel,
        plateNumber = plateNumber.setNullIfBlank(),
        fare = fare,
        isReserved = isReserved ?: false,
        isDisabled = isDisabled ?: false,
        isLocked = isLocked ?: false
    )
}
