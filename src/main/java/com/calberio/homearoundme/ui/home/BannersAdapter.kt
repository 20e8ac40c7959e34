/*
 * Builds the adapter of the home banners. Each banner is inflated into a card binding, its title
 * and description are set on each bind, and a tap on its dismiss control hands the banner to the
 * caller's callback. BannerDiff lets the async differ keep a card whose banner id stays and redraw
 * it only when the banner changed.
 */
package com.calberio.homearoundme.ui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateBuilder
import com.calberio.homearoundme.databinding.BannerCardItemBinding
import com.calberio.model.core.data.transport.Banner
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The home banners over the map: a card each, its title over its description, with its dismiss control. */
fun bannersAdapter(inflater: LayoutInflater, onDismissed: (Banner) -> Unit): AsyncListDifferDelegationAdapter<Banner> =
    AdapterBuilder<Banner>().diffCallback(BannerDiff).withView(
        AdapterDelegateBuilder<Banner, Banner, BannerCardItemBinding>().apply {
            bindBinding { layoutInflater, parent -> BannerCardItemBinding.inflate(layoutInflater, parent, false) }
            bindLayout { banner, binding, _ ->
                binding.bannerCardTitle.text = banner.title
                binding.bannerCardSubtitle.text = banner.description
            }
            // banner is a function here: calling it inside the listener gives the banner the card
            // shows at tap time, not the one it was first bound to.
            bindEvents { banner, binding -> binding.bannerCardDismiss.setOnClickListener { onDismissed(banner()) } }
        }
    ).build(inflater)

private object BannerDiff : DiffUtil.ItemCallback<Banner>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem
}
