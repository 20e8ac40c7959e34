/*
 * Lets a retry re-run the whole unlock. It calls repository.unlockVehicle again with the same
 * action, scope, fragment, loader LiveData and success block that it was built with.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class UnlockVehicleRetryAction(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.UsageWebservice,
    private val coroutineScope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>,
    private val successBlock: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Nothing is rebuilt between attempts, so each retry reuses the same loader and success
        // block as the earlier call.
        repository.unlockVehicle(action, coroutineScope, fragment, loader, successBlock)
    }
}
