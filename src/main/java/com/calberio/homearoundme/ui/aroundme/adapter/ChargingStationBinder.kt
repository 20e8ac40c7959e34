/*
 * Fills a charging station row by handing the item to the data-bound layout, then tinting the
 * station count text; payloads are not read, so each call rebinds the whole row.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemChargingStationBinding
import com.`is`.android.sharedextensions.getCompatColor

internal object ChargingStationBinder : (ChargingStation, AroundMeBottomSheetItemChargingStationBinding, List<Any>) -> Unit {
    override fun invoke(
        item: ChargingStation,
        binding: AroundMeBottomSheetItemChargingStationBinding,
        payloads: List<Any>
    ) {
        binding.data = item

        // A count of exactly 0 turns the text red; any other value turns it green.
        binding.nbStation.setTextColor(
            binding.root.context.getCompatColor(
                if (item.nbStations == 0) R.color.real_time_red else R.color.real_time_green
            )
        )
    }
}
