/*
 * Builds the cancellation failure alert. It inflates a layout with an animated header, adds an
 * error animation to it, and sets the title and body from string resources. The layout becomes the
 * builder's custom view, with a close button that dismisses the dialog.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import android.view.LayoutInflater
import com.calberio.core.databinding.AlertDialogWithAnimHeaderBinding
import com.calberio.design.ui.Paul
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavigationFragment

class CancelErrorDialog(
        private val fragment: NavigationFragment
) : (AlertBuilder<out DialogInterface>) -> Unit {

    @Suppress("StringFormatMatches")
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        with(builder) {
            // Inflating with a null parent and false leaves the view unattached, so the builder
            // can take it as its custom view.
            val binding = AlertDialogWithAnimHeaderBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false)
            with(binding) {
                animation.addView(Paul.error(fragment.requireContext()))
                title.setText(R.string.maas_cancel_booking_error_title)
                body.text = fragment.requireContext().getString(R.string.maas_cancel_booking_error_body)
                setCustomView(binding.root)
                positiveButton(R.string.maas_cancel_booking_error_close, CancelErrorDialogClose)
            }
        }
    }
}
