package com.calberio.feature.interop.ridesharing.legacy

/** Told when the ride-sharing ad that [CreateAdFragment] edits has been created. */
interface CreateAdCallback {
    fun adCreated()
}
