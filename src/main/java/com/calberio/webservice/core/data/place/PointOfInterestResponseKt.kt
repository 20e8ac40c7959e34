/*
 * Maps a PointOfInterestResponse to a Place.PointOfInterest and fills missing text with fallbacks.
 */
package com.calberio.webservice.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place

/**
 * Throws NullPointerException unless id, both coordinates, subCategory with its id and its
 * category with an id are present. A null name takes the subcategory label, or an empty string if
 * that is missing too. A null city or address becomes empty.
 */
fun PointOfInterestResponse.toPointOfInterest() : Place.PointOfInterest = Place.PointOfInterest(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(latitude = coordinates?.lat!!, longitude = coordinates?.lon!!),
        name = name ?: subCategory?.label.orEmpty(),
        category = Place.PointOfInterest.Category(subCategory?.category?.id!!, subCategory!!.category!!.label),
        subCategory = Place.PointOfInterest.Category(subCategory!!.id!!, subCategory!!.label),
        description = description,
        city = city.orEmpty(),
        address = address.orEmpty()
)
