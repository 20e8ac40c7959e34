package com.calberio.model.core.data.ridesharing

/**
 * How a ride-sharing offer is made, with the id the server gives it: a planned ad, or a dynamic
 * ride whose driver is already on the road.
 */
enum class RidesharingMode(val modeId: Int) {
    CLASSIC(1),
    DYNAMIC(2)
}
