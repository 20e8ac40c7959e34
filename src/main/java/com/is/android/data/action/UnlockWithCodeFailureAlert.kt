/*
 * Alert setup for a failed unlock with code: a fixed failure title, the error's localizedMessage
 * as the message, and a single close button whose callback does nothing.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.core.utilities.result.Result
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder

class UnlockWithCodeFailureAlert(private val error: Result.Error) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(it: AlertBuilder<DialogInterface>) {
        it.apply {
            setTitleResource(R.string.maas_unlock_failure_title)
            // The text comes from the error itself, so it changes with each failure.
            setMessage(error.localizedMessage)
            negativeButton(R.string.book_successfull_close, DismissDialogOnClick)
        }
    }
}
