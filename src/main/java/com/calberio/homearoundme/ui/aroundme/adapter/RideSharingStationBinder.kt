/*
 * Binds a RideSharingStation row by assigning the item to the binding's data variable, leaving
 * field display to the layout; payloads are never read, so every call rebinds the whole item.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingStationBinding

internal object RideSharingStationBinder :
    (RideSharingStation, AroundMeBottomSheetItemRideSharingStationBinding, List<Any>) -> Unit {

    override fun invoke(
        item: RideSharingStation,
        binding: AroundMeBottomSheetItemRideSharingStationBinding,
        payloads: List<Any>
    ) {
        binding.data = item
    }

}
