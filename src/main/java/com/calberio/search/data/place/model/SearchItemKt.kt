/*
 * Converts a nullable SearchPlace into a SearchItem.Place. A null input, or any exception while
 * building the place, is logged as a warning and yields null.
 */
package com.calberio.search.data.place.model

import com.calberio.log.Timber
import com.calberio.model.search.data.SearchPlace

fun SearchPlace?.toSearchPlace(): SearchItem.Place? {
    return try {
        // Throwing here sends the null input down the same catch path as a failed conversion.
        if (this == null) throw NullPointerException("Place could not be converted because it is null")
        // The description is the city with the postal code in brackets, so "Lyon" and "69001"
        // become "Lyon (69001)". A null or blank postal code gives the city alone. canBeDeleted
        // and context keep their defaults of true and Server.
        SearchItem.Place(
            id,
            name,
            postalCode.takeUnless { it.isNullOrBlank() }?.let { "$city ($postalCode)" } ?: city,
            city,
            postalCode,
            latLng,
            type,
            categoryId = categoryId,
            icon = when (place) {
                SearchPlace.PlaceType.STOPAREA -> SearchItem.Place.Icon.POI
                SearchPlace.PlaceType.ADDRESS -> SearchItem.Place.Icon.ADDRESS
                SearchPlace.PlaceType.PARK -> SearchItem.Place.Icon.PARK
                SearchPlace.PlaceType.PARKANDRIDE -> SearchItem.Place.Icon.PARK_AND_RIDE
                SearchPlace.PlaceType.RIDESHARINGPARK -> SearchItem.Place.Icon.RIDESHARINGPARK
                SearchPlace.PlaceType.CITY -> SearchItem.Place.Icon.CITY
                SearchPlace.PlaceType.SITE -> SearchItem.Place.Icon.SITE
                // Both company kinds share one icon. Any place type not listed here falls back to
                // the address icon.
                SearchPlace.PlaceType.COMPANY, SearchPlace.PlaceType.COMPANYPLACE -> SearchItem.Place.Icon.COMPANY
                SearchPlace.PlaceType.BIKESHARINGSTATION -> SearchItem.Place.Icon.BIKESHARINGSTATION
                SearchPlace.PlaceType.CARSHARING -> SearchItem.Place.Icon.CARSHARING
                SearchPlace.PlaceType.POINTOFINTEREST -> SearchItem.Place.Icon.POINTOFINTEREST
                else -> SearchItem.Place.Icon.ADDRESS
            },
            modes = modes
        )
    } catch (e: Exception) {
        // The warning keeps the exception, so the cause of a dropped result stays visible in the
        // logs.
        Timber.w(e, "Response item could not be converted to Place")
        null
    }
}
