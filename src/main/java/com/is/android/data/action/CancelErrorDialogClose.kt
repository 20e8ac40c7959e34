/*
 * Close handler for the cancellation error alert that dismisses the dialog.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

object CancelErrorDialogClose : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
