package com.calberio.commonservices

import android.app.Activity
import android.app.Dialog
import android.content.Context

/** Tells whether the device services the app uses are available, and how the user can fix them. */
interface ApiAvailability {
    fun areServicesAvailable(context: Context): ConnectionResult
    fun isUserResolvableError(error: ConnectionResult): Boolean
    fun getErrorDialog(activity: Activity, error: ConnectionResult, requestCode: Int): Dialog
}
