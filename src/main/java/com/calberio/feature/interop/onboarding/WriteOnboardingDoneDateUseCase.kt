/*
 * Stores the date onboarding finished in SharedPreferences, together with any extra edits the
 * caller supplies.
 */
package com.calberio.feature.interop.onboarding

import android.content.SharedPreferences
import android.os.Bundle

import androidx.core.content.edit

import com.calberio.log.Timber
import com.`is`.android.sharedextensions.toIso8601String

import java.util.Date

class WriteOnboardingDoneDateUseCase {
    operator fun invoke(
        preferences: SharedPreferences,
        arguments: Bundle?,
        argKey: String,
        shownKey: String,
        additionalPrefsSet: SharedPreferences.Editor.() -> Unit = {},
    ) {
        val now = Date().toIso8601String()
        // The date comes from the bundle under argKey. If the bundle is null, or has no string
        // under that key, the current time is used as an ISO-8601 string.
        val date = arguments?.getString(argKey, now) ?: now
        Timber.d("Onboarding done! Marking last seen date as $date")
        preferences.edit {
            putString(shownKey, date)
            // The caller's extra edits run in the same edit block, so they are applied together
            // with the date.
            additionalPrefsSet(this)
        }
    }
}
