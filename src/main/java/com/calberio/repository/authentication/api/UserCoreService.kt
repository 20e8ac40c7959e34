/*
 * Declares one suspend Retrofit call that posts a logout body for a network and returns only the
 * Response status.
 */
package com.calberio.repository.authentication.api

import com.calberio.authentication.webservice.data.request.LogoutBodyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The core server's session calls. */
interface UserCoreService {

    @POST("InstantCore/v1/networks/{networkId}/users/logout")
    suspend fun logoutUserAsync(@Path("networkId") networkId: Int, @Body body: LogoutBodyRequest): Response<Unit>
}
