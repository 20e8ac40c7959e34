/*
 * Handles a failed lock-with-code request by passing the error to the repository's auth-error
 * handler. It gives that handler two paths: a retry that repeats the same lock call, and a
 * fallback that shows a failure alert with the error's message. The constructor captures
 * everything the retry needs, so invoke takes only the error.
 */
package com.`is`.android.data.action

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class LockWithCodeVehicleErrorHandler(
    private val repository: MaasActionRepository,
    private val fragment: NavigationFragment,
    private val action: Action.Maas.LockWebservice,
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>,
    private val code: String
) {
    suspend operator fun invoke(e: Result.Error) {
        repository.errorHandler.processAuthError(
            e,
            fragment,
            ActionFunction(action) {
                // The retry reuses the captured scope, loader and code, so it behaves exactly like
                // the first attempt.
                repository.lockWithCodeVehicle(action, scope, fragment, loader, code)
            },
            {
                (fragment as Fragment).activity?.alert(null) {
                    setTitleResource(R.string.maas_lock_failure_title)
                    setMessage(e.localizedMessage)
                    negativeButton(R.string.book_successfull_close) {}
                }?.show()
            }
        )
    }
}
