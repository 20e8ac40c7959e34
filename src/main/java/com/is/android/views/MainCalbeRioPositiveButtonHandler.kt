/*
 * Click handler that pops the MainCalbeRio navigation back to its root fragment without touching
 * the dialog.
 */
package com.`is`.android.views

import android.content.DialogInterface

internal class MainCalbeRioPositiveButtonHandler constructor(private val system: MainCalbeRio) :
    (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        system.navController.popBackToRootFragment()
    }
}
