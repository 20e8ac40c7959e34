package com.calberio.sdk.data.commons

/** Where a resource's loading stands. */
enum class Status { SUCCESS, ERROR, LOADING }

/** A value being loaded: its [status], the data known so far and, on error, what went wrong. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
