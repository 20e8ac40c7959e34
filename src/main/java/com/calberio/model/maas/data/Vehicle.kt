/*
 * Holds one vehicle as an immutable value: id, brand id and actions are required, and the other
 * details may be null.
 */
package com.calberio.model.maas.data

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

data class Vehicle(
    val id: String,
    val brandId: String,
    val category: String?,
    val location: Location?,
    val model: String?,
    val name: String?,
    val pricingFormula: String? = null,
    val typeActions: List<Action>,
    val distance: Int? = null
) {
    /**
     * A present location must always carry a station id and coordinates, while its label may be
     * null.
     */
    data class Location(
        val label: String? = null,
        val stationId: String,
        val latLng: LatLng,
    )
}
