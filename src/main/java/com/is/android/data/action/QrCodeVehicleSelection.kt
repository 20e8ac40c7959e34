/*
 * Takes the vehicles found for a QR code and starts usage of the first one, or shows an unlock
 * failure alert when the list is empty. The vehicle's brandId becomes the provider id of a primary
 * UsageWebservice action, and that action's click handling receives the success block.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action
import com.calberio.model.maas.data.QrCodeVehicle
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.NavigationFragment

internal class QrCodeVehicleSelection(
    private val fragment: NavigationFragment,
    private val successBlock: suspend () -> Unit
) : suspend (List<QrCodeVehicle>) -> Unit {
    override suspend fun invoke(vehicles: List<QrCodeVehicle>) {
        // Only the first vehicle found for the QR code is booked
        val vehicle = vehicles.firstOrNull() ?: run {
            fragment.activity?.alert(null) {
                titleResource = R.string.maas_unlock_failure_title
                message = "No vehicle found"
                negativeButton(R.string.close) { it.dismiss() }
            }?.show()
            // Returning here stops the booking whenever the list is empty, even when the fragment
            // has no activity to show the alert.
            return
        }
        val providerId = vehicle.brandId
        val vehicleId = vehicle.id
        // Arguments go in this order: type, true, 0, vehicle id, then provider id. The click event
        // runs against this fragment with a null second argument.
        Action.Maas.UsageWebservice(Action.Type.PRIMARY, true, 0, vehicleId, providerId)
            .onClickEventFromType(fragment, null, successBlock = successBlock)
    }
}
