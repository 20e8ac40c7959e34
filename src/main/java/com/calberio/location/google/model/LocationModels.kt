/*
 * Converts the app's location request, settings request and callback into their Play services
 * counterparts. Requests are built anew on each call, while the callback is cached per app
 * callback, so repeated calls return one Play services object for as long as something else holds
 * it.
 */
package com.calberio.location.google.model

import com.calberio.location.model.AndroidLocation

import com.calberio.location.model.LocationCallback
import com.calberio.location.model.LocationRequest
import com.calberio.location.model.LocationResult
import com.calberio.location.settings.model.LocationSettingsRequest
import java.lang.ref.WeakReference
import java.util.WeakHashMap

fun LocationRequest.toGoogle(): com.google.android.gms.location.LocationRequest =
    com.google.android.gms.location.LocationRequest.create()
        .setPriority(priority)
        .setInterval(interval)
        .setFastestInterval(fastestInterval)

fun LocationSettingsRequest.toGoogle(): com.google.android.gms.location.LocationSettingsRequest =
    com.google.android.gms.location.LocationSettingsRequest.Builder()
        .apply { requests.forEach { addLocationRequest(it.toGoogle()) } }
        .setAlwaysShow(alwaysShow)
        .build()

/**
 * Both sides are weak. An entry drops once its app callback is collected, and a Play services
 * callback held nowhere else is cleared, so the next toGoogle call makes a new one.
 */
private val googleCallbacks = WeakHashMap<LocationCallback, WeakReference<com.google.android.gms.location.LocationCallback>>()

/** The Play services callback of this callback: the same one each time, so that it can be removed. */
fun LocationCallback.toGoogle(): com.google.android.gms.location.LocationCallback = synchronized(googleCallbacks) {
    googleCallbacks[this]?.get() ?: run {
        val callback = this
        object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(result: com.google.android.gms.location.LocationResult?) {
                callback.onLocationResult(result?.let { LocationResult(it.locations.map(AndroidLocation::wrap)) })
            }
        }.also { googleCallbacks[callback] = WeakReference(it) }
    }
}
