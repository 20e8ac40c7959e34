/*
 * Extension functions that bind the home list's rows. Each runs on an adapter-delegate holder
 * whose item and binding belong to the row being bound. The first group wraps the holder in that
 * row's binder and runs the binder at once with an empty payload list, so every bind redraws the
 * whole row. The rest set views directly: the alert icon and spoken label, a click listener, the
 * live-state visibility and the card options that shape each card's container.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.applyOptionsToView
import com.calberio.model.core.data.network.AppNetwork
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.`is`.android.databinding.HomeBottomSheetItemActiveTripsBinding
import com.`is`.android.databinding.HomeBottomSheetItemDisruptionsBinding
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteBinding
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteLineBinding
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteScheduleBinding
import com.`is`.android.databinding.HomeBottomSheetItemGuidingRoadmapBinding
import com.`is`.android.databinding.HomeBottomSheetItemHeaderBinding
import com.`is`.android.databinding.HomeBottomSheetItemInfoBinding
import com.`is`.android.databinding.HomeBottomSheetItemJourneyBinding
import com.`is`.android.databinding.HomeBottomSheetItemNetworkPlansShortcutBinding
import com.`is`.android.databinding.HomeBottomSheetItemProposedTripsBinding
import com.`is`.android.databinding.HomeBottomSheetItemRecentBinding
import com.`is`.android.databinding.HomeBottomSheetItemUnsetFavoriteBinding
import com.`is`.android.databinding.HomeBottomSheetItemUserJourneyTodBinding

// The bind steps of the home list's rows: each hands its holder to the row's binder.

internal fun AdapterDelegateViewBindingViewHolder<HomeItem.Header, HomeBottomSheetItemHeaderBinding>.bindHeader() =
    HeaderDelegateBinder(this)(emptyList())

/**
 * As for the header: a new binder on every bind, and no payloads.
 */
internal fun AdapterDelegateViewBindingViewHolder<Info, HomeBottomSheetItemInfoBinding>.bindInfo() =
    InfoDelegateBinder(this)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<DisruptionHomeItem, HomeBottomSheetItemDisruptionsBinding>.bindDisruption() =
    DisruptionBinder(this)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<Favorite, HomeBottomSheetItemFavoriteBinding>.bindFavorite() =
    FavoriteBinder(this)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<UnsetFavorite, HomeBottomSheetItemUnsetFavoriteBinding>.bindUnsetFavorite() =
    UnsetFavoriteBinder(this)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<Recent, HomeBottomSheetItemRecentBinding>.bindRecent() =
    RecentBinder(this)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<FavoriteLine, HomeBottomSheetItemFavoriteLineBinding>.bindFavoriteLine() =
    FavoriteLineBinder(this)(emptyList())

/**
 * The listener is passed on to the binder for the row's taps.
 */
internal fun AdapterDelegateViewBindingViewHolder<ProposedTrip, HomeBottomSheetItemProposedTripsBinding>.bindProposedTrips(
    listener: HomeItemInteraction
) = ProposedTripsDelegateBinder(this, listener)(emptyList())

internal fun AdapterDelegateViewBindingViewHolder<FavoriteSchedule, HomeBottomSheetItemFavoriteScheduleBinding>.bindFavoriteSchedule(
    inflater: LayoutInflater
) = FavoriteScheduleDelegateBinder(this, inflater)(emptyList())

/** A saved journey: its alert icon shows while a disruption touches it. */
internal fun AdapterDelegateViewBindingViewHolder<Journey, HomeBottomSheetItemJourneyBinding>.bindJourney(
    operators: Map<String, AppNetwork.Operator>
) {
    // This is set on every bind because holders are reused, so a row whose journey lost its alert
    // hides the icon again.
    binding.ivJourneyAlertDisruption.isVisible = item.hasAlertDisruption
    // Joins the name, from, to and description with commas, skipping null or blank parts: name
    // "Work", from null, to "Station" and a blank description give "Work, Station".
    binding.itemContainer.contentDescription = listOf(item.name, item.from, item.to, item.description)
        .filterNot { it.isNullOrBlank() }.joinToString(", ")
    item.cardOptions?.applyOptionsToView(binding.itemContainer)
}

internal fun AdapterDelegateViewBindingViewHolder<GuidingRoadMapJourney, HomeBottomSheetItemGuidingRoadmapBinding>.bindGuiding() {
    item.cardOptions?.applyOptionsToView(binding.itemContainer)
}

/** The week's ride-sharing journeys: a tap opens the first one. */
internal fun AdapterDelegateViewBindingViewHolder<ActiveWeek, HomeBottomSheetItemActiveTripsBinding>.bindActiveTrips(
    listener: HomeItemInteraction
) {
    // item is read when the tap happens, so the tap uses the week last bound to the holder; an
    // empty week does nothing.
    binding.root.setOnClickListener { item.journeys.firstOrNull()?.let(listener::onActiveTripItemClick) }
}

/** An on-demand trip: its live part shows once the trip's live service has a value, for as long as [owner] lives. */
internal fun AdapterDelegateViewBindingViewHolder<UserJourneyTod, HomeBottomSheetItemUserJourneyTodBinding>.bindUserJourneyTod(
    owner: LifecycleOwner
) {
    // Holds this bind's item, because the holder's item changes when the row is recycled.
    val bound = item
    // Sets the visibility at once from the current value, so the row is right before the observer
    // first fires.
    binding.liveLayout.root.isVisible = bound.liveService.value != null
    // Each bind adds an observer tied to owner's lifecycle, not the row's. The identity check
    // stops an observer left from an earlier bind from changing a row that now shows another trip.
    bound.liveService.observe(owner) { live -> if (item === bound) binding.liveLayout.root.isVisible = live != null }
    // Card options go on the user-journey item view rather than on a container.
    bound.cardOptions?.applyOptionsToView(binding.userJourneyItem)
}

internal fun AdapterDelegateViewBindingViewHolder<NetworkMapsShortcut, HomeBottomSheetItemNetworkPlansShortcutBinding>.bindNetworkPlansShortcut() {
    item.cardOptions?.applyOptionsToView(binding.itemContainer)
}
