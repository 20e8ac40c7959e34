/*
 * Runs the guidance as a foreground location service around the shared GuidingManager. onCreate
 * subscribes forever to the manager's running flag, its step index and the location feed, and
 * onDestroy removes those three observers. Each position updates currentPosition and goes to the
 * manager, whose step changes refresh the notification. A running flag turning false takes the
 * service out of the foreground and stops it.
 */
package com.`is`.android.views.guiding.geofencing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calberio.core.data.notification.NotificationChannelManager
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.location.model.Location
import com.calberio.maps.model.LatLng
import com.`is`.android.R
import org.koin.android.ext.android.inject

/**
 * Keeps the guidance going while the app is away: in the foreground with a notification that
 * names the current step, it hands each position of the user to [GuidingManager], whose
 * geofences move the guidance on at each step's end. It stops with the guidance.
 */
class GuidingService : Service() {

    /** What a screen bound to the service reaches it by. */
    inner class LocalBinder : Binder() {
        val service: GuidingService get() = this@GuidingService
    }

    private val binder = LocalBinder()
    private val guidingManager: GuidingManager by inject()
    private val locationClient: FusedLocationClient by inject()

    private val mutableCurrentPosition = MutableLiveData<LatLng>()
    /** The user's last position. */
    val currentPosition: LiveData<LatLng> get() = mutableCurrentPosition

    /**
     * Kept so that onDestroy removes the observer from the same LiveData instance it was added to.
     */
    private var locations: LiveData<Location>? = null
    /**
     * True only between startForeground and stopGuidance; the step observer checks it so that no
     * notification is posted outside the foreground.
     */
    private var inForeground = false

    private val locationObserver = Observer<Location> { location ->
        mutableCurrentPosition.value = location.toLatLng()
        // GuidingManager takes a platform Location and reads only its latitude and longitude, so a
        // bare one is built with just those two set.
        guidingManager.onLocationChanged(
            android.location.Location(LOCATION_PROVIDER).apply {
                latitude = location.latitude
                longitude = location.longitude
            }
        )
    }

    /**
     * The running flag always holds a value, so observeForever calls this at once in onCreate; if
     * guidance is not running then, the service stops itself straight away.
     */
    private val runningObserver = Observer<Boolean> { running ->
        if (!running) stopGuidance()
    }

    private val stepObserver = Observer<Int?> { index ->
        if (index != null && inForeground) {
            getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification(index))
        }
    }

    override fun onCreate() {
        super.onCreate()
        guidingManager.isGuidingRunning().observeForever(runningObserver)
        guidingManager.currentStepIndex.observeForever(stepObserver)
        locations = locationClient.getLocationLiveData(true).also { it.observeForever(locationObserver) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start with no guidance running ends here, and START_NOT_STICKY keeps the system from
        // recreating the service.
        if (guidingManager.isGuidingRunning().value != true) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        createChannel()
        val notification = buildNotification(guidingManager.currentStepIndex.value ?: 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the location type is declared, so the service may keep receiving
            // positions while in the foreground.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        inForeground = true
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private fun stopGuidance() {
        if (inForeground) {
            @Suppress("DEPRECATION")
            stopForeground(true)
            inForeground = false
        }
        stopSelf()
    }

    override fun onDestroy() {
        guidingManager.isGuidingRunning().removeObserver(runningObserver)
        guidingManager.currentStepIndex.removeObserver(stepObserver)
        locations?.removeObserver(locationObserver)
        super.onDestroy()
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(
                    NotificationChannelManager.GUIDING_CHANNEL_ID,
                    getString(R.string.guiding_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply { description = getString(R.string.guiding_notification_channel_description) }
            )
        }
    }

    private fun buildNotification(stepIndex: Int) =
        NotificationCompat.Builder(this, NotificationChannelManager.GUIDING_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_mode_walk)
            .setContentTitle(getString(R.string.guiding_notification_title))
            .setContentText(stepText(stepIndex))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    private fun stepText(stepIndex: Int): String {
        // journey is lateinit and throws until GuidingManager has watched a journey, so that
        // failure is caught and gives an empty list.
        val steps = runCatching { guidingManager.journey.steps }.getOrNull().orEmpty()
        // An index past the steps, or no journey, gives empty text; for index 1 of 3 steps the
        // string receives 2, 3 and that step's timeline title.
        val step = steps.getOrNull(stepIndex) ?: return ""
        return getString(R.string.guiding_notification_step, stepIndex + 1, steps.size, step.timelineTitle.orEmpty())
    }

    companion object {
        private const val NOTIFICATION_ID = 4242
        private const val LOCATION_PROVIDER = "guiding"
    }
}
