/*
 * Shows a booking failure alert with the error's localized message, as a no-argument callback.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class BookThisTaxiErrorAlert(
    private val fragment: NavigationFragment,
    private val error: Result.Error
) : () -> Unit {
    override fun invoke() {
        // Nothing is shown when the fragment has no activity, because of the safe calls.
        fragment.activity?.alert(null) {
            titleResource = R.string.book_failure_title
            message = error.localizedMessage
            negativeButton(R.string.book_successfull_close) {}
        }?.show()
    }
}
