/*
 * Listener for the success alert's close button. A tap pops the navigation stack back to its root
 * fragment.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavController

internal class UnlockVehicleCloseListener(
    private val navController: NavController
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        navController.popBackToRootFragment()
    }
}
