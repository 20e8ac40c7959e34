/*
 * Sends an unlock failure to the repository's auth error handler with two fallbacks built from the
 * same captured state. The first is an ActionFunction that pairs the webservice action with a
 * retry of the unlock. The second is an alert callback for the fragment. The retry receives the
 * loader LiveData and the success block, so a later successful attempt runs the same completion as
 * the first one. Because invoke is suspend, it must be called from a coroutine.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

class UnlockVehicleErrorHandler(private val maasActionRepository: MaasActionRepository,
                                private val fragment: NavigationFragment,
                                private val webservice: Action.Maas.UsageWebservice,
                                private val scope: CoroutineScope,
                                private val data: MutableLiveData<Boolean>,
                                private val successBlock: suspend () -> Unit) {

    /**
     * New retry and alert objects are built on each call; processAuthError, not this class,
     * decides which of them runs.
     */
    suspend operator fun invoke(e: Result.Error) {
        maasActionRepository.errorHandler.processAuthError(
            e,
            fragment,
            ActionFunction(
                webservice,
                UnlockVehicleRetryAction(
                    maasActionRepository,
                    webservice,
                    scope,
                    fragment,
                    data,
                    successBlock
                )
            ),
            UnlockVehicleAuthErrorAlert(fragment)
        )
    }
}
