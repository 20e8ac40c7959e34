/*
 * Fills a secure bike park row directly rather than through a data variable, setting the icon
 * styling, title, stand count and distance from the item on each call.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import androidx.core.view.isGone

import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.proximity.SecureBikePark
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemSecureBikeParkBinding

internal object SecureBikeParkBinder :
    (SecureBikePark, AroundMeBottomSheetItemSecureBikeParkBinding, List<Any>) -> Unit {
    override fun invoke(
        item: SecureBikePark,
        binding: AroundMeBottomSheetItemSecureBikeParkBinding,
        payloads: List<Any>
    ) {
        AroundMeDataBindingAdapters.applyColorAndBranding(binding.icon, item.iconRes, item.colorRes, item.brand)

        // Uses the brand name when a brand is present, otherwise the park's own name.
        binding.title.text = item.brand?.name ?: item.name
        // The count is passed both as the plural quantity and as the format argument, so the
        // chosen wording and the number shown stay in step.
        binding.secureBikeStands.text = binding.root.context.resources.getQuantityString(
            R.plurals.secure_bikes_secured_count,
            item.secureBikeStands,
            item.secureBikeStands
        )
        binding.distance.text = "${item.distance} m"
        // Hides the count line when it is zero or negative, so a park with 0 stands shows only
        // title and distance.
        binding.secureBikeStands.isGone = item.secureBikeStands <= 0
    }

}
