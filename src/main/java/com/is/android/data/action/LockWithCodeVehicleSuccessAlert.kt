/*
 * Builds the dialog shown after a vehicle is locked with a code. The close button pops back to the
 * root fragment through LockWithCodeVehicleDismiss. The action button goes to bookings through
 * LockWithCodeVehicleBookings, which is why the repository and scope are held here.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class LockWithCodeVehicleSuccessAlert(
    private val fragment: NavigationFragment,
    private val repository: MaasActionRepository,
    private val scope: CoroutineScope,
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setTitleResource(R.string.maas_lock_successfull_title)
        alert.setMessageResource(R.string.maas_lock_successfull_message)
        alert.negativeButton(R.string.book_successfull_close, LockWithCodeVehicleDismiss(fragment))
        alert.positiveButton(R.string.book_successfull_action, LockWithCodeVehicleBookings(repository, fragment, scope))
    }


}
