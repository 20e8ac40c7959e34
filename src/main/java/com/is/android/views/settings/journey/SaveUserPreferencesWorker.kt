package com.`is`.android.views.settings.journey

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calberio.core.data.preferences.PreferenceModes
import com.calberio.model.core.data.journey.Profile
import com.calberio.repository.core.data.transport.TransportDatabase
import com.calberio.repository.core.data.transport.userpreferences.model.TripPlannerEntity
import com.calberio.route.R
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps the journey settings as the user's trip planner preferences (walk and bike profiles,
 * excluded modes, wheelchair access), which the user's profile reads.
 */
class SaveUserPreferencesWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    private val prefs: SharedPreferences by inject()
    private val prefModes: PreferenceModes by inject()
    private val database: TransportDatabase by inject()

    override fun doWork(): Result {
        val resources = applicationContext.resources
        // the walk speed is kept as one of its values, the bike speed as its level: each a profile from slow to fast
        val walkSpeeds = resources.getStringArray(R.array.pref_walk_speed_types_values)
        val walkSpeed = prefs.getString("pref_walk_speed", null) ?: resources.getInteger(R.integer.default_walk_speed).toString()
        val bikeLevel = prefs.getString("pref_bike_speed", null)?.toIntOrNull() ?: resources.getInteger(R.integer.default_bike_speed)
        val entity = TripPlannerEntity(
            bike_profile = profile(bikeLevel).name,
            walk_profile = profile(walkSpeeds.indexOf(walkSpeed)).name,
            excluded_modes = prefModes.getExcludedModeList().map { it.name },
            show_accessibility = prefs.getBoolean("pref_display_all_accessibilities", false),
            wheelchair_accessible = prefs.getBoolean("pref_wheelchair", false)
        )
        runBlocking { database.tripPlannerDao().write(entity) }
        return Result.success()
    }

    /** An unknown level is the normal profile. */
    private fun profile(level: Int): Profile = Profile.values().getOrNull(level) ?: Profile.NORMAL
}
