/*
 * Keeps the signed-in user's token in shared preferences and serves it through Store4 stores. A
 * StateFlow mirrors the stored value and is the user store's source of truth. Each write, whether
 * from sign-in, setUserToken or a refresh, therefore reaches collectors at once.
 */
package com.calberio.repository.core.data.token

import android.content.SharedPreferences
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.none
import com.calberio.core.utilities.option.some
import com.calberio.core.utilities.option.toOption
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.token.AppToken
import com.calberio.model.core.data.token.UserToken
import com.calberio.webservice.core.data.token.TokenResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user token lives in [preferences] as one stored value: key [local] reads it, any other key is a
 * refresh token that the sign-in server exchanges for a new one (none, once it refuses it). There is no endpoint for the public
 * token, so [publicToken] fails each fetch and [fallbackToken] is empty.
 */
class DefaultTokenRepository(
    private val remote: TokenRemoteDataSource,
    private val preferences: SharedPreferences,
) : TokenRepository {

    private val gson = Gson()
    /**
     * Must follow gson: property initializers run in order, read() uses gson, and a gson still
     * unset would throw.
     */
    private val stored = MutableStateFlow(read())

    override val publicToken: Store<Unit, AppToken> = StoreBuilder.from<Unit, AppToken>(
        fetcher = Fetcher.ofResult<Unit, AppToken> { FetcherResult.Error.Message("No public token endpoint") }
    ).build()

    /**
     * With the memory cache off, reads come from the fetcher and the stored flow. The reader
     * ignores the key, so every key sees the one stored token. The writer stores each fetched
     * value: a refreshed token replaces the old one, none from a refused refresh erases it, and
     * other errors leave it in place.
     */
    override val userToken: Store<String, Option<UserToken>> = StoreBuilder.from<String, Option<UserToken>, Option<UserToken>>(
        fetcher = Fetcher.ofResult { key: String ->
            if (key == local()) {
                // The local key never touches the network; it returns what is stored.
                FetcherResult.Data(stored.value)
            } else when (val result = remote.refreshToken(key).map { it.toUserToken() }) {
                is Result.Success -> FetcherResult.Data(some(result.data))
                // a refused refresh token is dead: forgotten, nobody's token is left to send
                is Result.Error -> if (result.code in 400..499) FetcherResult.Data(none()) else FetcherResult.Error.Exception(result.exception)
            }
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: String -> stored },
            writer = { _: String, token: Option<UserToken> -> write(token) },
            delete = { write(none()) },
            deleteAll = { write(none()) },
        )
    ).disableCache().build()

    override val fallbackToken: Option<String> = none()

    override suspend fun setUserToken(userToken: UserToken) = write(some(userToken))

    /**
     * Returns Some as soon as a token is stored; its expiry is not checked here.
     */
    override suspend fun hasConnectedUser(): Boolean = userToken.get(local()) is Option.Some

    override suspend fun setUserTokenWithAuthCode(code: String): Result<Unit> =
        remote.getToken(code).map { setUserToken(it.toUserToken()) }

    private fun read(): Option<UserToken> =
        preferences.getString(KEY_USER_TOKEN, null)?.let { gson.fromJson(it, UserToken::class.java) }.toOption()

    private fun write(token: Option<UserToken>) {
        preferences.edit().apply {
            // Removing the key, rather than writing an empty value, makes read() give none after a
            // restart.
            if (token is Option.Some) putString(KEY_USER_TOKEN, gson.toJson(token.data)) else remove(KEY_USER_TOKEN)
        }.apply()
        stored.value = token
    }

    /**
     * expiresAt is in seconds: 1_700_000_000_000 ms now and an expiresIn of 3600 give
     * 1_700_003_600. A missing expiresIn makes the token expire now.
     */
    private fun TokenResponse.toUserToken() = UserToken(
        accessToken = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        tokenType = tokenType.orEmpty(),
        expiresAt = System.currentTimeMillis() / 1000 + (expiresIn ?: 0),
    )

    private companion object {
        const val KEY_USER_TOKEN = "user_token"
    }
}
