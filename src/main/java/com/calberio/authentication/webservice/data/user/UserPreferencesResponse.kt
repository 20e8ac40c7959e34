/*
 * Gson model of the user's saved preferences, where only trip-planner settings are nested so far.
 */
package com.calberio.authentication.webservice.data.user

import com.google.gson.annotations.SerializedName

/** The user's saved preferences; enum values go by their constant names. */
data class UserPreferencesResponse(
    @SerializedName("tripPlanner")
    val tripPlanner: TripPlanner? = null
) {
    /**
     * Profiles and excluded modes stay strings rather than enums, so an unknown name still parses,
     * and a missing key leaves its field null.
     */
    data class TripPlanner(
        @SerializedName("bikeProfile")
        val bikeProfile: String? = null,

        @SerializedName("walkProfile")
        val walkProfile: String? = null,

        @SerializedName("excludedModes")
        val excludedModes: List<String>? = null,

        @SerializedName("showAccessibility")
        val showAccessibility: Boolean? = null,

        @SerializedName("wheelchairAccessible")
        val wheelchairAccessible: Boolean? = null
    )
}
