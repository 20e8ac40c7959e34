/*
 * Handles a failed car booking as a suspend callback that takes a Result.Error. The error goes to
 * the repository's processAuthError with two things: a retry that rebuilds the booking from the
 * same car, scope, fragment, loader and call context, and a lambda that shows a booking failure
 * alert.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class BookThisCarErrorHandler(
    private val maasActionRepository: MaasActionRepository,
    private val fragment: NavigationFragment,
    private val car: Action.Maas.BookThisCar,
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>,
    private val callContext: String
) : suspend (Result.Error) -> Unit {
    override suspend fun invoke(e: Result.Error) {
        // The car is paired with its retry in an ActionFunction, so processAuthError gets
        // everything it needs to replay this booking.
        maasActionRepository.errorHandler.processAuthError(
            e,
            fragment,
            ActionFunction(
                car,
                BookThisCarRetry(
                    maasActionRepository,
                    car,
                    scope,
                    fragment,
                    loader,
                    callContext
                )
            ),
            {
                // If the fragment has no activity, no alert is shown. The close button's handler
                // is empty.
                fragment.activity?.alert(null) {
                    titleResource = R.string.book_failure_title
                    message = e.localizedMessage
                    negativeButton(R.string.book_successfull_close) {}
                }?.show()
            }
        )
    }
}
