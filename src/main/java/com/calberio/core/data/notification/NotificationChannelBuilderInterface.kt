package com.calberio.core.data.notification

import android.app.NotificationChannel

/** A feature's own notification channel, created with the app's channels. */
interface NotificationChannelBuilderInterface {
    fun createChannel(): NotificationChannel
}
