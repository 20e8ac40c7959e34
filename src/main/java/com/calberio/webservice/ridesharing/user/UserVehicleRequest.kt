/*
 * Carries a driver's Vehicle to the server, with toVehicleRequest copying its fields into the Gson
 * body, nulls included.
 */
package com.calberio.webservice.ridesharing.user

import com.calberio.model.authentication.data.user.Vehicle
import com.google.gson.annotations.SerializedName

/** A ride-sharing driver's vehicle as the server takes it. */
data class UserVehicleRequest(
    @SerializedName("brand")
    val brand: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("seats")
    val seats: Int?
)

/**
 * The arguments are positional. Their order must follow the constructor, since swapping brand and
 * model would still compile.
 */
fun Vehicle.toVehicleRequest(): UserVehicleRequest = UserVehicleRequest(brand, model, color, seats)
