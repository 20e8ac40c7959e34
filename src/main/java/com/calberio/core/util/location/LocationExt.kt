package com.calberio.core.util.location

import android.app.PendingIntent
import com.calberio.commonservices.ResolvableApiException
import com.calberio.location.model.AndroidLocation
import com.calberio.location.model.Location
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.model.core.data.network.AppNetwork

/** This position as a [Location], with the time of now. */
fun LatLng.toLocation(): Location = AndroidLocation.wrap(
    android.location.Location("").also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
        it.elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }
)

/** The area of the network: its bounding box, or its own position when it has none. */
fun AppNetwork.getBounds(): LatLngBounds =
    LatLngBounds.Builder().apply {
        (boundingBox.ifEmpty { listOf(latLng) }).forEach { include(it) }
    }.build()

/** Settings are fine: the caller goes on. */
internal fun successListener(callback: (() -> Unit)?): (Unit) -> Unit = { callback?.invoke() }

/** Settings must change: the caller gets the screen that lets the user change them, if there is one. */
internal fun failureListener(callback: ((PendingIntent) -> Unit)?): (Exception) -> Unit = { exception ->
    (exception as? ResolvableApiException)?.resolution?.let { callback?.invoke(it) }
}
