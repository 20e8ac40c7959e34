/*
 * Holds one ride-hailing trip as an immutable value, grouping operator, mode, times, endpoints,
 * route shapes, actions and price with a nested vehicle record.
 */
package com.calberio.model.maas.data.ridehailing

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.maas.data.Price
import java.util.Date

/**
 * Times, addresses, positions and price may be null, and equality compares every field.
 */
data class RideHailing(
    val id: String,
    val mode: Modes,
    val brand: AppNetwork.Operator,
    val startDate: Date?,
    val arrivalDate: Date?,
    val vehicle: Vehicle,
    val typeActions: List<Action>,
    val startAddress: String?,
    val endAddress: String?,
    val startPosition: LatLng?,
    val endPosition: LatLng?,
    val shapes: List<String>,
    val price: Price?,
) {
    /**
     * Both vehicle fields may be null.
     */
    data class Vehicle(
        val id: String?,
        val category: String?,
    )
}
