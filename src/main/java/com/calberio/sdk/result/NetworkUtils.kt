/*
 * Runs API calls so that a thrown Exception becomes Result.Error carrying a user-facing message,
 * and offers helpers that read a Retrofit response as its body, null or a fallback.
 */
package com.calberio.sdk.result

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.sdk.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext
import retrofit2.Response

@Suppress("FunctionName", "UNUSED_EXPRESSION")
fun <T : Any> safeApiCall(
    call: () -> Result<out T>,
    errorMessageResource: Int
): Result<T> {
    // The string is resolved through the Context held by Koin's GlobalContext, so Koin must
    // already be started.
    val errorMessage = GlobalContext.get().get<Context>().getString(errorMessageResource)
    return safeApiCall(
        call = call,
        errorMessage = errorMessage
    )
}

@Suppress("FunctionName", "UNUSED_EXPRESSION")
fun <T : Any> safeApiCall(
    call: () -> Result<out T>,
    errorMessage: String
): Result<T> {
    return try {
        // A Result.Error returned by call passes through unchanged, and a Throwable that is not an
        // Exception is not caught.
        call()
    } catch (e: Exception) {
        Timber.w(e)
        // For timeouts, refused connections and unknown hosts, the generic network message
        // replaces the caller's message.
        val errorMessage = if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
            GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
        } else {
            errorMessage
        }
        Result.Error(NetworkCallException(errorMessage, e))
    }
}


/**
 * Calls block both when the response failed and when a successful response has a null body.
 */
fun Response<*>.getOrElse(block: (Response<*>) -> Any?): Any? {
    if (!this.isSuccessful) {
        return block(this)
    }
    return body() ?: return block(this)
}

fun Response<*>.getAsResult(): Result<*> {
    if (!this.isSuccessful) {
        // The Error wraps the whole response, and a successful response with a null body is
        // treated the same way.
        return Result.Error(this)
    }
    return body()?.let { Result.Success(it) } ?: Result.Error(this)
}

fun Response<*>.getOrNull(): Any? {
    if (!this.isSuccessful) {
        return null
    }
    return body()
}
