package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.Modes

/**
 * Being sealed, every subclass lives here, so a `when` over Place can be exhaustive without an
 * else branch.
 */
sealed class Place {

    /**
     * brandId may be null, so a Branded place can have no brand.
     */
    interface Branded {
        val brandId: String?
    }

    data class CarSharingStation(
            override val id: String,
            override val gisTypeId: String?,
            override val latLng: LatLng,
            override val name: String,
            override val brandId: String?,
            val address: String?,
            val fare: String?,
            val vehicleCount: Int,
            val vehicles: List<Vehicle>?,
            override val typeActions: List<Action> = listOf()
    ) : Place(), Branded {

        data class Vehicle(
                val id: String,
                val name: String,
                val category: String,
                val brand: String?,
                val model: String?,
                val seats: Int,
                val typeActions: List<Action>,
                val distance: Int?,
                val info: String?
        )
    }

    /**
     * A special Place which represents a cluster of stop places
     */
    data class ClusteredLineStopPoint(
            override val id: String,
            override val gisTypeId: String?,
            override val latLng: LatLng,
            override val name: String,
            override val typeActions: List<Action> = listOf(),
            val mode: Modes,
            val lines: List<LineStopPoint>,
            val stopPoint: StopPoint,
            // upcoming departures, keyed by line
            val upcomingDeparturesForLine: Map<String, List<StopPointTimeSchedule>> = mapOf()
    ) : Place() {

        /**
         * Each entry carries its own stop point; nothing makes it equal the cluster's stopPoint.
         */
        data class LineStopPoint(
                val line: Line,
                val stopPoint: StopPoint
        )
    }
}
