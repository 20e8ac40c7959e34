/*
 * Dialog callback for a booking cancellation that ignores the dialog and takes no action.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

object CancelBookingNoop : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // nothing to do
    }
}
