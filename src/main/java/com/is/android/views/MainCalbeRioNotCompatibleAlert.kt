/*
 * Fills in an alert saying the Android version is not compatible, with one button whose handler
 * returns navigation to the root fragment.
 */
package com.`is`.android.views

import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import android.content.DialogInterface

internal class MainCalbeRioNotCompatibleAlert constructor(private val system: MainCalbeRio) :
    (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setMessageResource(R.string.application_not_compatible_android_version_message)
        alert.positiveButton(
            R.string.application_not_compatible_android_version_button,
            MainCalbeRioPositiveButtonHandler(system)
        )
        // With cancelable false, the back key cannot dismiss the alert.
        alert.setCancelable(false)
    }
}
