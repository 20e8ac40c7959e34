package com.calberio.model.authentication.data.user

import com.calberio.model.core.data.journey.TripPlanner

/** The user's settings kept with the account: the trip planner's. */
data class UserPreferences(val tripPlanner: TripPlanner = TripPlanner())
