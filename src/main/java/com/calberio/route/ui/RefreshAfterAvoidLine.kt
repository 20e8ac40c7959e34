package com.calberio.route.ui

private suspend fun refreshAfterAvoidLine(model: RouteViewModel) {
    // Avoided items are updated first, and only then is refresh called.
    model.updateAvoidedItems()
    model.refresh()
}
