package com.`is`.android.data.action

import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.action.WithOperator
import com.ncapdevi.fragnav.NavigationFragment
import java.net.HttpURLConnection

/**
 * Tells the errors of the MaaS actions apart: a call that the provider refused because the user is
 * not signed in to it keeps its action, to run again once signed in; any other error goes to the
 * action's own error display.
 */
class MaasActionErrorHandler(private val maasRepository: MaasRepository) {

    /** The action waiting for the user's sign-in to its provider, if any. */
    var pendingAction: ActionFunction? = null
        private set

    fun processAuthError(
        error: Result.Error,
        fragment: NavigationFragment,
        actionFunction: ActionFunction,
        onError: () -> Unit
    ) {
        val brandId = (actionFunction.action as? WithOperator)?.brandId
        val signInStarted = error.code == HttpURLConnection.HTTP_UNAUTHORIZED && brandId != null &&
                fragment.isAdded && maasRepository.createLoginToProviderState(brandId) is Result.Success
        if (signInStarted) pendingAction = actionFunction else onError()
    }

    /** The action went through (or was given up): nothing is left to run again for it. */
    fun actionDontNeedToBeHandledAnymore(action: Action) {
        if (pendingAction?.action == action) {
            pendingAction = null
            maasRepository.clearProviderLoginState()
        }
    }
}
