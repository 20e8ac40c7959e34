/*
 * Builds the RecyclerView adapter for the rocket hub screen, where each item subtype is drawn by
 * its own view-binding delegate. The adapter diffs lists in the background with
 * RocketHubDiffCallback. Each delegate's outer block runs once per created view holder and sets up
 * click listeners, and its bind block runs on every bind and fills the views from the current
 * item. Horizontal rows hold a nested adapter that reuses the two card delegates.
 */
package com.`is`.android.views.rocket.ui

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.feature.rocket.CardItem
import com.calberio.core.feature.rocket.ClickableHeaderItem
import com.calberio.core.feature.rocket.DefaultItem
import com.calberio.core.feature.rocket.HeaderItem
import com.calberio.core.feature.rocket.HorizontalRecyclerItem
import com.calberio.core.feature.rocket.RocketHubItem
import com.`is`.android.R
import com.`is`.android.databinding.RocketCardAverageItemBinding
import com.`is`.android.databinding.RocketCardBigItemBinding
import com.`is`.android.databinding.RocketClickableHeaderItemBinding
import com.`is`.android.databinding.RocketDefaultItemBinding
import com.`is`.android.databinding.RocketHeaderItemBinding
import com.`is`.android.databinding.RocketHorizontalRecyclerItemBinding
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.getCompatColorList

/**
 * Every delegate except the header one forwards clicks to onClickListener with the bound item. The
 * caller feeds data to the returned adapter through its item-setting methods.
 */
fun rocketHubAdapter(
        onClickListener: (RocketHubItem) -> Unit,
        vararg customDelegates: AdapterDelegate<List<RocketHubItem>>
): AsyncListDifferDelegationAdapter<RocketHubItem> {
    // customDelegates are registered before the built-in ones, so the library tries them first
    // when choosing a delegate for an item.
    return AsyncListDifferDelegationAdapter(
            RocketHubDiffCallback,
            *customDelegates,
            headerDelegate(),
            clickableHeaderDelegate(onClickListener),
            defaultDelegate(onClickListener),
            cardAverageDelegate(onClickListener),
            cardBigDelegate(onClickListener),
            horizontalScrollDelegate(onClickListener)
    )
}

/**
 * Header rows only show an image and have no click handling.
 */
private fun headerDelegate() = adapterDelegateViewBinding<HeaderItem, RocketHubItem, RocketHeaderItemBinding>(
        { layoutInflater, root -> RocketHeaderItemBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.headerBackground.setImageResource(item.imageRes)
    }
}

private fun clickableHeaderDelegate(onClickListener: (RocketHubItem) -> Unit) =
        adapterDelegateViewBinding<ClickableHeaderItem, RocketHubItem, RocketClickableHeaderItemBinding>(
                { layoutInflater, root -> RocketClickableHeaderItemBinding.inflate(layoutInflater, root, false) }
        ) {
            // The listener reads item when the click happens, so it reports whichever item is
            // bound to the recycled holder at that moment.
            binding.moreInfoClickZone.setOnClickListener { onClickListener(item) }

            bind {
                binding.title.text = item.title
                binding.description.text = item.description
                // The description view is hidden when the description is null.
                binding.description.isVisible = item.description != null

                // Both branches set enabled and visible, because a recycled holder may still carry
                // the state of the previous item.
                if (item.action != null) {
                    binding.moreInfoClickZone.isEnabled = true
                    binding.moreInfoClickZone.isVisible = true
                } else {
                    binding.moreInfoClickZone.isEnabled = false
                    binding.moreInfoClickZone.isVisible = false
                }
            }
        }

/**
 * A plain row showing only a title, where the whole row is clickable.
 */
private fun defaultDelegate(onClickListener: (RocketHubItem) -> Unit) =
        adapterDelegateViewBinding<DefaultItem, RocketHubItem, RocketDefaultItemBinding>(
                { layoutInflater, root -> RocketDefaultItemBinding.inflate(layoutInflater, root, false) }
        ) {
            binding.rootView.setOnClickListener { onClickListener(item) }

            bind {
                binding.title.text = item.title
            }
        }

private fun cardAverageDelegate(onClickListener: (RocketHubItem) -> Unit) = adapterDelegateViewBinding<CardItem.Average, RocketHubItem, RocketCardAverageItemBinding>(
        { layoutInflater, root -> RocketCardAverageItemBinding.inflate(layoutInflater, root, false) }
) {
    binding.rootView.setOnClickListener { onClickListener(item) }

    // On a 1080 px wide screen the side is 1080 / 2.5 = 432 px, minus context.dp2px(7).
    val cardMarginSize = 7
    // Square card side: screen width divided by 2.5, minus the card margin
    val cardSize by lazy {
        // The lazy block runs once per view holder, on its first bind, so the display is queried
        // once per holder and not on every bind.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        (size.x / 2.5).toInt() - context.dp2px(cardMarginSize)
    }

    bind {
        // Width and height are set to the same value, which keeps the container square.
        binding.constraintContainer.layoutParams.apply {
            width = cardSize
            height = cardSize
        }

        binding.title.text = item.title.capitalize()

        binding.icon.setImageResource(item.iconRes)
        // The front icon is tinted white, while the two background copies keep their own colours.
        binding.icon.imageTintList = context.getCompatColorList(R.color.white)
        binding.iconBackground.setImageResource(item.iconRes)
        binding.iconDarkBackground.setImageResource(item.iconRes)

        val color = binding.rootView.context.getCompatColor(item.colorRes)
        // Outline shadow colours exist only on API 28 and up, so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.rootView.outlineAmbientShadowColor = color
            binding.rootView.outlineSpotShadowColor = color
        }
        binding.rootView.setCardBackgroundColor(color)
        binding.rootView.isClickable = item.action != null
        // Cards without an action are covered with white_alpha_50. Otherwise the background is
        // cleared, so a recycled card does not keep the cover.
        if (item.action == null) {
            binding.constraintContainer.setBackgroundResource(R.color.white_alpha_50)
        } else {
            binding.constraintContainer.background = null
        }
    }
}

/**
 * Binds the same way as the average card but does not resize the container, so its size comes from
 * the layout.
 */
private fun cardBigDelegate(onClickListener: (RocketHubItem) -> Unit) = adapterDelegateViewBinding<CardItem.Big, RocketHubItem, RocketCardBigItemBinding>(
        { layoutInflater, root -> RocketCardBigItemBinding.inflate(layoutInflater, root, false) }
) {
    binding.rootView.setOnClickListener { onClickListener(item) }

    bind {
        binding.title.text = item.title.capitalize()

        binding.icon.setImageResource(item.iconRes)
        binding.icon.imageTintList = context.getCompatColorList(R.color.white)
        binding.iconBackground.setImageResource(item.iconRes)
        binding.iconDarkBackground.setImageResource(item.iconRes)

        val color = binding.rootView.context.getCompatColor(item.colorRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.rootView.outlineAmbientShadowColor = color
            binding.rootView.outlineSpotShadowColor = color
        }
        binding.rootView.setCardBackgroundColor(color)
        binding.rootView.isClickable = item.action != null
        if (item.action == null) {
            binding.constraintContainer.setBackgroundResource(R.color.white_alpha_50)
        } else {
            binding.constraintContainer.background = null
        }
    }
}

private fun horizontalScrollDelegate(onClickListener: (RocketHubItem) -> Unit) = adapterDelegateViewBinding<HorizontalRecyclerItem, RocketHubItem, RocketHorizontalRecyclerItemBinding>(
        { layoutInflater, root -> RocketHorizontalRecyclerItemBinding.inflate(layoutInflater, root, false) }
) {
    // One nested adapter is made per outer view holder and reused across binds. setItems diffs the
    // new list against whatever that holder showed before.
    val adapter = horizontalCardsAdapter(onClickListener)
    bind {
        binding.rootView.adapter = adapter
        adapter.setItems(item.items)
    }
}

/**
 * Only CardItem.Average and CardItem.Big are registered here, so a horizontal row can only render
 * those two item types.
 */
private fun horizontalCardsAdapter(onClickListener: (RocketHubItem) -> Unit) = AsyncListDifferDelegationAdapter(
        RocketHubDiffCallback,
        cardAverageDelegate(onClickListener),
        cardBigDelegate(onClickListener)
)
