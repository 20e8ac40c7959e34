package com.calberio.core.domain

import com.calberio.model.core.data.place.Poi
import com.ncapdevi.fragnav.NavController

/** Opens the trip search from [origin] to [destination], by way of a parking when one is given. */
interface NavigateToTripSearchFragmentUseCase {
    operator fun invoke(target: NavController, origin: Poi, destination: Poi, parkingPoiId: String? = null)
}
