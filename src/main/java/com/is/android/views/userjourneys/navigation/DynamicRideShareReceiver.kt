package com.`is`.android.views.userjourneys.navigation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.`is`.android.R
import com.`is`.android.infrastructure.fcm.FcmMessageType

/**
 * Told by the push messages of a dynamic ride share while [activity] is shown: when the driver or
 * the passenger starts the ride, the activity shows it in a dialog.
 */
class DynamicRideShareReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = when (intent.action) {
            FcmMessageType.PASSENGERSTARTED.type -> R.string.dynamic_ride_share_passenger_started
            FcmMessageType.DRIVERSTARTED.type -> R.string.dynamic_ride_share_driver_started
            else -> return
        }
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
