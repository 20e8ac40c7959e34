/*
 * Runs when the user confirms cancellation in the dialog. It starts a task in the given scope,
 * with the loader LiveData as its loading flag and CancelBookingTask supplying the request,
 * success and error steps.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.calberio.core.util.coroutines.task
import com.calberio.model.core.data.action.Action
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class CancelBookingConfirm(
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.CancelBooking,
    private val fragment: NavigationFragment,
) : (DialogInterface) -> Unit {

    /**
     * The dialog passed in is not used.
     */
    override fun invoke(it: DialogInterface) {
        scope.task(
            loading = loader,
            block = CancelBookingTask(repository, action, fragment, scope, loader)
        )
    }
}
