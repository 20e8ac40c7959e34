/*
 * Builds the RecyclerView adapter for the home bottom sheet, with one adapter delegate per kind of
 * HomeItem. Each delegate inflates its view binding and attaches click listeners to the shared
 * HomeItemInteraction when a view holder is created. Its bind block then runs an item-specific
 * bind extension on every bind. homeAdapter combines these delegates with HomeItemDiffCallback
 * into an AsyncListDifferDelegationAdapter, which diffs each submitted list in the background
 * before dispatching changes. The operators map and the lifecycle owner only reach the journey and
 * user-journey delegates.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.feature.home.HomeItem
import com.calberio.core.feature.home.HomeItem.Header
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.plans.PlanInfo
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
import com.`is`.android.databinding.HomeBottomSheetItemProximityBinding
import com.`is`.android.databinding.HomeBottomSheetItemRecentBinding
import com.`is`.android.databinding.HomeBottomSheetItemSettingsBinding
import com.`is`.android.databinding.HomeBottomSheetItemUnsetFavoriteBinding
import com.`is`.android.databinding.HomeBottomSheetItemUserJourneyTodBinding

const val MAX_COUNT_TRAJETS = 3

/**
 * The delegates manager asks delegates in the order they are added and uses the first one that
 * accepts an item. Caller-supplied delegates therefore come after the header delegate but before
 * every built-in one, so they win for any item type they share with a later delegate.
 */
fun homeAdapter(
    interaction: HomeItemInteraction,
    viewLifecycleOwner: LifecycleOwner,
    operators: Map<String, AppNetwork.Operator>,
    delegates: List<AdapterDelegate<List<HomeItem>>>
): AsyncListDifferDelegationAdapter<HomeItem> {
    // The constructor takes delegates as a vararg, which is why the caller's list is converted to
    // an array and spread between the fixed entries.
    return AsyncListDifferDelegationAdapter(
        HomeItemDiffCallback,
        headerDelegate(),
        *delegates.toTypedArray(),
        infoDelegate(interaction),
        disruptionDelegate(interaction),
        journeyDelegate(operators, interaction),
        unsetFavoriteDelegate(interaction),
        favoriteDelegate(interaction),
        recentDelegate(interaction),
        proximityDelegate(interaction),
        guidingDelegate(interaction),
        favoriteLineDelegate(interaction),
        proposedTripsDelegate(interaction),
        favoriteScheduleDelegate(interaction),
        userJourneyTodDelegate(interaction, viewLifecycleOwner),
        activeTripsDelegate(interaction),
        networkPlansShortcutDelegate(interaction),
        settingsDelegate(interaction)
    )
}

/**
 * The header row has no click handling; it only renders through bindHeader.
 */
private fun headerDelegate(): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<Header, HomeItem, HomeBottomSheetItemHeaderBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The bind block runs on every bind, including for recycled holders, so bindHeader must
        // set all view state from the current item.
        bind { bindHeader() }
    }

private fun infoDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<Info, HomeItem, HomeBottomSheetItemInfoBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemInfoBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Listeners are attached once per view holder, in the initializer block. They read item
        // when the click happens, so they always act on the item currently bound, not the one
        // present when the holder was created.
        binding.itemContainer.setOnClickListener {
            listener.onInfoItemClick(item)
        }
        binding.more.setOnClickListener {
            listener.onInfoItemMenuClick(item)
        }

        bind { bindInfo() }
    }

/**
 * Only the whole container is clickable here; there is no menu button as in the info, favorite and
 * recent rows.
 */
private fun disruptionDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<DisruptionHomeItem, HomeItem, HomeBottomSheetItemDisruptionsBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemDisruptionsBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.itemContainer.setOnClickListener {
            listener.onDisruptionItemClick(item)
        }

        bind { bindDisruption() }
    }

private fun journeyDelegate(
    operators: Map<String, AppNetwork.Operator>,
    listener: HomeItemInteraction
): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<Journey, HomeItem, HomeBottomSheetItemJourneyBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemJourneyBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.apply {
            itemContainer.setOnClickListener {
                // The second argument is the disruption icon's visibility as set by the latest
                // bindJourney call. The click therefore reports whether the alert was showing on
                // screen, not a value recomputed from the item.
                listener.onJourneyItemClick(item, ivJourneyAlertDisruption.isVisible)
            }
            journeyOptions.setOnClickListener {
                listener.onJourneyItemMenuClick(item)
            }
        }

        // The operators map is captured when the adapter is built; a newer map only reaches these
        // rows if the adapter is rebuilt.
        bind { bindJourney(operators) }
    }

private fun favoriteDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<Favorite, HomeItem, HomeBottomSheetItemFavoriteBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemFavoriteBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.itemContainer.setOnClickListener {
            listener.onFavoriteItemClick(item)
        }
        binding.more.setOnClickListener {
            listener.onFavoriteItemMenuClick(item)
        }

        bind { bindFavorite() }
    }

private fun unsetFavoriteDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<UnsetFavorite, HomeItem, HomeBottomSheetItemUnsetFavoriteBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemUnsetFavoriteBinding.inflate(layoutInflater, parent, false) }
    ) {
        // An unset favorite only exposes the add button; taps elsewhere on the row are not
        // handled.
        binding.add.setOnClickListener {
            listener.onFavoriteItemAddClick(item)
        }

        bind { bindUnsetFavorite() }
    }

private fun recentDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<Recent, HomeItem, HomeBottomSheetItemRecentBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemRecentBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.itemContainer.setOnClickListener {
            listener.onRecentItemClick(item)
        }
        binding.more.setOnClickListener {
            listener.onRecentItemMenuClick(item)
        }

        bind { bindRecent() }
    }

private fun proximityDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<HomeProximity, HomeItem, HomeBottomSheetItemProximityBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemProximityBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Preference is read once when the view holder is created
        var showInaccessibleVehicles: Boolean? = null
        // The lookup falls back to false when the key has never been saved. The value is captured
        // by the bind lambda, so a preference change only affects holders created after it.
        if (showInaccessibleVehicles == null) {
            showInaccessibleVehicles = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_display_all_accessibilities", false)
        }
        binding.itemContainer.setOnClickListener {
            listener.onProximityItemClick(item)
        }
        bind { bindProximity(showInaccessibleVehicles) }
    }

private fun guidingDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<GuidingRoadMapJourney, HomeItem, HomeBottomSheetItemGuidingRoadmapBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemGuidingRoadmapBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.itemContainer.setOnClickListener {
            listener.onGuidingRoadMapItemClick(item)
        }
        bind { bindGuiding() }
    }

private fun favoriteLineDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<FavoriteLine, HomeItem, HomeBottomSheetItemFavoriteLineBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemFavoriteLineBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The click target is the root of the nested lineDisruptionView, not an outer item
        // container.
        binding.lineDisruptionView.root.setOnClickListener {
            listener.onFavoriteLineItemClick(item)
        }
        bind { bindFavoriteLine() }
    }

private fun proposedTripsDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<ProposedTrip, HomeItem, HomeBottomSheetItemProposedTripsBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemProposedTripsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The propose button is wired here, while bindProposedTrips also receives the listener so
        // it can route clicks from views it fills in during bind.
        binding.ButtonProposeTrip.setOnClickListener {
            listener.onCreateTripClick(item)
        }
        bind { bindProposedTrips(listener) }
    }

private fun activeTripsDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<ActiveWeek, HomeItem, HomeBottomSheetItemActiveTripsBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemActiveTripsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // No listeners are attached at creation; all interaction for this row is wired inside
        // bindActiveTrips using the listener.
        bind { bindActiveTrips(listener) }
    }

private fun favoriteScheduleDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<FavoriteSchedule, HomeItem, HomeBottomSheetItemFavoriteScheduleBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemFavoriteScheduleBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.lineDisruptionView.root.setOnClickListener {
            // The flag is true only when nextDeparture exists and hasResult() returns true; a null
            // nextDeparture yields false.
            listener.onFavoriteScheduleItemClick(item, item.nextDeparture?.hasResult() == true)
        }
        binding.lineDisruptionView.menu.setOnClickListener {
            listener.onFavoriteScheduleMenuItemClick(item)
        }
        // One inflater is created per view holder and reused on every bind, so
        // bindFavoriteSchedule does not fetch a new one for each item.
        val inflater = LayoutInflater.from(context)
        bind { bindFavoriteSchedule(inflater) }
    }

private fun userJourneyTodDelegate(
    listener: HomeItemInteraction,
    viewLifecycleOwner: LifecycleOwner
): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<UserJourneyTod, HomeItem, HomeBottomSheetItemUserJourneyTodBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemUserJourneyTodBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Two separate targets are wired: the whole journey item and the nested live layout. A tap
        // on the live container is handled by its own listener, not the outer one.
        binding.userJourneyItem.setOnClickListener {
            listener.onUserJourneyTodClick(item)
        }
        binding.liveLayout.itemContainer.setOnClickListener {
            listener.onUserJourneyLiveTodClick(item)
        }
        // Every holder of this type gets the same lifecycle owner that was passed to homeAdapter.
        bind { bindUserJourneyTod(viewLifecycleOwner) }
    }

private fun networkPlansShortcutDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<NetworkMapsShortcut, HomeItem, HomeBottomSheetItemNetworkPlansShortcutBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemNetworkPlansShortcutBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Each of the three buttons reports a fixed PlanInfo.Source and never reads item, so the
        // callback depends only on which button was pressed.
        binding.generalPlansButton.setOnClickListener {
            listener.onNetworkMapsShortcutItemClicked(PlanInfo.Source.SCHEMATIC)
        }
        binding.localPlansButton.setOnClickListener {
            listener.onNetworkMapsShortcutItemClicked(PlanInfo.Source.LOCAL)
        }
        binding.regionalPlansButton.setOnClickListener {
            listener.onNetworkMapsShortcutItemClicked(PlanInfo.Source.REGIONAL)
        }
        bind { bindNetworkPlansShortcut() }
    }

/**
 * This delegate has no bind block, so rebinding never changes the view; the row only exposes one
 * button.
 */
private fun settingsDelegate(listener: HomeItemInteraction): AdapterDelegate<List<HomeItem>> =
    adapterDelegateViewBinding<CardsSettings, HomeItem, HomeBottomSheetItemSettingsBinding>(
        { layoutInflater, parent -> HomeBottomSheetItemSettingsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The callback takes no item argument, so every settings row triggers the same action.
        binding.button.setOnClickListener {
            listener.onSettingsClicked()
        }
    }
