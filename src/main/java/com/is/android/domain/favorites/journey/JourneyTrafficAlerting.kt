package com.`is`.android.domain.favorites.journey

import com.google.gson.annotations.SerializedName

/** The traffic on a saved car journey: whether it is disrupted, and what the road alert says. */
data class JourneyTrafficAlerting(
    @SerializedName("journeyId") val journeyId: String? = null,
    @SerializedName("disrupted") val disrupted: Boolean = false,
    @SerializedName("message") val message: String? = null
)
