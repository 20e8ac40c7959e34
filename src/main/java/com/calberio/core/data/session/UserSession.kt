/*
 * Pairs a random id new to each instance with an app id generated once, then persisted and reused.
 */
package com.calberio.core.data.session

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

data class UserSession(
    val sharedPreferences: SharedPreferences
) {
    /**
     * Data class equality ignores this id and compares only sharedPreferences.
     */
    val sessionId = UUID.randomUUID().toString()

    val appId: String
        get() = sharedPreferences.getString(APP_INSTANCE_PREFERENCES_KEY, null) ?: sharedPreferences.generateAppId()

    private fun SharedPreferences.generateAppId(): String {
        val appId = UUID.randomUUID().toString()
        edit(commit = true) { putString(APP_INSTANCE_PREFERENCES_KEY, appId) }
        return appId
    }

    companion object {
        private const val APP_INSTANCE_PREFERENCES_KEY = "BI-Instance-ID"
    }
}
