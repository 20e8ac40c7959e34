/*
 * Runs after a booking succeeds, taking the booking id. It marks the action as no longer needing
 * error handling, then shows a dialog with a success animation, title and body. The dialog lets
 * the user close back to the root or open the new booking.
 */
package com.`is`.android.data.action

import android.view.LayoutInflater
import com.calberio.core.databinding.AlertDialogWithAnimHeaderBinding
import com.calberio.design.ui.Paul
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class BookThisCarSuccess(
    private val fragment: NavigationFragment,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.BookThisCar
) : suspend (String) -> Unit {
    override suspend fun invoke(bookingId: String) {
        // The nav controller is fetched once, before the dialog, so both button handlers share it.
        val navController = fragment.findNavController()
        with(repository) {
            errorHandler.actionDontNeedToBeHandledAnymore(action)
            // If the fragment has no activity, no dialog is built or shown.
            fragment.activity?.alert {
                setCustomView(
                    AlertDialogWithAnimHeaderBinding.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        null,
                        false
                    ).apply {
                        animation.addView(fragment.requireContext().let { context ->
                            Paul.success(
                                context
                            )
                        })
                        title.setText(R.string.maas_booking_validated_title)
                        body.text = fragment.requireContext().getString(R.string.maas_booking_validated_body)
                    }.root
                )
                // Closing pops the navigation stack back to its root fragment.
                negativeButton(R.string.book_successfull_close) {
                    navController.popBackToRootFragment()
                }
                // The redirect opens the booking by its id, together with the action's brand id.
                positiveButton(R.string.maas_book_successfull_redirect_booking) {
                    maasRepository.navigateToBooking(navController, bookingId, action.brandId)
                }
            }?.show()
        }
    }
}
