package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName
import com.`is`.android.domain.ridesharing.userjourney.UserJourney

/** A user's ride-sharing journeys, as the server keeps them. */
data class UserJourneysResponse(@SerializedName("userJourneys") val userJourneys: List<UserJourney> = emptyList())
