package com.calberio.messaging

/** A push message as the app reads it, whatever service delivered it. */
interface RemoteMessage {
    val from: String?
    val data: MutableMap<String, String>
    val notification: Notification?

    interface Notification {
        val title: String?
        val body: String?
    }
}
