/*
 * Dialog button callback that ignores the dialog and asks the repository to navigate to bookings,
 * using the held fragment and coroutine scope.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class LockWithCodeVehicleBookings(
    private val repository: MaasActionRepository,
    private val fragment: NavigationFragment,
    private val scope: CoroutineScope,
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        repository.navigateToBookings(fragment, scope)
    }
}
