/*
 * Listener for the positive button of the unlock success alert. It opens the booking screen
 * through the MaaS repository.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavController

internal class UnlockVehicleBookingListener(
    private val repository: MaasActionRepository,
    private val navController: NavController,
    private val bookingId: String,
    private val action: Action.Maas.UsageWebservice
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // The brand id is read from the action, so the booking opens under the same brand that was
        // used for the unlock.
        repository.maasRepository.navigateToBooking(navController = navController,
            bookingId = bookingId,
            brandId = action.brandId)
    }

}
