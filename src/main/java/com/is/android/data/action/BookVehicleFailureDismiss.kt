/*
 * Click handler for the booking failure alert's close button that takes no action.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

object BookVehicleFailureDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // nothing to do
    }
}
