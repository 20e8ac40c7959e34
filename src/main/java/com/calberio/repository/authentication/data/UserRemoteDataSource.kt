/*
 * Turns calls on three injected HTTP services into Result values for the authentication and
 * profile layer. Each public method follows the same path: take or build a request, call one
 * service method, pass the response to parse, and, if anything throws, log it with Timber and
 * return Result.Error. That error carries a NetworkCallException whose message is either the
 * localized not-connected string or a fixed English message for that call. The network id from
 * AppNetworkManager is added to the user, phone-OTP, logout and profile-update calls. A boolean
 * resource decides whether the current user is read from the user service or from the account
 * service, and in the second case the account attributes are mapped into a UserResponse here.
 */
package com.calberio.repository.authentication.data

import android.content.Context
import android.content.res.Resources

import com.calberio.authentication.webservice.data.profile.UserDocumentResponse
import com.calberio.authentication.webservice.data.request.ChangeAddressRequest
import com.calberio.authentication.webservice.data.request.ChangePasswordRequest
import com.calberio.authentication.webservice.data.request.ChangePhoneRequest
import com.calberio.authentication.webservice.data.request.ChangePreferencesRequest
import com.calberio.authentication.webservice.data.request.KasLogoutBodyRequest
import com.calberio.authentication.webservice.data.request.LogoutBodyRequest
import com.calberio.authentication.webservice.data.request.OpenIdLoginRequest
import com.calberio.authentication.webservice.data.request.RegisterUserRequest
import com.calberio.authentication.webservice.data.request.ResetPasswordRequest
import com.calberio.authentication.webservice.data.request.toRequestBody
import com.calberio.authentication.webservice.data.request.UpdateUserprofileRequest
import com.calberio.authentication.webservice.data.request.UserLoginRequest
import com.calberio.authentication.webservice.data.request.UserLoginWithSocialRequest
import com.calberio.authentication.webservice.data.response.LoginResponse
import com.calberio.authentication.webservice.data.response.SocialLoginResponse
import com.calberio.authentication.webservice.data.response.UpdateImageResponse
import com.calberio.authentication.webservice.data.user.UserResponse
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.authentication.data.user.TransitPassesItinerary
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.authentication.api.KasAccountService
import com.calberio.repository.authentication.api.UserCoreService
import com.calberio.repository.authentication.api.UserService
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parse

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.core.context.GlobalContext

/**
 * Remote calls for account, profile, OTP, document and transit-pass endpoints. Each public call
 * returns a Result instead of throwing: any Exception becomes Result.Error wrapping a
 * NetworkCallException that keeps the cause. The three login calls rethrow coroutine cancellation.
 */
class UserRemoteDataSource @Suppress("LongParameterList") constructor(
    private val service: UserService,
    private val kasAccountService: KasAccountService,
    private val coreService: UserCoreService,
    private val appNetworkManager: AppNetworkManager,
    private val resources: Resources
) {
    /**
     * Custom getter with no backing field: each use of networkId reads appNetworkManager.id at
     * that moment, so a network switch between two requests shows up in the second one without
     * rebuilding this data source.
     */
    private val networkId get() = appNetworkManager.id

    /**
     * Runs executeLoginRequest and turns thrown exceptions into Result.Error. A response the
     * server rejected does not throw here, so its handling is left to parse.
     */
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    suspend fun login(
        body: UserLoginRequest
    ): Result<LoginResponse> {
        // Fallback text used whenever the exception is not one of the three connectivity types
        // checked below.
        val defaultErrorMessage = "Failed to login"
        return try {
            executeLoginRequest(body)
        } catch (e: CancellationException) {
            // CancellationException is caught first so the generic Exception branch never swallows
            // it. Rethrowing lets the calling coroutine finish cancelling instead of receiving a
            // Result.Error.
            throw e
        } catch (t: Exception) {
            Timber.w(t)
            // Only timeouts, refused connections and unresolved hosts count as connectivity
            // failures. For example, an UnknownHostException yields the not-connected string,
            // while any other exception, such as an IllegalStateException, yields "Failed to
            // login".
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                // The Context is resolved from the global Koin container at the moment of failure
                // rather than injected, so Koin must be started with a Context definition. If that
                // lookup throws, the exception leaves this catch block instead of becoming a
                // Result.
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            // The original throwable is kept as the cause so callers can still inspect the
            // underlying exception type.
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    /**
     * Kept separate from login so that login's try covers both the network call and parse; an
     * exception thrown by either ends in login's catch.
     */
    private suspend fun executeLoginRequest(body: UserLoginRequest): Result<LoginResponse> {
        val response = service.loginAsync(body)
        return parse(response)

    }

    //region openid
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    suspend fun openIdLogin(
        body: OpenIdLoginRequest
    ): Result<LoginResponse> {
        // Same flow as login, including the cancellation rethrow, but against the OpenID login
        // endpoint. Its fallback message is also "Failed to login", so callers cannot tell the two
        // failures apart by message alone.
        val defaultErrorMessage = "Failed to login"
        return try {
            executeOpenIdLoginRequest(body)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    /**
     * The OpenID request body is passed unchanged to the service, and the response goes through
     * the same parse as the password login.
     */
    private suspend fun executeOpenIdLoginRequest(body: OpenIdLoginRequest): Result<LoginResponse> {
        val response = service.openIdLoginAsync(body)
        return parse(response)
    }
    //endregion

    //region Social Login
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    suspend fun loginWithSocial(
        provider: String,
        socialToken: String,
        body: UserLoginWithSocialRequest
    ): Result<SocialLoginResponse> {
        // Returns SocialLoginResponse rather than LoginResponse, and forwards the provider and
        // social token as separate arguments next to the body.
        val defaultErrorMessage = "Failed to login"
        return try {
                loginWithSocialRequest(provider, socialToken, body)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Exception) {
                Timber.w(t)
                val exceptionMessage = if (
                    t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
                ) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else defaultErrorMessage
                Result.Error(NetworkCallException(exceptionMessage, t))
            }
    }

    /**
     * Passes provider, socialToken and body in that order to loginWithSocialAsync, and returns the
     * parsed result straight to loginWithSocial's try.
     */
    private suspend fun loginWithSocialRequest(
        provider: String,
        socialToken: String,
        body: UserLoginWithSocialRequest
    ): Result<SocialLoginResponse> {
        val response = service.loginWithSocialAsync(provider, socialToken, body)
        return parse(response)
    }
    //endregion

    @Suppress("TooGenericExceptionCaught")
    suspend fun getUser(): Result<UserResponse> {
        // requestUser can take either the user-service path or the account-service path. Both run
        // inside this try, so exceptions from either path, including resource lookups, become
        // Result.Error.
        val defaultErrorMessage = "Failed to fetch user profile"
        return try {
            requestUser()
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    private suspend fun requestUser(): Result<UserResponse> {
        // The boolean resource selects the source: true routes to getKasUser, and false calls the
        // user service with the current network id.
        return if (resources.getBoolean(com.calberio.repository.core.R.bool.has_keycloak_authent))
            getKasUser()
        else {
            val response = service.getUserAsync(networkId)
            parse(response)
        }
    }

    /**
     * Unlike the other reads, this builds its Result by hand instead of calling parse, because the
     * account response has to be reshaped into a UserResponse.
     */
    private suspend fun getKasUser(): Result<UserResponse> {
        // Attribute names come from a string-array resource, so the requested fields can vary by
        // build without code changes.
        val attributesArray = resources.getStringArray(com.calberio.repository.core.R.array.user_attributes)
        // Names are joined with commas and no spaces. For example, an array of email, firstName
        // and lastName is sent as "email,firstName,lastName", and an empty array sends an empty
        // string.
        val response = kasAccountService.getUserAsync(networkId, attributesArray.joinToString(separator = ","))

        // Success needs both a successful status and a non-null body. A successful response with
        // no body still becomes Result.Error wrapping the response.
        val result = if (!response.isSuccessful) {
            Result.Error(response)
        } else {
            response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(response)
        }

        // Errors are returned as built; only a success is reshaped below.
        return if (result is Result.Error) {
            result
        } else {
            // Maps the Keycloak account attributes onto a user profile
            val data = (result as Result.Success).data
            // Only email, first name and last name are copied, and the id is set to 0L. A null
            // attributes object leaves all three fields null.
            Result.Success(
                UserResponse(
                    0L,
                    email = data.attributes?.email,
                    firstName = data.attributes?.firstName,
                    lastName = data.attributes?.lastName
                )
            )
        }
    }

    /**
     * Sends a reset request identified only by the email address. This differs from the overload
     * below, which completes a reset using a link id and a body.
     */
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    suspend fun resetPassword(email: String): Result<Unit> {
        val defaultErrorMessage = "Failed to reset password"
        return try {
            executeResetPasswordRequest(email)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    //region reset password
    private suspend fun executeResetPasswordRequest(email: String): Result<Unit> {
        // Calls the one-argument resetUserPasswordAsync overload, which is keyed by email.
        val response = service.resetUserPasswordAsync(email)
        return parse(response)

    }

    /**
     * Completes a reset: linkId identifies the reset link and body carries the new password data.
     * Both go to the two-argument resetUserPasswordAsync overload.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun resetPassword(linkId: String, body: ResetPasswordRequest): Result<Unit> {
        val defaultErrorMessage = "Unable to reset the password"
        return try {
            requestResetPassword(linkId, body)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    private suspend fun requestResetPassword(
        linkId: String,
        body: ResetPasswordRequest
    ): Result<Unit> {
        val response = service.resetUserPasswordAsync(linkId, body)
        return parse(response)
    }
    //endregion

    //region otp
    @Suppress("TooGenericExceptionCaught")
    suspend fun sendCodeByMail(email: String): Result<Unit> {
        // The mail OTP request carries only the address, whereas the phone variant below also
        // sends the network id.
        val defaultErrorMessage = "Failed to send activation code"
        return try {
                val response = service.sendCodeByMailAsync(email)
                parse(response)
            } catch (t: Exception) {
                Timber.w(t)
                val exceptionMessage = if (
                    t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
                ) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else defaultErrorMessage
                Result.Error(NetworkCallException(exceptionMessage, t))
            }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun sendCodeByPhone(phone: String): Result<Unit> {
        val defaultErrorMessage = "Failed to send activation code"
        return try {
            // The network id is sent with the phone number, so the code is requested for the
            // currently selected network.
            val response = service.sendCodeByPhoneAsync(phone, networkId)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    /**
     * Checks a code sent earlier by sendCodeByMail. The email and code are forwarded as given,
     * with no trimming or format checks here.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun confirmEmailCode(
        email: String,
        code: String
    ): Result<Unit> {
        val defaultErrorMessage = "Failed to validate email code"
        return try {
            val response = service.confirmEmailValidationCodeAsync(email, code)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun confirmPhoneCode(
        phone: String,
        code: String
    ): Result<Unit> {
        val defaultErrorMessage = "Failed validate phone code"
        return try {
            // Mirrors confirmEmailCode but also forwards the network id, matching the one used
            // when sendCodeByPhone sent the code.
            val response = service.confirmPhoneValidationCodeAsync(phone, code, networkId)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }
    //endregion

    //region register
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    suspend fun register(
        body: RegisterUserRequest
    ): Result<LoginResponse> {
        // Registration returns a LoginResponse, the same type as login, and forwards the body
        // unchanged without building a request itself.
        val defaultErrorMessage = "Failed to register"
        return try {
                val response = service.registerAsync(body)
                parse(response)
            } catch (t: Exception) {
                Timber.w(t)
                val exceptionMessage = if (
                    t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
                ) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else defaultErrorMessage
                Result.Error(NetworkCallException(exceptionMessage, t))
            }
    }
    //endregion

    @Suppress("TooGenericExceptionCaught")
    suspend fun logoutUser(body: LogoutBodyRequest): Result<Unit> {
        val defaultErrorMessage = "Failed to delete"
        return try {
            // Logout for the non-account-service setup goes through the core service, with the
            // network id as the first argument.
            val response = coreService.logoutUserAsync(networkId, body)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun logoutKasUser(body: KasLogoutBodyRequest): Result<Unit> {
        val defaultErrorMessage = "Failed to delete"
        return try {
            // Account-service counterpart of logoutUser: it has the same shape but calls the
            // account service and takes its own request body type.
            val response = kasAccountService.logoutUserAsync(networkId, body)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun deleteUser(): Result<Unit> {
        val defaultErrorMessage = "Failed to delete"
        return try {
            // No network id or body is sent, so the service call alone determines which account is
            // deleted.
            val response = service.deleteUserAsync()
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    //region profile
    suspend fun editProfile(body: UpdateUserprofileRequest): Result<UserResponse> =
        sendUpdateRequest(body)

    /**
     * All five profile setters share sendUpdateRequest, so they hit the same endpoint and, on a
     * thrown exception, report the same "Failed to update profile" message; only the body type
     * differs.
     */
    suspend fun editAdress(body: ChangeAddressRequest): Result<UserResponse> =
        sendUpdateRequest(body)

    /**
     * Password changes also use the profile-update endpoint and return the updated UserResponse,
     * not Unit.
     */
    suspend fun changePassword(body: ChangePasswordRequest): Result<UserResponse> =
        sendUpdateRequest(body)

    suspend fun changePhone(body: ChangePhoneRequest): Result<UserResponse> =
        sendUpdateRequest(body)

    suspend fun changePreferences(body: ChangePreferencesRequest): Result<UserResponse> =
        sendUpdateRequest(body)

    /**
     * The caller builds the RequestBody; this method only sends it and parses an
     * UpdateImageResponse.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun changeImage(body: RequestBody): Result<UpdateImageResponse> {
        val defaultErrorMessage = "Failed to update profile"
        return try {
                val response = service.changeImageAsync(body)
                parse(response)
            } catch (t: Exception) {
                Timber.w(t)
                val exceptionMessage = if (
                    t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
                ) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else defaultErrorMessage
                Result.Error(NetworkCallException(exceptionMessage, t))
            }
    }

    /**
     * Takes Any so each typed request from the setters above can share one path. The body object
     * goes unchanged to editProfileAsync together with the network id, so the service layer
     * decides how it is serialized.
     */
    @Suppress("TooGenericExceptionCaught", "InconsistentCommentForJavaParameter")
    private suspend fun sendUpdateRequest(body: Any): Result<UserResponse> {
        val defaultErrorMessage = "Failed to update profile"
        return try {
                val response = service.editProfileAsync(body, networkId)
                parse(response)
            } catch (t: Exception) {
                Timber.w(t)
                val exceptionMessage = if (
                    t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
                ) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else defaultErrorMessage
                Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }
    //endregion

    //region Documents
    @Suppress("TooGenericExceptionCaught")
    suspend fun getUserDocumentStatus(): Result<UserDocumentResponse> {
        // Reads the document status with no arguments. The fallback message applies only to thrown
        // exceptions.
        val defaultErrorMessage = "Failed to get document status"
        return try {
            val response = service.getStatusOfDocument()
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }

    /**
     * Expects a ready-built multipart part; reading the file and naming the part happen in the
     * caller.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun uploadUserDocument(document: MultipartBody.Part): Result<Unit> {
        val defaultErrorMessage = "Failed to upload document"
        return try {
            val response = service.uploadDocument(document)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }
    //endregion

    @Suppress("TooGenericExceptionCaught")
    suspend fun saveTransitPasses(passes: MutableSet<TransitPassesItinerary>): Result<Unit> {
        val defaultErrorMessage = "Could not save transit passes"
        return try{
            // The set is converted to a request body inside the try, so a failure while building
            // the body is reported as "Could not save transit passes", just like a network
            // failure.
            val body = passes.toRequestBody()
            // The whole set is sent in one request, and an empty set is sent as well, since
            // nothing here checks for it.
            val response = service.savePasses(body)
            parse(response)
        } catch (t: Exception) {
            Timber.w(t)
            val exceptionMessage = if (
                t is SocketTimeoutException || t is ConnectException || t is UnknownHostException
            ) {
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else defaultErrorMessage
            Result.Error(NetworkCallException(exceptionMessage, t))
        }
    }
}
