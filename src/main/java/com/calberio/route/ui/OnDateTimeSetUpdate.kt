/*
 * Returns a copy of the journey request with its date replaced by the chosen route date.
 */
package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

internal class OnDateTimeSetUpdate(private val routeDate: JourneyRequest.RouteDateType) : (JourneyRequest) -> JourneyRequest {
    override fun invoke(updateParams: JourneyRequest): JourneyRequest = updateParams.copy(date = routeDate)
}
