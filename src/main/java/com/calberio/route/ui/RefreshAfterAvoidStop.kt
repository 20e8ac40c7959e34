package com.calberio.route.ui

private suspend fun refreshAfterAvoidStop(model: RouteViewModel) {
    // Avoided items are updated first, and only then is refresh called.
    model.updateAvoidedItems()
    model.refresh()
}
