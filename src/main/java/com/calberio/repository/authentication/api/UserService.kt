/*
 * Declares the account endpoints as suspend Retrofit calls that return the raw Response, so each
 * caller checks the status and body itself. Some endpoints carry the network as a networkId query
 * parameter and others don't. The email, social token, reset link id and vehicle id travel in the
 * path, validation codes as form fields, and documents as multipart parts.
 */
package com.calberio.repository.authentication.api

import com.calberio.authentication.webservice.data.profile.UserDocumentResponse
import com.calberio.authentication.webservice.data.request.OpenIdLoginRequest
import com.calberio.authentication.webservice.data.request.RegisterUserRequest
import com.calberio.authentication.webservice.data.request.ResetPasswordRequest
import com.calberio.authentication.webservice.data.request.UserLoginRequest
import com.calberio.authentication.webservice.data.request.UserLoginWithSocialRequest
import com.calberio.authentication.webservice.data.response.LoginResponse
import com.calberio.authentication.webservice.data.response.SocialLoginResponse
import com.calberio.authentication.webservice.data.response.UpdateImageResponse
import com.calberio.authentication.webservice.data.user.UserResponse
import com.calberio.webservice.ridesharing.user.UserVehicleRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The account calls of the network's server (api/users/...), the token saying who is signed in. */
interface UserService {

    /**
     * Password login and OpenID login both answer with a LoginResponse.
     */
    @POST("api/users/login")
    suspend fun loginAsync(@Body body: UserLoginRequest): Response<LoginResponse>

    @POST("api/users/openid/login")
    suspend fun openIdLoginAsync(@Body body: OpenIdLoginRequest): Response<LoginResponse>

    /**
     * The provider's token is a path segment, so it is sent in the URL.
     */
    @POST("api/users/social/{provider}/{token}")
    suspend fun loginWithSocialAsync(
        @Path("provider") provider: String,
        @Path("token") socialToken: String,
        @Body body: UserLoginWithSocialRequest
    ): Response<SocialLoginResponse>

    /**
     * Registration answers with the same LoginResponse type as login.
     */
    @POST("api/users")
    suspend fun registerAsync(@Body body: RegisterUserRequest): Response<LoginResponse>

    @GET("api/users/me")
    suspend fun getUserAsync(@Query("networkId") networkId: Int): Response<UserResponse>

    /** Saves the profile fields that the body sets; gives the user as saved. */
    @PUT("api/users/me")
    suspend fun editProfileAsync(@Body body: Any, @Query("networkId") networkId: Int): Response<UserResponse>

    @DELETE("api/users/me")
    suspend fun deleteUserAsync(): Response<Unit>

    @PUT("api/users/me/image")
    suspend fun changeImageAsync(@Body body: RequestBody): Response<UpdateImageResponse>

    /**
     * Two overloads share this name: this one starts a reset for an email, and the next completes
     * it with the link id and the new password.
     */
    @POST("api/users/{email}/password/reset")
    suspend fun resetUserPasswordAsync(@Path("email") email: String): Response<Unit>

    @PUT("api/users/password/reset/{linkId}")
    suspend fun resetUserPasswordAsync(@Path("linkId") linkId: String, @Body body: ResetPasswordRequest): Response<Unit>

    /**
     * Form-encoded: the email and code go as form fields. The email calls take no network id,
     * while the SMS calls do.
     */
    @FormUrlEncoded
    @POST("api/users/validation/email")
    suspend fun sendCodeByMailAsync(@Field("email") email: String): Response<Unit>

    @FormUrlEncoded
    @POST("api/users/validation/email/check")
    suspend fun confirmEmailValidationCodeAsync(@Field("email") email: String, @Field("code") code: String): Response<Unit>

    @FormUrlEncoded
    @POST("api/users/validation/sms")
    suspend fun sendCodeByPhoneAsync(@Field("phone") phone: String, @Query("networkId") networkId: Int): Response<Unit>

    @FormUrlEncoded
    @POST("api/users/validation/sms/check")
    suspend fun confirmPhoneValidationCodeAsync(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Query("networkId") networkId: Int
    ): Response<Unit>

    @GET("api/users/me/documents/status")
    suspend fun getStatusOfDocument(): Response<UserDocumentResponse>

    /**
     * Documents are uploaded as one multipart part; their review state is read with
     * getStatusOfDocument.
     */
    @Multipart
    @POST("api/users/me/documents")
    suspend fun uploadDocument(@Part document: MultipartBody.Part): Response<Unit>

    /**
     * Takes a ready-made body, so the caller builds the pass list's encoding.
     */
    @PUT("api/users/me/transitpasses")
    suspend fun savePasses(@Body body: RequestBody): Response<Unit>

    /**
     * Vehicles are added without an id; update and delete address one by its numeric id.
     */
    @POST("api/users/me/vehicles")
    suspend fun addNewVehicle(@Body request: UserVehicleRequest): Response<Unit>

    @PUT("api/users/me/vehicles/{id}")
    suspend fun updateVehicle(@Path("id") id: Long, @Body request: UserVehicleRequest): Response<Unit>

    @DELETE("api/users/me/vehicles/{id}")
    suspend fun deleteVehicle(@Path("id") id: Long): Response<Unit>
}
