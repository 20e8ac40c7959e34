package com.`is`.android.infrastructure.config

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.base.BaseContentWebViewActivity

/**
 * With [FCMConfig.IS_MAINTENANCE_PAGE_ENABLED] on, opens the maintenance page at
 * [FCMConfig.IS_MAINTENANCE_PAGE_URL] (once per activity). Returns whether it opened it.
 */
class DisplayMaintenancePageUseCase {
    private var shownIn: MainCalbeRio? = null

    operator fun invoke(firebaseRemoteConfig: FirebaseRemoteConfig, mainCalbeRio: MainCalbeRio): Boolean {
        if (!firebaseRemoteConfig.getBoolean(FCMConfig.IS_MAINTENANCE_PAGE_ENABLED)) return false
        val url = firebaseRemoteConfig.getString(FCMConfig.IS_MAINTENANCE_PAGE_URL).takeIf { it.isNotEmpty() } ?: return false
        if (shownIn === mainCalbeRio) return false
        shownIn = mainCalbeRio
        mainCalbeRio.startActivity(
            Intent(mainCalbeRio, BaseContentWebViewActivity::class.java)
                .putExtra("INTENT_HTML", url)
                .putExtra("OPEN_EXTERNAL", false)
        )
        return true
    }
}
