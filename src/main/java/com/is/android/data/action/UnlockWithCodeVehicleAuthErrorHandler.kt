package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Handles an authentication error raised while unlocking a vehicle with a code,
 * retrying the unlock once the error has been processed.
 */
internal class UnlockWithCodeVehicleAuthErrorHandler(
    private val maasActionRepository: MaasActionRepository,
    private val fragment: NavigationFragment,
    private val webservice: Action.Maas.UsageWebservice,
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>?,
    private val code: String
) {
    /**
     * Suspends until the repository's error handler has finished with this error.
     */
    suspend operator fun invoke(result: Result.Error) {
        // The retry reuses the same webservice, scope, fragment, loader and code as the failed
        // unlock, so the retried unlock sends the same code.
        maasActionRepository.errorHandler.processAuthError(
            result,
            fragment,
            ActionFunction(webservice, RetryUnlockWithCode(maasActionRepository, webservice, scope, fragment, loader ?: MutableLiveData(), code)),
            UnlockWithCodeFailureHandler(fragment, result)
        )
    }
}
