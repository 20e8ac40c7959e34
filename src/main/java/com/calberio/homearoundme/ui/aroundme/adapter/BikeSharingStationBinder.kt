/*
 * Binds a BikeSharingStation to its row by assigning it to the binding's data variable. The
 * trailing list argument is never read.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeSharingStation
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeSharingStationBinding

internal object BikeSharingStationBinder : (BikeSharingStation, AroundMeBottomSheetItemBikeSharingStationBinding, List<Any>) -> Unit by { item, binding, _ ->
    binding.data = item
}
