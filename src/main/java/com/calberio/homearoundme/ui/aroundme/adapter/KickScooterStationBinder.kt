/*
 * Binds a kick scooter station row only by handing the item to the data-bound layout, so every
 * shown field comes from the layout's own expressions; payloads are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemKickscooterStationBinding

internal object KickScooterStationBinder : (KickScooterStation, AroundMeBottomSheetItemKickscooterStationBinding, List<Any>) -> Unit {
    override fun invoke(
        item: KickScooterStation,
        binding: AroundMeBottomSheetItemKickscooterStationBinding,
        payloads: List<Any>
    ) {
        binding.data = item
    }
}
