/*
 * Sets the point of an existing via stop in a journey request, or adds a new via when the index is
 * not yet taken.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Poi

internal class AddOrUpdateViaUpdate(private val viaIndex: Int,
                                    private val via: Poi) : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest {
        val vias = updateParams.viaList.toMutableList()
        when {
            // An index past the end appends rather than inserting: with two vias and viaIndex 5,
            // the new via becomes the third.
            vias.size > viaIndex -> vias[viaIndex].poi = via
            else -> vias.add(JourneyRequest.Via(via))
        }
        return updateParams.copy(viaList = vias)
    }
}
