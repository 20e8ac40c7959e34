/*
 * Fills a zone disruption row for a construction area: the item's title, a fixed construction
 * description, and a roadwork icon drawn in a circle of the roadblock color. Payloads are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import androidx.core.content.ContextCompat

import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ConstructionArea
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneDisruptionBinding

internal object ConstructionAreaBinder : (ConstructionArea, AroundMeBottomSheetItemZoneDisruptionBinding, List<Any>) -> Unit {
    override fun invoke(item: ConstructionArea, binding: AroundMeBottomSheetItemZoneDisruptionBinding, payloads: List<Any>) {
        val context = binding.icon.context
        binding.title.text = item.title
        binding.description.setText(R.string.aroundme_construction)
        binding.icon.setImageDrawable(getDrawableCircle(context, R.drawable.ic_roadwork, ContextCompat.getColor(context, R.color.around_me_roadblock_color)))
        // The distance is written as its value followed by " m", so a distance of 120 shows as
        // "120 m"; it is not reformatted here.
        binding.distance.text = "${item.distance} m"
    }
}
