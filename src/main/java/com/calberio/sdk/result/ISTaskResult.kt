/*
 * Turns Retrofit responses into Result values: a success carries its body, and a failure is built
 * by reading the error body as ErrorBody JSON with Gson.
 */
package com.calberio.sdk.result

import com.google.gson.Gson
import com.calberio.core.utilities.result.Result
import java.io.IOException
import retrofit2.Response

fun <T> Response<T>.parse(): Result<T> =
    if (this.isSuccessful) {
        // A successful response with a null body throws here, and parse does not catch it.
        val body = this.body()!!
        Result.Success(body)
    } else {
        this.parseError()
    }

/** The same as [Response.parse], for callers that hand the response in. */
@JvmName("parseResponse")
fun <T> parse(response: Response<T>): Result<T> = response.parse()

fun <T> Response<T>.parseError(
    exception: Exception = IOException()
): Result.Error =
    try {
        // Reading the error body consumes its stream, so it can be read only once.
        val parsedBody = this.errorBody()?.string()
        if (parsedBody == null) {
            Result.Error(
                IOException(this.message()),
                this.code(),
                this.message(),
                "EMPTY_BODY"
            )
        } else {
            val error = Gson().fromJson(parsedBody, ErrorBody::class.java)
            // Gson returns null for empty input, which leads to the NO_CONTENT case.
            if (error == null) {
                Result.Error(
                    IOException(this.message()),
                    this.code(),
                    this.message(),
                    "NO_CONTENT"
                )
            } else {
                // Values in the body take precedence: status is used over the HTTP code, message
                // over the raw body text, and error over code.
                Result.Error(
                    exception,
                    error.status ?: this.code(),
                    error.message ?: parsedBody,
                    error.error ?: error.code,
                    error.toString()
                )
            }
        }
    } catch (ex: Throwable) {
        // Any failure while reading or parsing, such as malformed JSON, becomes an Error holding
        // only that throwable.
        Result.Error(ex)
    }
