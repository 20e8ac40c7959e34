package com.`is`.android.infrastructure.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.`is`.android.helper.PushNotificationHelper

/**
 * A typed push message (ride sharing): its kind, whether a guidance runs on the device, and its
 * data. It becomes a broadcast ([intent], its kind as action) and, unless a guidance runs, a
 * notification.
 */
class FcmMessage private constructor(
    val messageType: FcmMessageType,
    val isNavigating: Boolean,
    val data: Map<String, String>
) {
    /** The broadcast this message becomes: its kind as action, its data as extras. */
    val intent: Intent
        get() = Intent(messageType.type).apply { this@FcmMessage.data.forEach { (key, value) -> putExtra(key, value) } }

    /** Posts the message's notification, unless a guidance runs (the guidance shows it). */
    fun showNotification(context: Context) {
        if (isNavigating) return
        notify(context)
    }

    /** The "out of the car" message of a ride-shared trip: always notified. */
    fun sendOutCarNotification(context: Context) = notify(context)

    private fun notify(context: Context) {
        PushNotificationHelper.createNotificationFromData(data, messageType, context)?.let {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(messageType.ordinal + data.hashCode(), it)
        }
    }

    class Builder private constructor(private val messageType: FcmMessageType) {
        private var navigating = false
        private val data = mutableMapOf<String, String>()

        fun isNavigating(navigating: Boolean) = apply { this.navigating = navigating }

        fun withMap(map: Map<*, *>) = apply {
            map.forEach { (key, value) -> if (key != null && value != null) data[key.toString()] = value.toString() }
        }

        /** Null for a message of no known kind. */
        fun build(): FcmMessage? =
            messageType.takeIf { it != FcmMessageType.UNKNOWN }?.let { FcmMessage(it, navigating, data.toMap()) }

        companion object {
            @JvmStatic
            fun withType(messageType: FcmMessageType) = Builder(messageType)
        }
    }
}
