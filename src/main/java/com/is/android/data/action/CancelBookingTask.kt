/*
 * Sets up the coroutine result builder for a booking cancellation. The request step invokes
 * CancelBookingRequest, a success goes to CancelBookingSuccessHandler, and an error goes to
 * CancelBookingAuthErrorHandler.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.util.coroutines.CoroutineResultBuilder
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class CancelBookingTask(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.CancelBooking,
    private val fragment: NavigationFragment,
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>,
) : (CoroutineResultBuilder<Unit>) -> Unit {

    override fun invoke(builder: CoroutineResultBuilder<Unit>) {
        builder.request { CancelBookingRequest(repository, action)() }
        builder.success { CancelBookingSuccessHandler(repository, action, fragment).handle() }
        // Scope and loader are passed on because the error handler builds a CancelBookingRetry
        // from them, so a retry uses the same scope and loading flag.
        builder.error(block = CancelBookingAuthErrorHandler(repository, fragment, action, scope, loader))
    }
}
