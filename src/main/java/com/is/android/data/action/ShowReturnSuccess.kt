/*
 * On a successful return, calls actionDontNeedToBeHandledAnymore for the webservice and then shows
 * the success dialog in the fragment's context.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun showReturnSuccess(
    repository: MaasActionRepository,
    webservice: Action.Maas.ReturnWebservice,
    fragment: NavigationFragment,
    scope: CoroutineScope) {
    repository.errorHandler.actionDontNeedToBeHandledAnymore(webservice)
    // If the fragment has no context, the action is still marked, but no dialog appears.
    fragment.context?.alert { ReturnSuccessDialogBuilder(fragment, repository, scope).invoke(this) }?.show()
}
