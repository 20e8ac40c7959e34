/*
 * Binds a Park entry to its row by assigning the model to the binding's data variable, leaving
 * view updates to the layout's expressions.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkBinding

internal object ParkBinder : (Park, AroundMeBottomSheetItemParkBinding, List<Any>) -> Unit {
    override fun invoke(
        item: Park,
        binding: AroundMeBottomSheetItemParkBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            // Payloads are ignored; each call sets the whole item.
            data = item
        }
    }
}
