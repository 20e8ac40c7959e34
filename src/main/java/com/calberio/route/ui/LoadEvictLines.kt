package com.calberio.route.ui

import com.calberio.model.core.data.journey.JourneyRequest

/**
 * Appends to the given list without clearing it, so existing entries stay.
 */
private suspend fun loadEvictLines(avoidLines: MutableList<JourneyRequest.EvictLine>, model: RouteViewModel) {
    avoidLines.addAll(model.getAvoidedLinesRequest.invoke())
}
