package com.`is`.android.infrastructure.fcm

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.calberio.core.data.preferences.PreferenceKeys
import com.`is`.android.domain.alerting.AlertingManager

/**
 * Hands the device's push token to the server: a new [token] is kept, a null one means the kept
 * token. The alerting subscriber is the server's record of the device, so the token goes there
 * once the device has subscribed; [PreferenceKeys.SENT_TOKEN_TO_SERVER] tells whether it went.
 */
class UpdatePushTokenUseCase {

    suspend operator fun invoke(context: Context, token: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (token != null) {
            preferences.edit {
                putString(PUSH_TOKEN, token)
                putBoolean(PreferenceKeys.SENT_TOKEN_TO_SERVER, false)
            }
        }
        val deviceToken = preferences.getString(PUSH_TOKEN, null) ?: return
        if (!AlertingManager.isAlertingEnabled(context) || !AlertingManager.instance.hasSubscribed()) return
        AlertingManager.instance.updateSubscriber(deviceToken)
        preferences.edit { putBoolean(PreferenceKeys.SENT_TOKEN_TO_SERVER, true) }
    }

    private companion object {
        const val PUSH_TOKEN = "push_token"
    }
}
