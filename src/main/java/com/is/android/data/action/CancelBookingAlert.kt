/*
 * Fills in the dialog shown before a booking is cancelled, with a title, a message, a back button
 * and a confirm button. Only the confirm button starts work. It passes all five constructor values
 * to CancelBookingConfirm, which launches the cancellation in the given scope.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope

internal class CancelBookingAlert(
    private val scope: CoroutineScope,
    private val loader: MutableLiveData<Boolean>,
    private val repository: MaasActionRepository,
    private val action: Action.Maas.CancelBooking,
    private val fragment: NavigationFragment,
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(it: AlertBuilder<out DialogInterface>) {
        it.setTitleResource(R.string.book_cancel_title)
        it.setMessageResource(R.string.book_cancel_message)
        // The back button is wired to CancelBookingNoop, which takes none of the repository, scope
        // or action values.
        it.negativeButton(R.string.book_cancel_back, CancelBookingNoop)
        it.positiveButton(
            R.string.book_cancel_action,
            CancelBookingConfirm(scope, loader, repository, action, fragment)
        )
    }

}
