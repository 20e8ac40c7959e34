package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.transport.Code
import com.calberio.model.core.data.transport.Line
import com.calberio.model.core.data.transport.Modes

/**
 * Sealed, so a when over Place can be exhaustive without an else branch; adding a subtype breaks
 * every such when until it handles the new case.
 */
sealed class Place {

    data class StopPoint(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),

        val modes: List<Modes>?,
        val city: String?,
        val codes: List<Code>?,
        val stopArea: StopArea?,

        val audioInformation: String?,
        val visualInformation: String?,

        val haselevator: String?,
        val wheelchairBoarding: String?,
        val extId: String?,

        val type: String? = "ADDRESS"
    ) : Place()

    /**
     * Unlike StopPoint's optional lists, lines is required, though it may be empty.
     */
    data class StopArea(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),

        val mode: Modes?,
        val city: String?,
        val lines: List<Line>
    ) : Place() {
        /**
         * Not a Place subtype, so it is left out of any when over Place.
         */
        data class StopAreaAction(
            val id: String,
            val latLng: LatLng,
            val name: String
        )
    }


    /**
     * typeActions defaults to an empty list, never null.
     */
    data class PointOfSale(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val typeActions: List<Action> = listOf(),
        val info: String?
    ) : Place()
}
