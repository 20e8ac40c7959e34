package com.calberio.model.authentication.data.user

/** A ride-sharing driver's vehicle. */
data class Vehicle(
    val id: Long? = null,
    val brand: String? = null,
    val model: String? = null,
    val color: String? = null,
    val seats: Int? = null
)
