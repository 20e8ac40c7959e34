/*
 * Exchanges an authorization code for a token, or renews a token, through TokenService, with
 * overloads that also pass a realm. Each call reads the id from AppNetworkManager.getId() afresh
 * and turns the service response into a Result through parse.
 */
package com.calberio.repository.core.data.token

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.api.TokenService
import com.calberio.sdk.result.parse
import com.calberio.webservice.core.data.token.RefreshTokenRequest
import com.calberio.webservice.core.data.token.TokenResponse

class TokenRemoteDataSource(
    private val service: TokenService,
    private val appNetworkManager: AppNetworkManager,
) {
    suspend fun getToken(code: String): Result<TokenResponse> = service
        .getTokenAsync(appNetworkManager.getId(), code)
        .parse()

    suspend fun refreshToken(token: String): Result<TokenResponse> = service
        .refreshTokenAsync(appNetworkManager.getId(), RefreshTokenRequest(token))
        .parse()

    suspend fun getToken(code: String, realm: String): Result<TokenResponse> = service
        .getTokenWithRealmAsync(appNetworkManager.getId(), realm, code)
        .parse()

    /**
     * Argument order differs from the realm overload of getToken: here realm comes first and token
     * second, while getToken takes code then realm.
     */
    suspend fun refreshToken(realm: String, token: String): Result<TokenResponse> = service
        .refreshTokenWithRealmAsync(appNetworkManager.getId(), realm, RefreshTokenRequest(token))
        .parse()
}
