/*
 * Builds the alert shown after a vehicle unlock succeeds. A custom layout with a success
 * animation, title and body replaces the builder's own title and message. It offers two ways out:
 * the close button pops the navigation stack to its root, and the positive button opens the
 * booking identified by bookingId under the action's brand.
 */
package com.`is`.android.data.action

import android.content.DialogInterface
import android.view.LayoutInflater
import com.calberio.core.databinding.AlertDialogWithAnimHeaderBinding
import com.calberio.design.ui.Paul
import com.calberio.model.core.data.action.Action
import com.`is`.android.R
import com.`is`.android.sharedextensions.AlertBuilder
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavigationFragment

internal class UnlockVehicleSuccessAlert(
    private val fragment: NavigationFragment,
    private val navController: NavController,
    private val repository: MaasActionRepository,
    private val bookingId: String,
    private val action: Action.Maas.UsageWebservice
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        // The view is inflated without a parent, since its root is given to the builder as the
        // custom view.
        val binding = AlertDialogWithAnimHeaderBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null,
            false)
        binding.animation.addView(Paul.success(fragment.requireContext()))
        binding.title.setText(R.string.maas_booking_validated_title)
        binding.body.text = fragment.requireContext().getString(R.string.maas_booking_validated_body)
        builder.setCustomView(binding.root)

        builder.negativeButton(R.string.book_successfull_close, UnlockVehicleCloseListener(navController))
        // The booking listener needs the repository and action because it navigates through the
        // MaaS repository using the action's brand id.
        builder.positiveButton(R.string.maas_book_successfull_redirect_booking,
            UnlockVehicleBookingListener(repository,
                navController,
                bookingId,
                action))
    }
}
