package com.calberio.core.util

import com.calberio.model.core.data.place.Poi
import com.ncapdevi.fragnav.NavigationFragment
import com.`is`.android.domain.goTo as goToTrip

/** Opens the trip search from [origin] (the user's position when null) to [destination]. */
fun NavigationFragment.goTo(origin: Poi?, destination: Poi) = goToTrip(origin, destination)
