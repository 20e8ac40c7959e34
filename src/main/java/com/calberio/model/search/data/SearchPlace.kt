/*
 * Holds one search result: ids, name, location, its kind as a raw type string and as a PlaceType,
 * and the transport modes served there.
 */
package com.calberio.model.search.data

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes

data class SearchPlace(
        val id: String,
        val gisTypeId: String?,
        val type: String,
        val place: PlaceType,
        val name: String,
        val city: String?,
        val postalCode: String? = null,
        val latLng: LatLng,
        val categoryId: String? = null,
        val modes: List<Modes> = listOf()) {

    /**
     * Poi.toSearchPlace picks the constant whose name exactly equals the Poi type string.
     */
    enum class PlaceType {
        COMPANY,
        COMPANYPLACE,
        SITE,
        CITY,
        ADDRESS,
        EXTERNAL,
        EXTERNAL_LOCATION,
        STOPAREA,
        PARK,
        PARKANDRIDE,
        RIDESHARINGPARK,
        BIKESHARINGSTATION,
        CARSHARING,
        STOPPLACE,
        POINTOFSALE,
        POINTOFINTEREST,
    }
}
