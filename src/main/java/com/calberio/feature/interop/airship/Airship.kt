package com.calberio.feature.interop.airship

import android.content.Context
import com.calberio.messaging.RemoteMessage

/** The Airship push module, when the app is built with it (bound in Koin); absent otherwise. */
interface Airship {
    val channelId: String?
    fun processMessage(context: Context, message: RemoteMessage)
    fun onNewToken(context: Context, token: String)
}
