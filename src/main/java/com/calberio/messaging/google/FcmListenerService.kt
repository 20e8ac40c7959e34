/*
 * Firebase messaging service that routes each incoming message to a single handler and sends each
 * new token to all available receivers. The listener, Airship and Mixpanel are resolved lazily
 * from Koin's root scope, and any of them may be absent, in which case calls on it are skipped.
 * Lifecycle events reach the listener only after the superclass has handled them.
 */
package com.calberio.messaging.google

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calberio.feature.interop.airship.Airship
import com.calberio.feature.interop.mixpanel.Mixpanel
import com.calberio.log.Timber
import com.calberio.messaging.MessagingListener
import org.koin.android.ext.android.getKoin

class FcmListenerService : FirebaseMessagingService() {

    /**
     * injectOrNull yields null instead of throwing when no binding exists, so the service still
     * runs without these dependencies.
     */
    private val messagingListener: MessagingListener? by getKoin().scopeRegistry.rootScope.injectOrNull()
    private val airship: Airship? by getKoin().scopeRegistry.rootScope.injectOrNull()
    private val mixpanel: Mixpanel? by getKoin().scopeRegistry.rootScope.injectOrNull()

    override fun onCreate() {
        super.onCreate()
        messagingListener?.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        messagingListener?.onDestroy(this)
    }

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("FcmListenerService onMessageReceived From: ${message.from}")
        Timber.d("Message data : ${message.data}")

        // Check order decides routing: a message with both keys goes only to Airship, and one with
        // neither reaches the generic listener. If the chosen handler is null, the message is
        // dropped rather than passed on.
        if (message.data.keys.contains(MessagingListener.AIRSHIP_KEY)) {
            airship?.processMessage(context = applicationContext, message = GoogleRemoteMessage.wrap(message))
        } else if (message.data.keys.contains(MessagingListener.MIXPANEL_KEY)) {
            mixpanel?.showPushNotification(applicationContext, message.toIntent())
        } else {
            messagingListener?.onMessageReceived(GoogleRemoteMessage.wrap(message))
        }
    }

    /**
     * Called when the registration token is updated; forwards it to the listener, Airship and Mixpanel.
     * @param token String containing current token
     */
    override fun onNewToken(token: String) {
        // Unlike message routing, a new token goes to every available receiver, not just one.
        super.onNewToken(token)
        messagingListener?.onNewToken(token)
        airship?.onNewToken(applicationContext, token)
        mixpanel?.addToken(token)
    }
}
