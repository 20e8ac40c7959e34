/*
 * Builds a new journey request whose via at viaIndex has the given duration, working on a copied
 * via list so the passed-in request's list is not changed.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

internal class SetViaDurationUpdate(private val viaIndex: Int,
                                    private val duration: Int?) : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest {
        val vias = updateParams.viaList.toMutableList()
        // An index outside viaList throws IndexOutOfBoundsException, and a null duration stores
        // null on that via.
        vias[viaIndex] = vias[viaIndex].copy(duration = duration)
        return updateParams.copy(viaList = vias)
    }
}
