package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

/**
 * Appends to the given list without clearing it, so existing entries stay.
 */
private suspend fun loadEvictStops(avoidStops: MutableList<JourneyRequest.EvictStop>, model: RouteViewModel) {
    avoidStops.addAll(model.getAvoidedStopsRequest.invoke())
}
