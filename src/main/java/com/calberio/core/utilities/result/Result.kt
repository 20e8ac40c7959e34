package com.calberio.core.utilities.result

import retrofit2.HttpException
import retrofit2.Response

/** The outcome of a call: its data, or the exception that stopped it with what the server said. */
sealed class Result<out R> {

    companion object {
        fun <T> success(data: T): Result<T> = Success(data)
        fun error(exception: Throwable): Result<Nothing> = Error(exception)
    }

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(
        val exception: Throwable,
        val code: Int? = null,
        val message: String? = null,
        val errorCode: String? = null,
        val body: String? = null
    ) : Result<Nothing>() {
        /** A failed (or empty) HTTP response, kept as an [HttpException] with its code. */
        constructor(response: Response<*>) : this(HttpException(response), response.code(), response.message())

        /** What to show the user: the server's message, else the exception's. */
        val localizedMessage: String?
            get() = message ?: exception.localizedMessage
    }
}

fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success)?.data

inline fun <T> Result<T>.getOrElse(block: (Result.Error) -> T): T = when (this) {
    is Result.Success -> data
    is Result.Error -> block(this)
}

fun <T> Result<T>.getOrThrow(): T = getOrElse { throw it.exception }

inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
}

inline fun <T, R> Result<T>.mapBoth(success: (T) -> R, failure: (Result.Error) -> R): R = when (this) {
    is Result.Success -> success(data)
    is Result.Error -> failure(this)
}

inline fun <T> Result<T>.ifError(block: (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) block(this)
    return this
}
