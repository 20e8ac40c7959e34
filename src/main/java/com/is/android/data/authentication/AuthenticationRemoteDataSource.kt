/*
 * Calls the reset-password endpoint and turns the outcome into a Result. A response outside the
 * 2xx range becomes Result.Error holding an IOException, the status code and the raw error body. A
 * thrown exception is logged and wrapped in NetworkCallException with a message for the user.
 */
package com.`is`.android.data.authentication

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.`is`.android.data.authentication.model.ResetPasswordRequest
import com.`is`.android.data.remote.InstantUserService
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

class AuthenticationRemoteDataSource(private val service: InstantUserService){

    suspend fun resetPassword(email: String, request: ResetPasswordRequest): Result<Unit> {
        return try {
            requestResetPassword(email, request)
        } catch (e: Exception) {
            Timber.w(e)
            // A timeout, refused connection or unknown host gets the localized "not connected"
            // string, using a Context taken from Koin's root scope. Any other exception gets a
            // fixed English message.
            val stringError = when (e) {
                is SocketTimeoutException,
                is ConnectException,
                is UnknownHostException -> GlobalContext.get().scopeRegistry.rootScope.get<Context>()
                    .getString(R.string.error_network_not_connected)
                else -> "Unable to reset the password"
            }
            Result.Error(NetworkCallException(stringError, e))
        }
    }

    private suspend fun requestResetPassword(email: String, request: ResetPasswordRequest): Result<Unit> {
        val response = service.resetUserPassword(email, request)
        return if (response.isSuccessful) {
            Result.Success(Unit)
        } else {
            Result.Error(
                IOException("Error resetting the user password ${response.code()} ${response.message()}"),
                response.code(),
                response.errorBody()?.string()
            )
        }
    }


}
