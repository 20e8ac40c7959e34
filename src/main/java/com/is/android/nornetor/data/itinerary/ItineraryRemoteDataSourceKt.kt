package com.`is`.android.nornetor.data.itinerary

import fr.nornetor.core.itinerary.Itinerary

/**
 * Returns true only when the first bike section has exactly instructionsCount instructions, not
 * counting the four listed types; with no bike section or no instructions, it returns false.
 */
fun Itinerary.isValid(instructionsCount: Int): Boolean {
    return sections.firstOrNull { it.isBike }?.bikeDetails?.instructions?.count {
        it.type != "TAKE_SHARED_BIKE" &&
            it.type != "DROP_SHARED_BIKE" &&
            it.type != "REACHED_THE_STATION" &&
            it.type != "REACH_VIA_LOCATION"
    } == instructionsCount
}
