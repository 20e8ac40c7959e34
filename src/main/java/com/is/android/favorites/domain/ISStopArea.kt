package com.`is`.android.favorites.domain

/** A stop area of a favourite schedule, with its town and position. */
class ISStopArea {
    var id: String? = null
    var name: String? = null
    var city: String? = null
    var lat: Double = 0.0
    var lon: Double = 0.0
}

/** The stop point of a favourite schedule kept at one stop point. */
class ISStopPoint {
    var id: String? = null
    var name: String? = null
}

/** The direction of a favourite schedule: its [type] and the name shown for it. */
class ISDirection {
    enum class Type { FORWARD, BACKWARD }

    var type: Type = Type.FORWARD
    var name: String? = null
}
