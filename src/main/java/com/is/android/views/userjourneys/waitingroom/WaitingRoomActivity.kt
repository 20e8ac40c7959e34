package com.`is`.android.views.userjourneys.waitingroom

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.`is`.android.R

/**
 * The waiting room of a ridesharing user journey just made from a road map: the user waits there
 * for drivers to answer. Opened with the user journey's id ([EXTRA_USER_JOURNEY_ID]), its kind of
 * ridesharing and whether it was made on the fly.
 */
class WaitingRoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userJourneyId = intent.getStringExtra(EXTRA_USER_JOURNEY_ID)
        setContentView(TextView(this).apply {
            text = getString(R.string.waiting_room_waiting_for_drivers, userJourneyId.orEmpty())
        })
    }

    companion object {
        const val EXTRA_USER_JOURNEY_ID = "intent_ujid"
    }
}
