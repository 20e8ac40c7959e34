package com.calberio.model.maas.data

/** A vehicle found from the QR code stuck on it: its id and the brand that rents it. */
data class QrCodeVehicle(
    val id: String,
    val brandId: String,
    val name: String? = null,
)
