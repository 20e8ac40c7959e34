package com.calberio.sdk.data.commons

import com.calberio.sdk.managers.network.ISApiError

/** Where a resource's loading stands. */
enum class Status { SUCCESS, ERROR, LOADING }

/**
 * A value being loaded: its [status], the data known so far and, on error, what went wrong (and
 * the web service's [error] when a call failed).
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val error: ISApiError? = null
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> error(error: ISApiError?, data: T?): Resource<T> = Resource(Status.ERROR, data, error?.message, error)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
