package com.calberio.location.model

/** How often (ms) and how precisely (a priority, 100 being the most precise) positions are wanted. */
class LocationRequest private constructor() {
    var priority: Int = 102
        private set
    var interval: Long = 3_600_000L
        private set
    var fastestInterval: Long = 600_000L
        private set

    fun setPriority(priority: Int) = apply { this.priority = priority }
    fun setInterval(millis: Long) = apply { this.interval = millis }
    fun setFastestInterval(millis: Long) = apply { this.fastestInterval = millis }

    companion object {
        fun create() = LocationRequest()
    }
}
