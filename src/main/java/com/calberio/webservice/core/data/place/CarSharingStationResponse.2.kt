package com.calberio.webservice.core.data.place

import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * Throws if the station's id, lat, lon or name is null, because only per-vehicle failures are
 * caught below. vehicleCount is -1 when the vehicles list is absent, which sets it apart from an
 * empty list (0).
 */
fun CarSharingStationResponse.toCarSharingStation(): Place.CarSharingStation {
    return Place.CarSharingStation(
        placeId = id!!,
        placeOftenId = gisTypeId,
        position = LatLng(lat!!, lon!!),
        name = name!!,
        operatorId = operatorId,
        address = address.setNullIfBlank(),
        fare = fare,
        vehicleCount = vehicles?.size ?: -1,
        actions = actions.toPlaceTypeAction(
            placeId = id,
            operatorId = operatorId,
            poiForCompanies = Poi(
                name = name,
                position = LatLng(lat, lon),
                publicId = gisTypeId ?: id
            ),
            taggingInfoForCompanies = TaggingInfo(Modes.CARSHARINGSTATION.mode, false)
        ),
        // Vehicles that fail to map are logged and skipped
        vehicles = vehicles?.mapNotNull {
            try {
                // A null or blank id, name or category, or null seats, throws here and drops only
                // this vehicle. Unlike the station's Poi, this one carries no publicId.
                Place.CarSharingStation.Vehicle(
                    vehicleId = it.id.setNullIfBlank()!!,
                    name = it.name.setNullIfBlank()!!,
                    category = it.category.setNullIfBlank()!!,
                    brand = it.brand,
                    model = it.model,
                    seats = it.seats!!,
                    vehicleAction = it.actions.toPlaceTypeAction(
                        placeId = id,
                        vehicleId = it.id,
                        operatorId = operatorId,
                        poiForCompanies = Poi(
                            name = name,
                            position = LatLng(lat, lon)
                        )
                    ),
                    distance = it.distance,
                    info = it.info
                )
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    )
}
