/*
 * Binds a TodZone row by assigning the item to the binding's data variable; display is left to the
 * layout and payloads are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneTodBinding

internal object TodZoneBinder :
    (TodZone, AroundMeBottomSheetItemZoneTodBinding, List<Any>) -> Unit {

    override fun invoke(
        item: TodZone,
        binding: AroundMeBottomSheetItemZoneTodBinding,
        payloads: List<Any>
    ) {
        binding.data = item
    }

}
