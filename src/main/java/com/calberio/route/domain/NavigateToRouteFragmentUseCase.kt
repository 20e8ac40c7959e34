package com.calberio.route.domain

import androidx.core.os.bundleOf
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.util.Feature
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.place.Poi
import com.calberio.route.ui.RouteFragment
import com.`is`.android.Contents
import com.ncapdevi.fragnav.NavController

/**
 * Opens the trip search ([RouteFragment]) with a request from [origin] to [destination], at the time of the trip
 * parameters kept in [Contents] (a link's; a new search clears them), else now.
 */
class NavigateToRouteFragmentUseCase : NavigateToTripSearchFragmentUseCase {

    override fun invoke(target: NavController, origin: Poi, destination: Poi, parkingPoiId: String?) {
        val kept = Contents.get().tripParameters
        val date = kept?.arrivalTime?.let { JourneyRequest.RouteDateType.ArrivalBy(it) }
            ?: kept?.departureTime?.let { JourneyRequest.RouteDateType.DepartureAt(it) } ?: JourneyRequest.RouteDateType.Now
        val request = JourneyRequest(from = JourneyRequest.From(origin), to = JourneyRequest.To(destination), date = date)
        target.navigate(RouteFragment(), bundleOf(Feature.Route.INTENT_PARAM to request))
    }
}
