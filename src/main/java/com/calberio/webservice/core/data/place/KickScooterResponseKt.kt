/*
 * Turns a parsed `KickScooterStationResponse` into `Place.KickScooterStation`, mapping each dock
 * entry to a `Dock` with its own place-type actions. Station-level fields asserted with `!!` throw
 * out of the whole conversion. Each dock is converted inside its own try block, so one bad dock
 * cannot fail the station.
 */
package com.calberio.webservice.core.data.place

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.sharedextensions.setNullIfBlank

fun com.calberio.webservice.core.data.place.KickScooterStationResponse.toKickScooterStation(): com.calberio.model.core.data.place.Place.KickScooterStation {
    // Missing counts become -1, so a station whose response lacks `capacity` ends up with
    // `capacity = -1`, not zero.
    return com.calberio.model.core.data.place.Place.KickScooterStation(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = com.calberio.maps.model.LatLng(lat!!, lon!!),
        name = name!!,
        brandId = operatorId,

        vehicles = vehicles ?: -1,
        availableDocks = availableDocks ?: -1,
        capacity = capacity ?: -1,

        typeActions = actions.toPlaceTypeAction(
            parentId = id,
            brandId = operatorId,
            poi = com.calberio.model.core.data.place.Poi(
                name = name,
                latLng = LatLng(lat!!, lon!!),
                id = gisTypeId ?: id
            ),
            taggingInfo = TaggingInfo(isFreeFloatingVehicle = false)
        ),
        // Docks that cannot be mapped are logged and skipped
        docks = docks.mapNotNull {
            // Inside this block, a null `dockId`, `dockName` or `status`, or a null or blank
            // `vehicleId`, throws. A `status` string that names no `Dock.Status` constant also
            // throws `IllegalArgumentException`.
            try {
                Place.KickScooterStation.Dock(
                    id = it.dockId!!,
                    name = it.dockName!!,
                    vehicleId = it.vehicleId.setNullIfBlank()!!,
                    vehicleName = it.vehicleName.setNullIfBlank(),
                    charging = it.charging,
                    secured = it.secured,
                    batteryValue = it.battery?.percentage,
                    status = Place.KickScooterStation.Dock.Status.valueOf(it.status!!),
                    typeActions = it.actions.toPlaceTypeAction(
                        parentId = id,
                        brandId = operatorId,
                        poi = com.calberio.model.core.data.place.Poi(
                            name = name,
                            latLng = LatLng(lat!!, lon!!)
                        ),
                        id = it.vehicleId.setNullIfBlank()
                    )
                )
            } catch (e: Exception) {
                // Logs the exception as a warning, then returns null, which `mapNotNull` drops
                // from the dock list.
                Timber.w(e)
                null
            }
        }
    )
}
