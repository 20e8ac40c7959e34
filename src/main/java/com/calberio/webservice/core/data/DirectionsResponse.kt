package com.calberio.webservice.core.data

import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Direction

/**
 * display and direction must be present, and direction must exactly name a DirectionType;
 * otherwise the whole conversion throws.
 */
fun DirectionResponse.toDirection() = Direction(
    display = display!!,
    direction = Direction.DirectionType.valueOf(direction!!),
    shapes = shapes,
    // Stop points that fail to convert are logged and skipped
    stopPoints = stopPoints.mapNotNull {
        try {
            it.toStopPoint()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
)
