/*
 * Returns a copy of the journey request with avoidDisruption set to the given flag.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

private class SetAvoidDisruptionUpdate(private val value: Boolean) : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest = updateParams.copy(avoidDisruption = value)
}
