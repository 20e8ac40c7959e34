package com.`is`.android.data.userjourney.model

/** The journeys of a ride-sharing answer: the trip results' class. */
typealias JourneysReponse = com.`is`.android.domain.trip.results.JourneysReponse
