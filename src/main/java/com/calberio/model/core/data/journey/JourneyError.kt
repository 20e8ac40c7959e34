package com.calberio.model.core.data.journey

/** An error the trip search gives instead of journeys. */
data class JourneyError(
    val type: String?,
    val code: String?,
    val message: String?,
)
