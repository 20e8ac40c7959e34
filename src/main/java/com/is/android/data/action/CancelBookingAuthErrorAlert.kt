/*
 * Shows the dialog used when a cancellation hits an authentication error; its one button pops the
 * navigation stack back to the root fragment.
 */
package com.`is`.android.data.action

import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class CancelBookingAuthErrorAlert(private val fragment: NavigationFragment) : () -> Unit {

    override fun invoke() {
        // If the fragment has no activity, the alert is neither built nor shown.
        fragment.activity?.alert(null) {
            setTitleResource(R.string.auth_error_dialog_title)
            setMessageResource(R.string.auth_error_dialog_desc)
            negativeButton(R.string.auth_error_dialog_defer) {
                fragment.findNavController().popBackToRootFragment()
            }
        }?.show()
    }
}
