package com.calberio.model.core.data.action

/**
 * Root class of Tagging structure
 * @param mode - has to contain the mode of transport [com.calberio.model.core.data.transport.Modes]
 */
data class TaggingInfo(
    val mode: String? = null,
    val isFreeFloatingVehicle: Boolean? = null,
    val isRidesharingVehicle: Boolean? = null,
)
