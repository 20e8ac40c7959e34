/*
 * Fills a ride-sharing ad row: it sets the data variable, then writes the title, description and
 * icon directly from code.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calberio.core.data.transport.getCapitalizedModeName
import com.calberio.core.data.transport.getDrawableCircle
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingAd
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingAdBinding
import com.calberio.model.core.data.transport.Modes

internal object RideSharingAdBinder : (RideSharingAd, AroundMeBottomSheetItemRideSharingAdBinding, List<Any>) -> Unit {
    override fun invoke(
        item: RideSharingAd,
        binding: AroundMeBottomSheetItemRideSharingAdBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            // The data variable is set as well, but the three views below are assigned explicitly
            // on every call, whatever payloads hold.
            data = item
            title.text = item.name
            // The description never comes from the item; it is always the capitalized ride-sharing
            // mode name, read from the icon's resources.
            description.text = Modes.RIDESHARING.getCapitalizedModeName(icon.context.resources)
            // Glide loads imageUrl into the icon with a circle crop and automatic disk caching,
            // and shows the ride-sharing circle drawable if loading fails.
            Glide.with(icon.context).load(item.imageUrl)
                .error(Modes.RIDESHARING.getDrawableCircle(icon.context))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .apply(RequestOptions.circleCropTransform())
                .into(icon)
        }
    }
}
