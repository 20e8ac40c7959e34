package com.calberio.messaging.google

import com.calberio.messaging.RemoteMessage

/** A Firebase message read as the app's [RemoteMessage]; its data is a copy the app may fill in. */
class GoogleRemoteMessage private constructor(message: com.google.firebase.messaging.RemoteMessage) : RemoteMessage {
    override val from: String? = message.from
    override val data: MutableMap<String, String> = message.data.toMutableMap()
    override val notification: RemoteMessage.Notification? = message.notification?.let {
        object : RemoteMessage.Notification {
            override val title: String? = it.title
            override val body: String? = it.body
        }
    }

    companion object {
        fun wrap(message: com.google.firebase.messaging.RemoteMessage): RemoteMessage = GoogleRemoteMessage(message)
    }
}
