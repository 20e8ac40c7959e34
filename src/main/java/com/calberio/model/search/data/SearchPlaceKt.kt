/*
 * Converts between SearchPlace and Poi. toPoi uses gisTypeId as the Poi id when it is set, else
 * id. toSearchPlace throws unless city is non-null and type names a PlaceType constant.
 */
@file:JvmName("SearchPlaceKt")

package com.calberio.model.search.data

import com.calberio.model.core.data.place.Poi

fun SearchPlace.toPoi(): Poi {
    val poiId = this.gisTypeId ?: this.id
    return Poi(this.name, this.city, this.postalCode, this.type, this.latLng, poiId, this.modes)
}

fun Poi.toSearchPlace(): SearchPlace = SearchPlace(this.id,
        null,
        this.type,
        SearchPlace.PlaceType.valueOf(this.type),
        this.name,
        this.city!!,
        this.postalCode,
        this.latLng,
        modes = this.modes)
