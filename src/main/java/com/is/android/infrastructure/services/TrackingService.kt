package com.`is`.android.infrastructure.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.`is`.android.views.guiding.geofencing.GuidingManager
import org.koin.android.ext.android.get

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

    /** Whether a guidance runs now. */
    val isNavigating: Boolean
        get() = get<GuidingManager>().isGuidingRunning().value == true

    override fun onBind(intent: Intent?): IBinder = binder
}
