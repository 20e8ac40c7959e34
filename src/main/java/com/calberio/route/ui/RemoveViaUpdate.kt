/*
 * Returns a journey request with one via stop removed.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

internal class RemoveViaUpdate(private val index: Int) : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest {
        val vias = updateParams.viaList.toMutableList()
        // With a single via, the list is emptied whatever the index is; otherwise the index must
        // lie within the list or removeAt throws.
        if (vias.size == 1) {
            vias.clear()
        } else {
            vias.removeAt(index)
        }
        return updateParams.copy(viaList = vias)
    }
}
