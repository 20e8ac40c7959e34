package com.`is`.android.helper

import android.content.Context
import androidx.preference.PreferenceManager
import com.`is`.android.data.remote.response.RegisterUserResponse

/** The app's preferences that other parts read. */
object SharedPreferencesHelper {
    const val KEY_ACCESS_TOKEN = "user_access_token"
    const val KEY_REFRESH_TOKEN = "user_refresh_token"
    const val KEY_TOKEN_EXPIRES_AT = "user_token_expires_at"

    /** Keeps the tokens of a sign-in, with the time (in seconds) when the access token expires. */
    fun saveUserResponse(context: Context, response: RegisterUserResponse) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_ACCESS_TOKEN, response.accessToken)
            .putString(KEY_REFRESH_TOKEN, response.refreshToken)
            .putLong(KEY_TOKEN_EXPIRES_AT, System.currentTimeMillis() / 1000 + response.expiresIn)
            .apply()
    }
}
