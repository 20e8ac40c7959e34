package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName

/** The live state of an on-demand trip: where its vehicle is and when it reaches the pick-up place. */
data class LiveService(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("estimatedPickupDateTime") val estimatedPickupDateTime: String? = null
)
