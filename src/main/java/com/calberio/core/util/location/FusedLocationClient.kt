/*
 * Obtains the device position through a fused location provider client and the platform
 * LocationManager, falling back to the current AppNetwork's position or checking fixes against
 * that network's bounds. Construction builds the client, a default request and a settings request,
 * in that order. lastKnownLocation is shared state: the update callback, the lastLocation task,
 * the synchronous GPS read and the bounds check all overwrite it. Update requests use the GPS
 * request when that provider is enabled and otherwise the network request. Suspending methods turn
 * task listeners or one-shot callbacks into coroutine results, and requestExactLocation gives up
 * after a timeout.
 */
package com.calberio.core.util.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import com.calberio.location.FusedLocationProviderClient
import com.calberio.location.LocationServices
import com.calberio.location.model.AndroidLocation
import com.calberio.location.model.Location
import com.calberio.location.model.LocationCallback
import com.calberio.location.model.LocationRequest
import com.calberio.location.model.LocationResult
import com.calberio.location.settings.SettingsClient
import com.calberio.location.settings.model.LocationSettingsRequest
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class FusedLocationClient(
    private val context: Context,
    private val appNetwork: AppNetworkManager
) {

    /**
     * Used for provider-enabled checks and for the synchronous GPS last-known read in
     * fastLastPositionNoBounds.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var lastKnownLocation: Location? = null
    /**
     * Written only by getLastPositionInBoundsOrNull, and only when the fix lies inside the network
     * bounds.
     */
    private var lastKnownLocationInBounds: Location? = null

    private var location: LocationLiveData? = null

    private val locationRequestGPS by lazy { createLocationRequestGPS() }
    private val locationRequestNETWORK by lazy { createLocationRequestNETWORK() }

    /**
     * Read from the manager on every access, so position and bounds follow whichever network is
     * current.
     */
    private val network: AppNetwork
        get() = appNetwork.getNetwork()

    val lastLocation: Location?
        get() = lastKnownLocation

    val lastPosition: LatLng?
        get() = lastKnownLocation?.toLatLng()

    val lastPositionInBounds: LatLng?
        get() = lastKnownLocationInBounds?.toLatLng()

    private lateinit var client: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest

    /**
     * A single shared instance, so requestLocationUpdates can remove an earlier registration
     * before adding a new one.
     */
    private val callback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                val location = result?.lastLocation ?: return

                // Only keep fixes that are recent enough, then stop listening
                if (location.elapsedRealtimeNanos > SystemClock.elapsedRealtimeNanos() - LAST_ACCEPTABLE_POSITION_TIME) {
                    // LAST_ACCEPTABLE_POSITION_TIME is 30 s in nanoseconds. A fix stamped 40 s
                    // before now fails the check and is dropped, and updates keep running until a
                    // fresher fix arrives.
                    lastKnownLocation = location
                    client.removeLocationUpdates(this)
                }
            }
        }
    }

    /**
     * Order matters: buildLocationSettingsRequest reads the lateinit locationRequest, so it must
     * run after configDefaultRequestLocationUpdate or it throws.
     */
    init {
        buildGoogleApiClient()
        configDefaultRequestLocationUpdate()
        buildLocationSettingsRequest()
    }

    @Synchronized
    private fun buildGoogleApiClient() {
        client = LocationServices.getFusedLocationProviderClient(context)
    }

    private fun configDefaultRequestLocationUpdate() {
        // Interval is one minute (60000 ms), with a fastest interval of 10000 ms.
        locationRequest = LocationRequest.create()
            .setPriority(100)
            .setInterval(LOCATION_FREQUENCY_ONE_MIN.toLong())
            .setFastestInterval(FAST_LOCATION_FREQUENCY_TEN_SEC.toLong())
    }

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        locationSettingsRequest = builder.build()
    }

    /**
     * 30000 ms interval with a fastest interval of 0, so fixes are accepted as soon as they come.
     */
    private fun createLocationRequestGPS() = LocationRequest.create()
        .setPriority(100)
        .setInterval(30000)
        .setFastestInterval(0)

    /**
     * 5000 ms interval, but the fastest interval is set to 10000 ms.
     */
    private fun createLocationRequestNETWORK() = LocationRequest.create()
        .setPriority(100)
        .setInterval((5 * 1000).toLong())
        .setFastestInterval((10 * 1000).toLong())

    fun requestLocationUpdates() {
        // Removing first avoids registering the shared callback twice. If neither provider is
        // enabled, no request is made.
        client.removeLocationUpdates(callback)
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            client.requestLocationUpdates(locationRequestGPS, callback, null)
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            client.requestLocationUpdates(locationRequestNETWORK, callback, null)
        }
    }

    /**
     * Null comes back when permission is missing or the provider has no cached fix; in either case
     * the network's position is used.
     */
    suspend fun getLastOrNetworkPosition(): LatLng {
        return getLastKnownPosition() ?: network.getPosition()
    }

    private suspend fun getLastPositionInBoundsOrNull(): LatLng? {
        return getLastKnownPosition()?.let {
            if (network.getBounds().contains(it)) {
                // Both fields get a Location rebuilt from the LatLng, which replaces whatever
                // richer fix was stored before.
                lastKnownLocationInBounds = it.toLocation()
                lastKnownLocation = it.toLocation()
                it
            } else {
                null
            }
        }
    }

    suspend fun getLastPositionInBoundsOrNetworkPosition(): LatLng {
        return getLastPositionInBoundsOrNull() ?: network.getPosition()
    }

    suspend fun getLastKnownPosition(): LatLng? {
        if (!checkLocationPermission(context)) return null

        // suspendCoroutine is not cancellable. Whichever of the three listeners fires first
        // resumes the caller.
        return suspendCoroutine { continuation ->
            client.lastLocation
                .addOnSuccessListener {
                    Timber.d("got location : $it")
                    // A successful task can still deliver null, and that clears lastKnownLocation.
                    lastKnownLocation = it
                    continuation.resume(it?.toLatLng())
                }
                .addOnCanceledListener {
                    Timber.d("position cancelled")
                    continuation.resume(null)
                }
                .addOnFailureListener {
                    Timber.d("position failure : $it")
                    continuation.resume(null)
                }
        }
    }

    val fastLastPositionNoBounds: LatLng?
        get() {
            if (!checkLocationPermission(context)) return null
            // Uses the GPS provider's cached fix. If it has none, the previously stored location
            // is kept.
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { AndroidLocation.wrap(it) } ?: lastKnownLocation
            return lastKnownLocation?.toLatLng()
        }

    fun getFastLastOrNetworkPosition(): LatLng {
        return fastLastPosition ?: network.getPosition()
    }

    fun getFastLastPositionInBounds(): LatLng? {
        // Returns null when there is no position or the position is outside the bounds. Unlike the
        // suspending variant, it does not update lastKnownLocationInBounds.
        return fastLastPosition?.takeIf { network.getBounds().contains(it) }
    }

    private val fastLastPosition: LatLng?
        get() = fastLastPositionNoBounds

    /**
     * Delegates to the companion check using this instance's context.
     */
    fun checkLocationPermission(strict: Boolean = false): Boolean = checkLocationPermission(context, strict)

    @JvmOverloads
    fun checkLocationSettings(activity: Activity, successCallback: (() -> Unit)? = null, failureCallback: ((PendingIntent) -> Unit)? = null) {
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(locationSettingsRequest)

        // Both listeners are registered against the given activity, and the callbacks are
        // optional.
        task.addOnSuccessListener(activity, successListener(successCallback))
        task.addOnFailureListener(activity, failureListener(failureCallback))
    }

    fun getLocationLiveData(withLastLocation: Boolean): LocationLiveData {
        // Each call builds a new LocationLiveData.
        return LocationLiveData(context, withLastLocation)
    }
    
    /**
     * After timeOut milliseconds, withTimeout throws TimeoutCancellationException. That cancels
     * the inner coroutine, which triggers invokeOnCancellation and removes the callback.
     */
    suspend fun requestExactLocation(timeOut: Long = 15_000 /* 15s */) = withTimeout(timeOut) {
        suspendCancellableCoroutine<Location?> { continuation ->
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult?) {
                    val location = result?.lastLocation ?: return

                    // Removing before resuming ensures only the first non-null fix is delivered.
                    client.removeLocationUpdates(this)
                    continuation.resume(location)
                }
            }
            // When GPS is disabled, the call returns null at once instead of trying the network
            // provider.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
                client.requestLocationUpdates(locationRequestGPS, callback, null)
            } else continuation.resume(null)
        }
    }

    companion object {

        const val REQUEST_CHECK_SETTINGS = 17
        private const val LOCATION_FREQUENCY_ONE_MIN = 60000
        private const val FAST_LOCATION_FREQUENCY_TEN_SEC = 10000
        /**
         * 30 * 1000 * 1_000_000 = 30,000,000,000 ns, which is 30 s. The L suffix keeps the product
         * in Long range.
         */
        private const val LAST_ACCEPTABLE_POSITION_TIME = 30 * 1000 * 1_000_000L

        @JvmStatic
        @JvmOverloads
        fun checkLocationPermission(context: Context?, strict: Boolean = false): Boolean {
            // A null context counts as no permission.
            if (context == null) return false

            // Strict mode requires fine location. Otherwise, either fine or coarse location is
            // enough.
            return if (strict) {
                hasPermission(context, ACCESS_FINE_LOCATION)
            } else {
                hasPermission(context, ACCESS_FINE_LOCATION) || hasPermission(context, ACCESS_COARSE_LOCATION)
            }
        }

        private fun hasPermission(context: Context, permission : String): Boolean =
            ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun checkLocationEnabled(context: Context): Boolean {
            val systemService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Reports whether location is enabled system-wide, separate from whether the app holds
            // permission.
            return LocationManagerCompat.isLocationEnabled(systemService)
        }

    }
}
