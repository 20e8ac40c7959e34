/*
 * Adapts a platform location to the app's Location interface. Every property reads the wrapped
 * object at the time it is accessed.
 */
package com.calberio.location.model

/** A platform [android.location.Location] read as the app's [Location]. */
class AndroidLocation private constructor(val location: android.location.Location) : Location {
    override val latitude: Double get() = location.latitude
    override val longitude: Double get() = location.longitude
    override val accuracy: Float get() = location.accuracy
    override val time: Long get() = location.time
    override val elapsedRealtimeNanos: Long get() = location.elapsedRealtimeNanos

    override fun toString(): String = "AndroidLocation($latitude, $longitude)"

    companion object {
        /**
         * The constructor is private, so this is the only way to make one, and it hands back the
         * interface type.
         */
        fun wrap(location: android.location.Location): Location = AndroidLocation(location)
    }
}
