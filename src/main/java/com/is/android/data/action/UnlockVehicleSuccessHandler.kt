/*
 * Runs after an unlock succeeds. It marks the action as no longer needing error handling, then
 * shows the success alert for the given booking id.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class UnlockVehicleSuccessHandler(
    private val fragment: NavigationFragment,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.UsageWebservice
) {
    suspend operator fun invoke(bookingId: String) {
        val navController = fragment.findNavController()
        repository.errorHandler.actionDontNeedToBeHandledAnymore(action)
        // If the fragment has no activity, the alert is skipped, but the action has already been
        // marked as handled.
        fragment.activity?.alert(null, UnlockVehicleSuccessAlert(fragment = fragment,
            navController = navController,
            repository = repository,
            bookingId = bookingId,
            action = action))?.show()
    }
}
