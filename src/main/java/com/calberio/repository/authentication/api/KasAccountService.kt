/*
 * Declares two suspend Retrofit calls under networks/{networkId}/account, each returning the raw
 * Response so the caller checks the status itself.
 */
package com.calberio.repository.authentication.api

import com.calberio.authentication.webservice.data.request.KasLogoutBodyRequest
import com.calberio.authentication.webservice.data.user.KasUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The Keycloak account service: the account's attributes and the end of its session. */
interface KasAccountService {

    /**
     * [attributes] goes as a single query string.
     */
    @GET("networks/{networkId}/account")
    suspend fun getUserAsync(@Path("networkId") networkId: Int, @Query("attributes") attributes: String): Response<KasUserResponse>

    /**
     * Posts the logout body; only the status comes back.
     */
    @POST("networks/{networkId}/account/logout")
    suspend fun logoutUserAsync(@Path("networkId") networkId: Int, @Body body: KasLogoutBodyRequest): Response<Unit>
}
