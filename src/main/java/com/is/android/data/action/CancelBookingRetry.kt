/*
 * Callback with no arguments that retries a booking cancellation. It calls the repository's
 * cancelBooking again with the same action, scope, fragment and loader it was built with.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

class CancelBookingRetry(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.CancelBooking,
    private val scope: CoroutineScope,
    private val fragment: NavigationFragment,
    private val loader: MutableLiveData<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        repository.cancelBooking(action, scope, fragment, loader)
    }
}
