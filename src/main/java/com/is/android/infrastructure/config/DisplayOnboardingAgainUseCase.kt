package com.`is`.android.infrastructure.config

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.log.Timber
import com.`is`.android.sharedextensions.toDateFromIso8601
import com.`is`.android.sharedextensions.toIso8601String
import com.`is`.android.views.MainCalbeRio
import java.util.Date

/**
 * Expects the remote config string [FCMConfig.FORCE_SHOW_ONBOARDING_DATE] to hold an ISO 8601
 * date, and shows the onboarding again if the user hasn't seen it since that date (and that date
 * has come). Returns whether it was shown.
 */
class DisplayOnboardingAgainUseCase(private val sharedPrefs: SharedPreferences) {

    operator fun invoke(firebaseRemoteConfig: FirebaseRemoteConfig, mainCalbeRio: MainCalbeRio): Boolean {
        if (!mainCalbeRio.hasFeature(Feature.OnBoarding, false)) return false
        val showIfNotShownSince = firebaseRemoteConfig.getString(FCMConfig.FORCE_SHOW_ONBOARDING_DATE)
            .takeIf { it.isNotEmpty() }
            ?.let { runCatching { it.toDateFromIso8601() }.getOrNull() }
            ?: return false
        val lastShown = runCatching {
            sharedPrefs.getString(PREF_SHOWN_ONBOARDING_DATE, Date(0).toIso8601String())?.toDateFromIso8601()
        }.getOrNull() ?: return false
        if (lastShown >= showIfNotShownSince || showIfNotShownSince > Date()) return false
        Timber.d("showing the onboarding again, not shown since $showIfNotShownSince")
        mainCalbeRio.navController.navigateToFeatureFragment(
            Feature.OnBoarding.ON_BOARDING_FRAGMENT,
            Feature.OnBoarding.createArgs(lastShown.toIso8601String())
        )
        return true
    }

    companion object {
        const val PREF_SHOWN_ONBOARDING_DATE = "shown_onboarding_date"
    }
}
