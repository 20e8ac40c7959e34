/*
 * Describes a booking as an immutable value with its operator, dates, addresses, positions, route
 * shapes, price and actions. Nested enums give the booking status and the trip status, and a
 * nested vehicle type holds the booked vehicle's details.
 */
package com.calberio.model.maas.data.booking

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.maas.data.Price
import java.util.Date

/**
 * Inside this class, the vehicle property resolves to the nested Vehicle type below, not to the
 * separate Vehicle class in the data package.
 */
data class Booking(
    val endDate: Date?,
    val id: String,
    val reference: String?,
    val mode: String,
    val brand: AppNetwork.Operator,
    val startDate: Date,
    val driverName: String?,
    val vehicle: Vehicle?,
    val status: Status,
    val tripStatus: TripStatus?,
    val typeActions: List<Action>,
    val startAddress: String?,
    val endAddress: String?,
    val startPosition: LatLng?,
    val endPosition: LatLng?,
    val shapes: List<String>,
    val price: Price?
) {
    enum class Status {
        REQUESTED,
        ONGOING,
        PAUSED,
        CONFIRMED,
        PAST,
        CANCELED
    }

    /**
     * Trip status is nullable in Booking, whereas the booking status is always required.
     */
    enum class TripStatus {
        DRIVER_COMING,
        DRIVER_AT_PICK_UP,
        CLIENT_ON_BOARD,
        FINISHED,
        CANCELED
    }

    /**
     * Unlike the top-level Vehicle, every field here may be null, including id.
     */
    data class Vehicle(
        val category: String?,
        val engineType: String?,
        val brand: String?,
        val id: String?,
        val name: String?,
        val model: String?,
        val plate: String?,
        val position: LatLng?
    )
}
