package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

/**
 * Sealed, so a `when` over Place can be exhaustive, and adding a subtype makes every such `when`
 * handle it.
 */
sealed class Place() {

    /**
     * Lets callers read brandId from any implementing place without checking its concrete type.
     */
    interface Branded {
        val brandId: String?
    }

    data class Park(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val address: String?,
        val description: String?,
        val priceInfo: String?,
        val capacity: Int,
        val isAvailable: Boolean,
        val availableParks: Int
    ) : Place(), Branded

    data class ParkAndRide(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val address: String?,
        val priceInfo: String?,
        val capacity: Int,
        val isAvailable: Boolean,
        val availableParks: Int
    ) : Place(), Branded

}
