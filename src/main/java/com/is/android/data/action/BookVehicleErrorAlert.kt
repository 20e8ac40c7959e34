/*
 * Fills an alert builder for a failed vehicle booking when invoked. The title is a fixed
 * lock-failure string and the body is the error's localized message, so it can be passed wherever
 * a builder block is expected.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.core.utilities.result.Result
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder

class BookVehicleErrorAlert(private val error: Result.Error) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        with(builder) {
            setTitleResource(R.string.maas_lock_failure_title)
            setMessage(error.localizedMessage)
            // The close handler takes no action of its own.
            negativeButton(R.string.book_successfull_close, BookVehicleFailureDismiss)
        }
    }

}
