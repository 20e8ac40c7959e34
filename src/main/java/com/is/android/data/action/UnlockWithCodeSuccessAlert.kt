/*
 * Alert setup shown after a successful unlock with code: a fixed title and message, a close button
 * handled by PopToRootOnClick, and a redirect button handled by NavigateToBookingOnClick. The
 * constructor values exist only to be passed into those two button callbacks.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavigationFragment

class UnlockWithCodeSuccessAlert(
    private val fragment: NavigationFragment,
    private val maasActionRepository: MaasActionRepository,
    private val navController: NavController,
    private val bookingId: String,
    private val action: Action.Maas.UsageWebservice
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(it: AlertBuilder<DialogInterface>) {
        it.apply {
            setTitleResource(R.string.maas_unlock_successfull_title)
            setMessageResource(R.string.maas_unlock_successfull_message)
            // The close callback needs only the fragment and none of the booking values.
            negativeButton(
                R.string.book_successfull_close,
                PopToRootOnClick(fragment)
            )
            // This callback is built now, so it keeps this booking id, nav controller and action
            // until the button is clicked.
            positiveButton(
                R.string.maas_book_successfull_redirect_booking,
                NavigateToBookingOnClick(maasActionRepository, navController ,bookingId, action)
            )
        }
    }
}
