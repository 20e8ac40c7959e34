/*
 * Fills a free-floating vehicle row field by field rather than through a data variable. Autonomy
 * text and battery visibility come straight from the item, while icon, title, distance and
 * description go through the shared binding adapter helpers; payloads are ignored.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.core.data.transport.getFreeFloatingTypeNameRes
import com.calberio.homearoundme.data.model.aroundme.list.proximity.FreeFloatingVehicle
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemFreeFloatingBinding
import com.`is`.android.sharedextensions.visibleOrGone

internal object FreeFloatingBinder : (FreeFloatingVehicle, AroundMeBottomSheetItemFreeFloatingBinding, List<Any>) -> Unit {
    override fun invoke(item: FreeFloatingVehicle, binding: AroundMeBottomSheetItemFreeFloatingBinding, payloads: List<Any>) {
        binding.autonomy.text = item.getAutonomy()
        // The battery group is removed from layout (gone, not invisible) when autonomy cannot be
        // shown, though the autonomy text above is set either way.
        binding.batteryGroup.visibleOrGone(item.canShowAutonomy())

        AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(binding.icon, item.iconRes, item.colorRes, item.brand)
        // When the item has no name, its id is passed in its place.
        AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(binding.title, item.brand, item.name ?: item.id)
        AroundMeDataBindingAdapters.distance(binding.distance, item.distance)

        // Modes without a free-floating type name fall back to the mode name
        val freefloatingTypeNameRes = item.mode.getFreeFloatingTypeNameRes()
        if (freefloatingTypeNameRes != null){
            AroundMeDataBindingAdapters.typeName(binding.description, freefloatingTypeNameRes)
        } else{
            AroundMeDataBindingAdapters.modeName(binding.description, item.mode)
        }
    }
}
