/*
 * Converts a bike-sharing station response into the Place.BikeSharingStation model, with each dock
 * and the actions of the station and of every dock. Station and dock actions all get the station
 * id as parent, its operator as brand, and a Poi built from the station name and coordinates.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * Throws NullPointerException when id, lat, lon or name is null, or when a dock lacks dockId,
 * dockName or status; an unknown dock status makes valueOf throw IllegalArgumentException, so one
 * bad dock fails the whole station. Missing counts become -1, e.g. bikes = null gives -1. The
 * station Poi uses gisTypeId, else id; dock Pois get no id.
 */
internal fun BikeSharingStationResponse.toBikeSharingStation() = Place.BikeSharingStation(
    id = id!!,
    gisTypeId = gisTypeId,
    latLng = LatLng(lat!!, lon!!),
    name = name!!,
    brandId = operatorId,
    bikes = bikes ?: -1,
    stands = stands ?: -1,
    capacity = capacity ?: -1,
    eBikes = eBikes ?: -1,
    mechanicalBikes = mechanicalBikes ?: -1,
    status = status ?: "OFFLINE", /* Defaults to OFFLINE when the status is missing */
    typeActions = actions.toPlaceTypeAction(
        parentId = this.id,
        brandId = this.operatorId,
        poi = Poi(
            name = this.name,
            latLng = LatLng(this.lat!!, this.lon!!),
            id = this.gisTypeId ?: this.id
        ),
        taggingInfo = TaggingInfo(Modes.BIKESHARINGSTATION.mode, false)
    ),
    docks = this.docks.map { dock ->
        Place.BikeSharingStation.Dock(
            id = dock.dockId!!,
            name = dock.dockName!!,
            bikeId = dock.bikeId.setNullIfBlank(),
            bikeName = dock.bikeName.setNullIfBlank(),
            charging = dock.charging,
            secured = dock.secured,
            batteryValue = dock.battery?.percentage,
            status = Place.BikeSharingStation.Dock.Status.valueOf(dock.status!!),
            typeActions = dock.actions.toPlaceTypeAction(
                parentId = this.id,
                brandId = this.operatorId,
                id = dock.bikeId,
                poi = Poi(
                    name = this.name,
                    latLng = LatLng(this.lat!!, this.lon!!),
                )
            )
        )
    }
)
