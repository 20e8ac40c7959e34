/*
 * Callbacks for a Service's lifecycle, token refresh and incoming messages, plus the data keys
 * that mark Airship and Mixpanel messages.
 */
package com.calberio.messaging

import android.app.Service

interface MessagingListener {
    fun onCreate(service: Service)
    fun onDestroy(service: Service)
    fun onNewToken(token: String)
    fun onMessageReceived(message: RemoteMessage)

    companion object {
        const val AIRSHIP_KEY = "com.urbanairship.metadata"
        const val MIXPANEL_KEY = "mp_message"
    }
}
