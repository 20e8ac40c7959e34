/*
 * Retrofit endpoints that exchange a sign-in code for tokens and refresh those tokens. Each comes
 * in a plain form and in a form scoped to a realm path segment.
 */
package com.calberio.repository.core.api

import com.calberio.webservice.core.data.token.RefreshTokenRequest
import com.calberio.webservice.core.data.token.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The user's tokens: one for the code that signing in gave, and a new one for an expiring one. */
interface TokenService {
    /**
     * The code travels URL-encoded as the code query parameter of a GET.
     */
    @GET("networks/{networkId}/token")
    suspend fun getTokenAsync(@Path("networkId") networkId: Int, @Query("code") code: String): Response<TokenResponse>

    /**
     * The request object is serialized into the POST body by the converter Retrofit was built
     * with.
     */
    @POST("networks/{networkId}/token/refresh")
    suspend fun refreshTokenAsync(@Path("networkId") networkId: Int, @Body request: RefreshTokenRequest): Response<TokenResponse>

    @GET("networks/{networkId}/realms/{realm}/token")
    suspend fun getTokenWithRealmAsync(
        @Path("networkId") networkId: Int,
        @Path("realm") realm: String,
        @Query("code") code: String,
    ): Response<TokenResponse>

    @POST("networks/{networkId}/realms/{realm}/token/refresh")
    suspend fun refreshTokenWithRealmAsync(
        @Path("networkId") networkId: Int,
        @Path("realm") realm: String,
        @Body request: RefreshTokenRequest,
    ): Response<TokenResponse>
}
