package com.calberio.feature.interop.mixpanel

import android.content.Context
import android.content.Intent

/** The Mixpanel push module, when the app is built with it (bound in Koin); absent otherwise. */
interface Mixpanel {
    fun showPushNotification(context: Context, intent: Intent)
    fun addToken(token: String)
}
