/*
 * Passes a failed return call to the repository's error handler, with a retry that sends the
 * return request again and a fallback that shows the failure dialog.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun handleReturnError(
    repository: MaasActionRepository,
    fragment: NavigationFragment,
    webservice: Action.Maas.ReturnWebservice,
    scope: CoroutineScope,
    loader: MutableLiveData<Boolean>,
    error: Result.Error
) {
    // The retry and the dialog both keep this call's arguments, so a retry resends the same
    // webservice with the same loader.
    repository.errorHandler.processAuthError(
        error,
        fragment,
        ActionFunction(webservice, ReturnVehicleRetry(repository, webservice, scope, fragment, loader)),
        ReturnFailureDialogShower(fragment, error)
    )
}
