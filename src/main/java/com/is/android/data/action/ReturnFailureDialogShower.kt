/*
 * Shows the return failure dialog, built by ReturnFailureDialogBuilder, on the fragment's
 * activity; if the fragment has no activity, nothing is shown.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class ReturnFailureDialogShower(
    private val fragment: NavigationFragment,
    private val error: Result.Error) : () -> Unit {
    override fun invoke() {
        fragment.activity?.alert { ReturnFailureDialogBuilder(error).invoke(this) }?.show()
    }
}
