/*
 * Listener for the close button of the unlock error alert. It only dismisses the dialog.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

internal object UnlockVehicleErrorDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
