/*
 * Fills one favourite-schedule card of the home bottom sheet from the holder's current item. It
 * passes the item's schedule data and the views of its line disruption layout to
 * FavoriteNextDeparturesV2GenericAdapterDelegate.bindFavoriteNextDeparture. It then sets the
 * card's vertical margins, and last it applies the item's card options, if there are any, to the
 * item container.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.core.feature.home.applyOptionsToView
import com.`is`.android.R
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteScheduleBinding
import com.`is`.android.sharedextensions.dp2pxFromRes
import com.`is`.android.views.schedules.favoritesv2.adapterdelegates.FavoriteNextDeparturesV2GenericAdapterDelegate

internal class FavoriteScheduleDelegateBinder(private val holder: AdapterDelegateViewBindingViewHolder<FavoriteSchedule, HomeBottomSheetItemFavoriteScheduleBinding>, private val inflater: LayoutInflater) : (List<Any>) -> Unit {

    /**
     * The list argument is never read, so every call rebinds the whole card from holder.item.
     */
    override fun invoke(it: List<Any>) {
        with(holder.binding.lineDisruptionView) {
            // Inside this nested with, a bare name is looked up first on holder.item and then on
            // lineDisruptionView, so this.favoriteSchedule is the item's property.
            with(holder.item) {
                FavoriteNextDeparturesV2GenericAdapterDelegate.bindFavoriteNextDeparture(
                    favoriteSchedule = this.favoriteSchedule,
                    nextDeparture = nextDeparture,
                    modeIconView = modeIconView,
                    lineInfoLayout = lineInfoLayout,
                    stopName = stopName,
                    toLabel = toLabel,
                    toName = toValue,
                    realtimeLayout = realtimeLayout,
                    favoriteStopArea = favoriteStopArea,
                    cityStopArea = cityStopArea,
                    scheduleGroup = showScheduleGroup,
                    menu = menu,
                    inflater = inflater
                )
            }
        }

        // Top and bottom get the same dimension in pixels, and left and right are reset to 0 on
        // every bind.
        holder.context.dp2pxFromRes(R.dimen.home_bottom_sheet_margin_adapter_item).let { marginPx ->
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(0, marginPx, 0, marginPx)
        }

        holder.item.cardOptions?.let {
            with(holder.binding) {
                it.applyOptionsToView(itemContainer)
            }
        }
    }
}
