/*
 * Dialog click handler that does nothing with the clicked dialog.
 */
package com.`is`.android.data.action

import android.content.DialogInterface

internal object NoOpAlertClick : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {}
}
