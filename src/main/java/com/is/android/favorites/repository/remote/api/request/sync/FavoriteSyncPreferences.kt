package com.`is`.android.favorites.repository.remote.api.request.sync

import com.calberio.authentication.webservice.data.user.UserPreferencesResponse
import com.calberio.model.core.data.journey.TripPlanner
import com.google.gson.annotations.SerializedName

/** The user's trip-planner preferences that a favourites sync carries. */
data class FavoriteSyncPreferences(val tripPlanner: TripPlanner)

/** The preferences of a favourites sync, as the server takes them. */
data class FavoriteSyncPreferencesRequest(
    @SerializedName("tripPlanner")
    val tripPlanner: UserPreferencesResponse.TripPlanner
)
