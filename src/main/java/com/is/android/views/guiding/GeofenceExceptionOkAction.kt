package com.`is`.android.views.guiding

import android.content.DialogInterface
import com.ncapdevi.fragnav.NavigationFragment

/** The answer to an alert that the guidance can't follow the user: the guidance screen is left. */
class GeofenceExceptionOkAction(private val fragment: NavigationFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        if (fragment.isAdded) fragment.onBackPressed()
    }
}
