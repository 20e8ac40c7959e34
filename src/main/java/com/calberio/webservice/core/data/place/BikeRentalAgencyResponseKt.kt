/*
 * Converts a deserialized rental-agency response into a Place.BikeRentalAgency, following the
 * bike-park conversion but also requiring an address and carrying an optional description.
 */
@file:JvmName("BikeRentalAgencyResponseKt")

package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.webservice.core.data.toPlaceTypeAction

fun BikeRentalAgencyResponse.toBikeRentalAgency(): Place.BikeRentalAgency {
    val id: String = this.id!!
    val gisTypeId: String? = this.gisTypeId
    val coordinates = LatLng(this.lat!!, this.lon!!)
    // An absent capacity maps to -1, as for bike parks.
    val capacity: Int = this.capacity ?: -1
    val name: String = this.name!!
    // Unlike description, address is unwrapped with !!, so a response without an address throws
    // NullPointerException here.
    val address: String = this.address!!
    val description: String? = this.description
    val operatorId: String? = this.operatorId

    // Type actions are built the same way as for bike parks, with the Poi id taken from gisTypeId
    // or else id, but tagging passes a null mode instead of the bike-park one.
    return Place.BikeRentalAgency(id, gisTypeId, coordinates, name, operatorId,
        typeActions = actions.toPlaceTypeAction(
            parentId = this.id,
            id = null,
            brandId = this.operatorId,
            poi = Poi(
                name = this.name,
                latLng = LatLng(this.lat!!, this.lon!!),
                id = gisTypeId ?: this.id
            ),
            taggingInfo = TaggingInfo(mode = null, false)
        ),
        address = address,
        description = description,
        capacity = capacity,
    )
}
