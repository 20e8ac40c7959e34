/*
 * Messaging implementation that forwards topic subscribe and unsubscribe calls to
 * FirebaseMessaging. It uses the shared instance by default, but the constructor accepts another
 * one.
 */
package com.calberio.messaging.google

import com.google.firebase.messaging.FirebaseMessaging
import com.calberio.messaging.Messaging

class GoogleMessaging(private val delegate: FirebaseMessaging = FirebaseMessaging.getInstance()) : Messaging {
    override fun subscribeToTopic(topic: String) {
        delegate.subscribeToTopic(topic)
    }

    override fun unsubscribeFromTopic(topic: String) {
        delegate.unsubscribeFromTopic(topic)
    }
}
