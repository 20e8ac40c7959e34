package com.`is`.android.data.userjourney.model

/** How an on-demand trip is booked: one way, there and back, or several trips. */
enum class TripKind { ONE_WAY, ROUND_TRIP, MULTI_TRIP }
