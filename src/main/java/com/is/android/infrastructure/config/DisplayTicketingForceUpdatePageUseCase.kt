package com.`is`.android.infrastructure.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

/**
 * With [FCMConfig.TICKETING_MIN_ANDROID_APP_VERSION_ENABLED] on, a ticketing screen (remote
 * config tag "ticketing") of an app older than [FCMConfig.TICKETING_MIN_ANDROID_APP_VERSION]
 * asks for an update and closes. Returns whether it did.
 */
class DisplayTicketingForceUpdatePageUseCase {

    operator fun invoke(firebaseRemoteConfig: FirebaseRemoteConfig, navigationFragment: NavigationFragment): Boolean {
        if (navigationFragment.remoteConfigTag != "ticketing") return false
        if (!firebaseRemoteConfig.getBoolean(FCMConfig.TICKETING_MIN_ANDROID_APP_VERSION_ENABLED)) return false
        val context = navigationFragment.context ?: return false
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        if (info.versionCode >= firebaseRemoteConfig.getLong(FCMConfig.TICKETING_MIN_ANDROID_APP_VERSION)) return false
        context.alert {
            setMessageResource(R.string.ticketing_update_required_message)
            positiveButton(android.R.string.ok) { navigationFragment.findNavController().popBack() }
            setCancelable(false)
        }.show()
        return true
    }
}
