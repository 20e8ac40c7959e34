/*
 * Click callback for a dialog whose body is empty, so it performs no action.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

object DismissDialogOnClick : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {}
}
