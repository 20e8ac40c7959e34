package com.calberio.model.core.data.serveractionsviews

import java.io.Serializable

/**
 * What a commercial brand item detail screen shows, handed to it in its arguments: the vehicles of a
 * search form, one vehicle of a place, a booking, or the code screens of a brand.
 */
sealed class ItemDetailContext : Serializable {

    /** The vehicles that a search form found, for the form's vehicle kind. */
    data class Form(val vehicleId: String, val vehicle: Vehicle) : ItemDetailContext() {
        enum class Vehicle { CAR, TAXI }
    }

    /** One vehicle of a place (a station), of the given kind. */
    data class Place(val placeId: String, val vehicleId: String, val vehicle: Vehicle) : ItemDetailContext() {
        enum class Vehicle { CAR, BIKE, KICK_SCOOTER }
    }

    /** A booking of a brand. */
    data class Booking(val bookingId: String, val brandId: String) : ItemDetailContext()

    data class UnlockCode(val brandId: String) : ItemDetailContext()

    data class LockCode(val brandId: String) : ItemDetailContext()

    data class ReturnCode(val brandId: String) : ItemDetailContext()

    data class AuthCode(val brandId: String) : ItemDetailContext()
}
