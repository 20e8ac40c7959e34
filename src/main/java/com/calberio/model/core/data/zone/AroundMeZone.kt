/*
 * Models zones found around a location as a sealed hierarchy whose two variants share an id, name
 * and actions, so an exhaustive when must handle both.
 */
package com.calberio.model.core.data.zone

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

sealed class AroundMeZone {
    abstract val id: String
    abstract val name: String
    abstract val typeActions: List<Action>


    /**
     * Colors are kept as strings, and coordinates nests point lists, so one zone can hold several
     * separate lists.
     */
    data class Tod(
        override val id: String,
        override val name: String,
        val description: String?,
        val zoneColor: String,
        val fillColor: String,
        val durationBeforeBooking: Int?,
        override val typeActions: List<Action> = emptyList(),
        val coordinates: List<List<LatLng>>
    ) : AroundMeZone()

    /**
     * Placed by one point plus an integer distance; shapes and typeActions default to empty, so
     * callers may omit them.
     */
    data class ConstructionArea(
        override val id: String,
        override val name: String,
        override val typeActions: List<Action> = emptyList(),
        val distance: Int,
        val latLng: LatLng,
        val recap: String?,
        val startDate: String?,
        val infoUrl: String?,
        val shapes: List<Shape> = emptyList()
    ) : AroundMeZone()
}
