package com.calberio.route.data.taxi.model

/** A taxi driver available for a ride: name, company and city. */
data class TaxiDriver(
    val name: String?,
    val company: String?,
    val city: String?,
)
