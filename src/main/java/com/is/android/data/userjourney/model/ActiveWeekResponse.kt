package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyRidesharing

/** The ride-sharing journeys of the current week, in the order of their days and hours. */
data class ActiveWeekResponse(@SerializedName("userJourneys") val userJourneys: List<UserJourneyRidesharing> = emptyList())
