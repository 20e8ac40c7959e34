/*
 * Swaps the origin and destination of a journey request, rewrapping each point in the opposite
 * type.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

internal object SwapFromToUpdate : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest {
        // A missing side leaves the other empty: with to null and from set, the result has from
        // null and to set.
        val from = updateParams.to?.poi?.let { JourneyRequest.From(it) }
        val to = updateParams.from?.poi?.let { JourneyRequest.To(it) }
        return updateParams.copy(from = from, to = to)
    }
}
