/*
 * Runs after a successful lock-with-code request. It first tells the error handler the action no
 * longer needs handling, then shows the dialog built by LockWithCodeVehicleSuccessAlert.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class LockWithCodeVehicleSuccess(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.LockWebservice,
    private val fragment: NavigationFragment,
    private val scope: CoroutineScope,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(it: Unit) {
        repository.errorHandler.actionDontNeedToBeHandledAnymore(action)
        // With no activity the dialog is skipped, but the action has already been marked as
        // handled.
        fragment.activity?.alert(null, LockWithCodeVehicleSuccessAlert(fragment, repository, scope))?.show()
    }
}
