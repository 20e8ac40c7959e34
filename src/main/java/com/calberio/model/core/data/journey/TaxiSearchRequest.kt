package com.calberio.model.core.data.journey

import com.calberio.model.core.data.place.Poi

/**
 * What a ride-hailing step asks the MaaS repository for: a taxi from [from] to [to] with the
 * operator and ride of the step, leaving at [departure], shown as [action].
 */
data class TaxiSearchRequest(
    val from: From,
    val to: To,
    val operatorId: String?,
    val rideId: String,
    val departure: String?,
    val action: Action,
) {
    data class From(val poi: Poi)
    data class To(val poi: Poi)
    data class Action(val elementType: String, val enabled: Boolean, val labelKey: String)
}
