package com.calberio.model.maas.data

/** An amount in [currency] (ISO code). */
data class Price(
    val amount: Double,
    val currency: String,
)
