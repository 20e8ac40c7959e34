/*
 * Adapts the Play services availability API to the app's ApiAvailability interface: each method
 * forwards to the library singleton, converting ConnectionResult values between the app model and
 * the library's integer codes.
 */
package com.calberio.commonservices.google

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.calberio.commonservices.ApiAvailability
import com.calberio.commonservices.ConnectionResult

class GoogleApiAvailability() : ApiAvailability {

    /**
     * Fetched on first use, so constructing this class does not touch the library.
     */
    private val delegate:
            com.google.android.gms.common.GoogleApiAvailability by lazy { com.google.android.gms.common.GoogleApiAvailability.getInstance() }

    override fun areServicesAvailable(context: Context): ConnectionResult {
        return delegate.isGooglePlayServicesAvailable(context).toModel()
    }

    override fun isUserResolvableError(error: ConnectionResult): Boolean {
        return delegate.isUserResolvableError(error.toGoogle())
    }

    override fun getErrorDialog(
        activity: Activity,
        error: ConnectionResult,
        requestCode: Int
    ): Dialog {
        return delegate.getErrorDialog(activity, error.toGoogle(), requestCode)
    }
}
