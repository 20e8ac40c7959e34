/*
 * Builds a trip request from origin to destination that leaves now. It then opens a new
 * RouteFragment with that request under Feature.Route.INTENT_PARAM, which is where that fragment
 * reads its request.
 */
package com.calberio.route.domain

import androidx.core.os.bundleOf
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.util.Feature
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Poi
import com.calberio.route.ui.RouteFragment
import com.ncapdevi.fragnav.NavController

/** Opens the trip search ([RouteFragment]) with a request from [origin] to [destination]. */
class NavigateToRouteFragmentUseCase : NavigateToTripSearchFragmentUseCase {

    override fun invoke(target: NavController, origin: Poi, destination: Poi, parkingPoiId: String?) {
        // The date is always Now here.
        val request = JourneyRequest(from = JourneyRequest.From(origin), to = JourneyRequest.To(destination), date = JourneyRequest.RouteDateType.Now)
        target.navigate(RouteFragment(), bundleOf(Feature.Route.INTENT_PARAM to request))
    }
}
