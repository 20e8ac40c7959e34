package com.calberio.route.ui

/**
 * Callers get exactly what getAvoidItems returns, with its inferred type.
 */
private suspend fun fetchAvoidItems(model: RouteViewModel) = model.getAvoidItems()
