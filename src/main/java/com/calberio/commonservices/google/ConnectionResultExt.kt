/*
 * Converts in both directions between Play services' integer availability codes and the app's
 * ConnectionResult enum, matching the constants name for name.
 */
package com.calberio.commonservices.google

import com.calberio.commonservices.ConnectionResult

/** Play services' availability code as the app's [ConnectionResult]. */
fun Int.toModel(): ConnectionResult = when (this) {
    com.google.android.gms.common.ConnectionResult.SUCCESS -> ConnectionResult.SUCCESS
    com.google.android.gms.common.ConnectionResult.SERVICE_MISSING -> ConnectionResult.SERVICE_MISSING
    com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    // Any other integer falls to SERVICE_INVALID, so a round trip through toGoogle returns the
    // original code only for the five named codes; any other code comes back as Play services'
    // SERVICE_INVALID.
    com.google.android.gms.common.ConnectionResult.SERVICE_DISABLED -> ConnectionResult.SERVICE_DISABLED
    else -> ConnectionResult.SERVICE_INVALID
}

/**
 * The when covers every enum value, so a new ConnectionResult constant fails to compile until it
 * is mapped here.
 */
fun ConnectionResult.toGoogle(): Int = when (this) {
    ConnectionResult.SUCCESS -> com.google.android.gms.common.ConnectionResult.SUCCESS
    ConnectionResult.SERVICE_MISSING -> com.google.android.gms.common.ConnectionResult.SERVICE_MISSING
    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    ConnectionResult.SERVICE_DISABLED -> com.google.android.gms.common.ConnectionResult.SERVICE_DISABLED
    ConnectionResult.SERVICE_INVALID -> com.google.android.gms.common.ConnectionResult.SERVICE_INVALID
}
