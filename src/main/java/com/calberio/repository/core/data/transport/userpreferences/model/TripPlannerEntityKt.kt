/*
 * Maps a stored TripPlannerEntity to the TripPlanner model by name: profile and mode strings go
 * through enum valueOf, so a stored name that matches no constant throws IllegalArgumentException
 * instead of being skipped.
 */
@file:JvmName("TripPlannerEntityKt")

package com.calberio.repository.core.data.transport.userpreferences.model

import com.calberio.model.core.data.journey.Profile
import com.calberio.model.core.data.journey.TripPlanner
import com.calberio.model.core.data.transport.Modes

fun TripPlannerEntity.toTripPlannerModel(): TripPlanner =
    TripPlanner(
        bikeProfile = Profile.valueOf(this.bike_profile),
        excludedModes = this.excluded_modes.map{ Modes.valueOf(it) },
        showAccessibility = this.show_accessibility,
        walkProfile = Profile.valueOf(this.walk_profile),
        wheelchairAccessible = this.wheelchair_accessible
    )
