package com.`is`.android.views.start

import androidx.preference.PreferenceManager
import com.calberio.core.data.preferences.PreferenceKeys
import com.`is`.android.ISApp

/** What the start flow reads of the app's past launches. */
object StartFlowHelper {

    /** True until the onboarding records a launch under [PreferenceKeys.FIRST_LAUNCH]. */
    fun isFirstLaunch(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(ISApp.appContext)
            .getBoolean(PreferenceKeys.FIRST_LAUNCH, true)
}
