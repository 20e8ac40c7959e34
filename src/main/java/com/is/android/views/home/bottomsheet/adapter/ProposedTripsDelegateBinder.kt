/*
 * Binds one bottom-sheet row of proposed trips: it fills the binding with the item, pages up to
 * three of its ads in a ViewPager2 with neighbours peeking in, pairs a tab layout as page
 * indicator, and sets the row's vertical margins. The payload list passed to invoke is ignored, so
 * every call redoes the full setup.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemProposedTripsBinding
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.dp2pxFromRes

internal class ProposedTripsDelegateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ProposedTrip, HomeBottomSheetItemProposedTripsBinding>,
    private val listener: HomeItemInteraction
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        val context = holder.binding.root.context

        holder.binding.setData(holder.item)
        // A fresh adapter is built on each bind, so pages come from the current item.
        val proposedTripsAdapter = ridesharingTripAdapter(context, ProposedTripsAdapterCallback(listener))
        holder.binding.viewPager.adapter = proposedTripsAdapter
        // Fewer than three ads give that many pages, and no ads give none.
        proposedTripsAdapter.setItems(holder.item.ads.take(3))

        val pageTransformerOffsetPx = holder.context.dp2px(16)
        val pagesPeekPx = holder.context.dp2px(4)
        with(holder.binding.viewPager) {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPageTransformer { page: View, position: Float ->
                val viewPager = page.parent.parent as ViewPager2
                // Each page shifts by -(2*4+16) = -24 dp per position, so the page at position 1
                // moves 24 dp toward the current one and its edge shows.
                val offset = position * -(2 * pagesPeekPx + pageTransformerOffsetPx)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // Right-to-left layouts flip the sign so neighbours move the other way.
                    page.translationX = if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
                } else {
                    page.translationY = offset
                }
            }
        }

        // Tabs act only as page indicators, nothing to configure per tab. A binder is made for each
        // bind, so the row's mediator is kept on its tab layout, and the previous one is detached.
        (holder.binding.tabLayout.tag as? TabLayoutMediator)?.detach()
        holder.binding.tabLayout.tag = TabLayoutMediator(holder.binding.tabLayout, holder.binding.viewPager) { _, _ ->
        }.also { mediator -> mediator.attach() }

        // Setup layout spacing
        holder.context.dp2pxFromRes(R.dimen.home_bottom_sheet_margin_adapter_item).let { marginPx ->
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(0, marginPx, 0, marginPx)
        }
    }
}
