/*
 * Callback that shows the unlock-with-code failure alert for the stored error on the fragment; the
 * ?. skips show when alert returns null.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

class UnlockWithCodeFailureHandler(
    private val fragment: NavigationFragment,
    private val error: Result.Error
) : () -> Unit {
    override fun invoke() {
        fragment.alert(
            null,
            UnlockWithCodeFailureAlert(error)
        )?.show()
    }
}
