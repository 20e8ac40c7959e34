/*
 * Dialog button callback that opens a booking: it passes the stored nav controller, booking id and
 * the action's brand id to the repository's navigateToBooking.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavController

class NavigateToBookingOnClick(
    private val maasActionRepository: MaasActionRepository,
    private val navController: NavController,
    private val bookingId: String,
    private val action: Action.Maas.UsageWebservice
) : (DialogInterface) -> Unit {
    /**
     * The clicked dialog is not used; only the values captured at construction reach the call.
     */
    override fun invoke(it: DialogInterface) {
        maasActionRepository.maasRepository.navigateToBooking(
            navController,
            bookingId,
            action.brandId
        )
    }
}
