package com.calberio.repository.core.data.token

import com.dropbox.android.external.store4.Store
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.token.AppToken
import com.calberio.model.core.data.token.UserToken

/**
 * Holds the public token, the user token and a fallback token.
 */
interface TokenRepository {
    @Deprecated("Should be removed with the usage of keycloak service")
    val publicToken: Store<Unit, AppToken>
    /**
     * Keyed by String; the value is an Option, so a lookup can hold no user token.
     */
    val userToken: Store<String, Option<UserToken>>
    val fallbackToken: Option<String>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("userTokenStore")
    fun getUserToken(): Store<String, Option<UserToken>> = userToken

    suspend fun setUserToken(userToken: UserToken)
    suspend fun hasConnectedUser(): Boolean
    suspend fun setUserTokenWithAuthCode(code: String): Result<Unit>
}

/** The [TokenRepository.userToken] key that reads the token stored on the device; any other key is a refresh token to renew. */
fun local(): String = "local"
