package com.`is`.android.helper

import android.content.Context
import androidx.preference.PreferenceManager
import com.calberio.model.core.data.token.UserToken
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.`is`.android.data.remote.response.RegisterUserResponse
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/** The app's preferences that other parts read. */
object SharedPreferencesHelper {
    const val KEY_ACCESS_TOKEN = "user_access_token"
    const val KEY_REFRESH_TOKEN = "user_refresh_token"
    const val KEY_TOKEN_EXPIRES_AT = "user_token_expires_at"

    /**
     * Keeps the tokens of a sign-in, with the time (in seconds) when the access token expires, and
     * hands them to the [TokenRepository] that tells the app whether somebody is signed in.
     */
    fun saveUserResponse(context: Context, response: RegisterUserResponse) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_ACCESS_TOKEN, response.accessToken)
            .putString(KEY_REFRESH_TOKEN, response.refreshToken)
            .putLong(KEY_TOKEN_EXPIRES_AT, System.currentTimeMillis() / 1000 + response.expiresIn)
            .apply()
        setUserToken(response)
    }

    /** Hands a sign-in's tokens to the [TokenRepository]; the legacy user calls send them as "Bearer". */
    fun setUserToken(response: RegisterUserResponse) = runBlocking {
        tokens().setUserToken(
            UserToken(response.accessToken.orEmpty(), response.refreshToken.orEmpty(), "Bearer", System.currentTimeMillis() / 1000 + response.expiresIn)
        )
    }

    /** Forgets the signed-in user's token: nobody is signed in. */
    fun clearUserToken() = runBlocking { tokens().userToken.clear(local()) }

    private fun tokens(): TokenRepository = KoinJavaComponent.get(TokenRepository::class.java)
}
