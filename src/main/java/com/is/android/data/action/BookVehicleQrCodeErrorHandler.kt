/*
 * Routes a QR code booking error to the repository's error handler. The handler is given two
 * callbacks: a retry that repeats the booking, and a dialog that reports the error.
 */
package com.`is`.android.data.action

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

class BookVehicleQrCodeErrorHandler(
        private val repository: MaasActionRepository,
        private val fragment: NavigationFragment,
        private val service: Action.Maas.QrCodeVehiclesWebService,
        private val scope: CoroutineScope,
        private val data: MutableLiveData<Boolean>,
        private val successBlock: suspend () -> Unit
) {
    fun handle(e: Result.Error) {
        // The retry is built from the same service, scope, fragment, live data and success block
        // given to this handler. Which callback runs is decided by processAuthError.
        repository.errorHandler.processAuthError(
                e,
                fragment,
                ActionFunction(service, BookVehicleFromQrCodeRetry(repository, service, scope, fragment, data, successBlock)),
                BookVehicleErrorDialog(fragment, e))
    }
}
