/*
 * Binds a CarSharingStation to its row by assigning it to the binding's data variable. The
 * trailing list argument is never read.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCarSharingStationBinding

internal object CarSharingStationBinder : (CarSharingStation, AroundMeBottomSheetItemCarSharingStationBinding, List<Any>) -> Unit by { item, binding, _ ->
    binding.data = item
}
