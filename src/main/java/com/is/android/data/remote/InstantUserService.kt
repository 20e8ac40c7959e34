package com.`is`.android.data.remote

import com.`is`.android.data.authentication.model.ResetPasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The user server's account calls that the authentication data sources make. */
interface InstantUserService {

    /** Sends a link to reset the password of the account with that email or phone. */
    @POST("api/users/{email}/password/reset")
    suspend fun resetUserPassword(@Path("email") email: String, @Body request: ResetPasswordRequest): Response<Unit>
}
