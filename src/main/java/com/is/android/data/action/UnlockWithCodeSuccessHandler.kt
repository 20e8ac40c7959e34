/*
 * Handles a successful unlock with code: given the booking id, it tells the error handler that the
 * action no longer needs handling, then shows a success alert linked to that booking.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

class UnlockWithCodeSuccessHandler(
    private val fragment: NavigationFragment,
    private val maasActionRepository: MaasActionRepository,
    private val action: Action.Maas.UsageWebservice
) {
    suspend operator fun invoke(bookingId: String) {
        // The nav controller is fetched before the alert is built so that the redirect button can
        // capture it.
        val navController = fragment.findNavController()
        // This runs before the alert is built, so it happens even when alert returns null and
        // nothing appears.
        maasActionRepository.errorHandler.actionDontNeedToBeHandledAnymore(action)

        fragment.alert(
            null,
            UnlockWithCodeSuccessAlert(
                fragment,
                maasActionRepository,
                navController,
                bookingId,
                action
            )
        )?.show()
    }
}
