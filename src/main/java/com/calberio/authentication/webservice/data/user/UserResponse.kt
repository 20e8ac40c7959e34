/*
 * Gson models of the signed-in user's profile. UserResponse carries the app server's fields, with
 * the postal address keys that ChangeAddressRequest also sends and the saved preferences nested as
 * UserPreferencesResponse. KasUserResponse carries only the name and email found in a Keycloak
 * account's attributes.
 */
package com.calberio.authentication.webservice.data.user

import com.google.gson.annotations.SerializedName

/** The signed-in user's profile as the server gives it. */
data class UserResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("birthdate")
    val birthdate: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("postalcode")
    val postalCode: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("preferences")
    val preferences: UserPreferencesResponse? = null
)

/** The attributes of a Keycloak account, as its account service gives them. */
data class KasUserResponse(
    @SerializedName("attributes")
    val attributes: Attributes? = null
) {
    /**
     * Keycloak's keys are camelCase (firstName, lastName), unlike UserResponse's lowercase
     * firstname and lastname, so the two can't share one model.
     */
    data class Attributes(
        @SerializedName("email")
        val email: String? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null
    )
}
