/*
 * Converts journey responses into a VehiclesDirection tagged with the given direction; any journey
 * whose toVehicleJourney throws is logged and dropped, and the rest are kept.
 */
package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.model.core.data.transport.VehiclesDirection

fun List<VehicleJourneyResponse>.toVehiclesJourney(direction: VehiclesDirection.DirectionType): VehiclesDirection {
    return VehiclesDirection(
        direction,
        mapNotNull {
            try {
                it.toVehicleJourney()
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    )
}
