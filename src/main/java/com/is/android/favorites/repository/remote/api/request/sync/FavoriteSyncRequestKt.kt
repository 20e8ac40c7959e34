/*
 * Converts stored sync preferences into a sync request by copying the trip planner settings,
 * turning the bike profile, walk profile and each excluded mode into its name string.
 */
package com.`is`.android.favorites.repository.remote.api.request.sync

import com.calberio.authentication.webservice.data.user.UserPreferencesResponse

fun FavoriteSyncPreferences.toFavoriteSyncRequest(): FavoriteSyncPreferencesRequest {
    val tripPlanner = UserPreferencesResponse.TripPlanner(
            tripPlanner.bikeProfile.name,
            tripPlanner.walkProfile.name,
            tripPlanner.excludedModes.map { it.name },
            tripPlanner.showAccessibility,
            tripPlanner.wheelchairAccessible
    )
    return FavoriteSyncPreferencesRequest(tripPlanner)
}
