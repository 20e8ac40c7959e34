package com.`is`.android.infrastructure.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The bound service that keeps the state of a guided trip: whether the user is navigating. Push
 * messages read it to tell an in-trip message from another.
 */
class TrackingService : Service() {

    inner class LocalBinder : Binder() {
        val service: TrackingService
            get() = this@TrackingService
    }

    private val binder = LocalBinder()

    var isNavigating: Boolean = false

    override fun onBind(intent: Intent?): IBinder = binder
}
