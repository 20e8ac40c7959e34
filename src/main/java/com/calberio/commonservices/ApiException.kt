package com.calberio.commonservices

/** A call to a device service that failed with [status]. */
open class ApiException(val status: Status) : Exception("${status.statusCode}") {
    val statusCode: Int get() = status.statusCode
}

/** A failure that the user can resolve through [resolution]. */
class ResolvableApiException(status: Status) : ApiException(status) {
    val resolution get() = status.resolution
}
