/*
 * Handles a failed cancellation request by passing the error to the repository's error handler
 * with two ways forward. One is a retry of the same cancellation, built from the booking, scope
 * and loader and wrapped with the booking in ActionFunction. The other is
 * CancelBookingAuthErrorAlert as the dialog.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class CancelBookingAuthErrorHandler(
    private val repository: MaasActionRepository,
    private val fragment: NavigationFragment,
    private val booking: Action.Maas.CancelBooking,
    private val scope: CoroutineScope,
    private val data: MutableLiveData<Boolean>,
) : suspend (Result.Error) -> Unit {

    override suspend fun invoke(e: Result.Error) {
        repository.errorHandler.processAuthError(e, fragment, ActionFunction(booking, CancelBookingRetry(
            repository,
            booking,
            scope,
            fragment,
            data)), CancelBookingAuthErrorAlert(fragment))
    }
}
