/*
 * Parameterless callback that repeats an unlock with code: it passes the captured action, scope,
 * fragment, loader flag and code unchanged to the repository's unlockWithCodeVehicle.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

class RetryUnlockWithCode(
    private val maasActionRepository: MaasActionRepository,
    private val action: Action.Maas.UsageWebservice,
    private val scope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>,
    private val code: String
) : () -> Unit {
    /**
     * Each call forwards the same captured values, so repeated calls send the same request again.
     */
    override fun invoke() {
        maasActionRepository.unlockWithCodeVehicle(action, scope, fragment, loader, code)
    }
}
