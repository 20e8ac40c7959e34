package com.`is`.android.infrastructure.config

import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.`is`.android.sharedextensions.alert
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.MainCalbeRioNotCompatibleAlert

/**
 * With [FCMConfig.FORCE_UPDATE_ANDROID] on, an Android version older than
 * [FCMConfig.FORCE_UPDATE_ANDROID_MIN_API_VERSION] gets the "not compatible" alert. Returns
 * whether it was shown.
 */
class DisplayAppForceUpdatePageUseCase(private val sdkInt: Int = Build.VERSION.SDK_INT) {

    operator fun invoke(firebaseRemoteConfig: FirebaseRemoteConfig, mainCalbeRio: MainCalbeRio): Boolean {
        if (!firebaseRemoteConfig.getBoolean(FCMConfig.FORCE_UPDATE_ANDROID)) return false
        if (sdkInt >= firebaseRemoteConfig.getLong(FCMConfig.FORCE_UPDATE_ANDROID_MIN_API_VERSION)) return false
        mainCalbeRio.alert(MainCalbeRioNotCompatibleAlert(mainCalbeRio)).show()
        return true
    }
}
