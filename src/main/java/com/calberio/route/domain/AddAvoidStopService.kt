/*
 * Receives an avoided stop in an intent and stores it through the journey repository, on
 * IntentService's worker thread.
 */
package com.calberio.route.domain

import android.app.IntentService
import android.content.Intent
import com.calberio.core.util.Feature
import com.calberio.model.core.data.journey.AvoidStop
import com.calberio.repository.journey.data.JourneyRepository
import org.koin.android.ext.android.inject

/** Keeps the stop that [Feature.Route.addAvoidStop] names among those the trip search avoids. */
class AddAvoidStopService : IntentService(AddAvoidStopService::class.java.simpleName) {

    private val repository: JourneyRepository by inject()

    /**
     * A null intent, or an extra that is not an AvoidStop, is ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        (intent?.getSerializableExtra(Feature.Route.AVOID_STOP) as? AvoidStop)?.let { repository.addAvoidedStop(it) }
    }
}
