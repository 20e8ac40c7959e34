package com.calberio.model.authentication.data.user

import com.google.gson.annotations.SerializedName

/** A transit pass that the user holds, which trip searches take into account. */
data class TransitPassesItinerary(
    @SerializedName("id")
    val id: String,

    @SerializedName("enabled")
    val enabled: Boolean = true
)
