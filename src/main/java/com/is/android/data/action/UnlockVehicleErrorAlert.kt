/*
 * Builds the alert shown for an unlock error. A custom layout with an animated header replaces the
 * builder's own title and message, and the alert offers only a close button.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import android.view.LayoutInflater
import com.calberio.core.databinding.AlertDialogWithAnimHeaderBinding
import com.calberio.design.ui.Paul
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment

internal class UnlockVehicleErrorAlert(
    private val fragment: NavigationFragment,
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        // The view is inflated with no parent and is not attached, because its root is handed to
        // the builder as the custom view.
        val binding = AlertDialogWithAnimHeaderBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null,
            false)
        // The error animation view is added into the header container before the title and body
        // are set.
        binding.animation.addView(Paul.error(fragment.requireContext()))
        binding.title.setText(R.string.maas_generic_error_alert_title)
        binding.body.text = fragment.requireContext().getString(R.string.maas_generic_error_alert_body)
        builder.setCustomView(binding.root)

        // The negative button is the only way out, and its listener just dismisses the dialog.
        builder.negativeButton(R.string.book_successfull_close, UnlockVehicleErrorDismissListener)
    }

}
