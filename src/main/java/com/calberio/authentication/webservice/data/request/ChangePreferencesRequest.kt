/*
 * Request body for changing user preferences, built from nullable Gson-mapped fields that all
 * default to null, so a caller fills in only the settings it changes.
 */
package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

data class ChangePreferencesRequest(

    @SerializedName("preferences")
    val preferences: PreferencesRequest? = null
) {
    /**
     * It holds a field of its own type under the same "preferences" key, so preference objects can
     * nest inside one another.
     */
    data class PreferencesRequest(

        @SerializedName("preferences")
        val preferences: PreferencesRequest? = null,

        @SerializedName("acceptSmokers")
        val acceptSmokers: Boolean? = null,

        @SerializedName("rideSharing")
        val rideSharing: RideSharingRequest? = null
    ) {

        /**
         * Ride-sharing notification choices for SMS and email, each left null unless set.
         */
        data class RideSharingRequest(

                @SerializedName("smsNotification")
                val smsNotification: Boolean? = null,

                @SerializedName("emailNotification")
                val emailNotification: Boolean? = null
        )
    }
}
