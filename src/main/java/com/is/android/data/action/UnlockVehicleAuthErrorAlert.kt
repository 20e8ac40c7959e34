/*
 * Callback that shows an auth-error alert set up by ShowAuthErrorAlert on the fragment; if alert
 * returns null, nothing is shown.
 */
package com.`is`.android.data.action

import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

class UnlockVehicleAuthErrorAlert(private val fragment: NavigationFragment) : () -> Unit {
    override fun invoke() {
        fragment.alert(null, ShowAuthErrorAlert(fragment))?.show()
    }
}
