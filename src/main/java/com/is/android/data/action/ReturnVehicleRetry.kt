/*
 * Retry callback that calls the repository's returnWithCodeVehicle again with the stored action,
 * scope, fragment and loader, so each call repeats the original return request.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class ReturnVehicleRetry(private val repository: MaasActionRepository, private val action: Action.Maas.ReturnWebservice, private val scope: CoroutineScope, private val fragment: NavigationFragment, private val loader: MutableLiveData<Boolean>) : () -> Unit {
    override fun invoke() {
        repository.returnWithCodeVehicle(action, scope, fragment, loader)
    }
}
