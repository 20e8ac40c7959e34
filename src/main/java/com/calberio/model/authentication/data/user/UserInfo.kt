package com.calberio.model.authentication.data.user

import com.calberio.model.route.transitpass.TransitPass
import java.util.Date

/** The signed-in user: the account's fields, and for ride sharing, its driver's side too. */
sealed class UserInfo {

    data class Default(
        val id: String,
        val email: String?,
        val phone: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthdate: Date? = null,
        val address: UserAdress? = null,
        val imageUrl: String? = null,
        val communityId: String? = null,
        val preferences: UserPreferences? = null,
        val transitPassesItinerary: List<TransitPass>? = null
    ) : UserInfo() {
        /** "First Last", or whichever of the two is known. */
        val fullName: String
            get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
    }

    /** A ride-sharing user: the account, with its rating as a driver. */
    data class RideSharing(
        val user: Default,
        val rating: Float? = null,
        val vehicles: List<Vehicle> = emptyList()
    ) : UserInfo() {
        /** The account's email, which the legacy calls name the user by. */
        val email: String?
            get() = user.email
    }
}
