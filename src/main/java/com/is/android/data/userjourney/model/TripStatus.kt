package com.`is`.android.data.userjourney.model

/** Where an on-demand trip stands, from its booking to its end or its cancellation. */
enum class TripStatus {
    PLANNED, ONWAITINGLIST, INSESSION, INPROGRESS, COMPLETED, EXPIRED, INVALID,
    CANCELED, CANCELPENDING, CANCELLEDWITHPENALTY, CANCELLEDBYPTO, LATECANCELLATION
}
