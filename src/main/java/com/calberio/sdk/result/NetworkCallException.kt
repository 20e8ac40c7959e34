package com.calberio.sdk.result

/** A network call that failed; the message is the one shown to the user. */
class NetworkCallException(message: String?, cause: Throwable? = null) : Exception(message, cause)
