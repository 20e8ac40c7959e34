/*
 * Close handler for the cancellation success alert that dismisses the dialog.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

object CancelSuccessDialogClose : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
