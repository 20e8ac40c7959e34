package com.calberio.model.core.data.journey

import com.calberio.model.core.data.transport.Modes

/** The traveller's trip-planner settings; the defaults are a normal pace and every mode allowed. */
data class TripPlanner(
    val bikeProfile: Profile = Profile.NORMAL,
    val walkProfile: Profile = Profile.NORMAL,
    val excludedModes: List<Modes> = emptyList(),
    val showAccessibility: Boolean = false,
    val wheelchairAccessible: Boolean = false,
)
