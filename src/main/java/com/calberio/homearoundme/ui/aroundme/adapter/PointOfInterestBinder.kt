/*
 * Binds a PointOfInterest entry to its row by handing the model to the binding's data variable,
 * which the layout reads to fill its views.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfInterest
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfInterestBinding

internal object PointOfInterestBinder : (PointOfInterest, AroundMeBottomSheetItemPointOfInterestBinding, List<Any>) -> Unit {
    override fun invoke(
        item: PointOfInterest,
        binding: AroundMeBottomSheetItemPointOfInterestBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            // Payloads are not consulted, so every call rebinds the full item.
            data = item
        }
    }
}
