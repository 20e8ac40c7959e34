/*
 * Binds a PointOfSale entry to its row by assigning the model to the binding's data variable, so
 * the layout's expressions render it.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfSale
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfSaleBinding

internal object PointOfSaleBinder : (PointOfSale, AroundMeBottomSheetItemPointOfSaleBinding, List<Any>) -> Unit {
    override fun invoke(
        item: PointOfSale,
        binding: AroundMeBottomSheetItemPointOfSaleBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            // Payloads are ignored; each call rebinds the whole item.
            data = item
        }
    }
}
