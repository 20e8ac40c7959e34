/*
 * Fills an alert builder for a failed return with a fixed title, the error's localized message as
 * the body, and a close button whose click does nothing.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.calberio.core.utilities.result.Result
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder

internal class ReturnFailureDialogBuilder(private val error: Result.Error) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.setTitleResource(R.string.maas_return_failure_title)
        builder.setMessage(error.localizedMessage)
        builder.negativeButton(R.string.book_successfull_close, NoOpAlertClick)
    }
}
