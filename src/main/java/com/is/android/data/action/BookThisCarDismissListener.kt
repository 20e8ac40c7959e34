/*
 * A private dialog-dismiss callback that ignores the dialog it receives.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

private object BookThisCarDismissListener : (DialogInterface) -> Unit {
    override fun invoke(onDismiss: DialogInterface) {
        // noop
    }
}
