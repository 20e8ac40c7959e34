/*
 * Binds a RideSharingPark row by handing the whole item to the layout's data variable, so the
 * layout's own expressions decide what is shown and payloads are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingParkBinding

internal object RideSharingParkBinder :
    (RideSharingPark, AroundMeBottomSheetItemRideSharingParkBinding, List<Any>) -> Unit {

    override fun invoke(
        item: RideSharingPark,
        binding: AroundMeBottomSheetItemRideSharingParkBinding,
        payloads: List<Any>
    ) {
        binding.data = item
    }

}
