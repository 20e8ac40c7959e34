/*
 * Binds a ParkAndRide entry to its row by assigning the whole model to the generated binding's
 * data variable, so the layout's own expressions fill the views.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkAndRideBinding

internal object ParkAndRideBinder : (ParkAndRide, AroundMeBottomSheetItemParkAndRideBinding, List<Any>) -> Unit {
    override fun invoke(
        item: ParkAndRide,
        binding: AroundMeBottomSheetItemParkAndRideBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            // Payloads are never read, so every call rebinds the full item.
            data = item
        }
    }
}
