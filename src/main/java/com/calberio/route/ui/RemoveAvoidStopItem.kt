package com.calberio.route.ui

/**
 * Suspends until removeAvoidStop finishes and returns whatever it returns, unchanged.
 */
private suspend fun removeAvoidStopItem(model: RouteViewModel, id: String) = model.removeAvoidStop(id)
