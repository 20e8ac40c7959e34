/*
 * Shows the booking error alert on the fragment's activity, as a callback that takes no arguments.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

class BookVehicleErrorDialog(
        private val fragment: NavigationFragment,
        private val error: Result.Error
) : Function0<Unit> {
    override fun invoke() {
        // A fragment with no activity shows nothing.
        fragment.activity?.let {
            it.alert(null, BookVehicleErrorAlert(error)).show()
        }
    }
}
