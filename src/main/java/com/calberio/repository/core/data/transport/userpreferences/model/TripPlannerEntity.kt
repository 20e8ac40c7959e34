/*
 * Room row for trip planner preferences; database_id defaults to 0, so REPLACE writes that keep
 * the default key overwrite the same row.
 */
package com.calberio.repository.core.data.transport.userpreferences.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trip_planner")
data class TripPlannerEntity(
    @PrimaryKey
    val database_id: Long = 0L,
    val bike_profile: String,
    val walk_profile: String,
    val excluded_modes: List<String>,
    val show_accessibility: Boolean,
    val wheelchair_accessible: Boolean
)
