package com.calberio.commonservices

/** Whether the device services are usable. */
enum class ConnectionResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID
}
