/*
 * Builds the RecyclerView adapter for the around-me list, which shows one row layout for each kind
 * of ListItem. Every delegate picks its items with an `is` check on one model type, inflates that
 * row's view binding, fills it and wires the click. Most delegates fill the row by setting the
 * binding's data variable. The category row, the secure bike park row, the free floating row and
 * the construction area row are filled in code instead. Several pieces are shared: one
 * LayoutInflater, one nested category adapter for all category rows, and the caller's
 * RecycledViewPool for the nested line lists in stop rows.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.adapters.AdapterBuilder
import com.calberio.core.util.adapters.AdapterDelegateBuilder
import com.calberio.core.util.adapters.AdapterDelegateDataBuilder
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.category.CategoryItem
import com.calberio.homearoundme.data.model.aroundme.list.footer.FooterItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.list.proximity.FreeFloatingVehicle
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfInterest
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfSale
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingAd
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.SecureBikePark
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ConstructionArea
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeParkBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeRentalAgencyBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeSharingStationBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCarSharingStationBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCategoryRecyclerViewBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemChargingStationBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemFreeFloatingBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemKickscooterStationBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopAreaBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopPointBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemMoreInfosBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkAndRideBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfInterestBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfSaleBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingAdBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingParkBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingStationBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemSecureBikeParkBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneDisruptionBinding
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneTodBinding
import com.calberio.model.core.data.layouts.ProximityFilters

/**
 * Returns an AsyncListDifferDelegationAdapter, so the caller hands it new lists through its items
 * property and the differ works out which rows changed. onCategoryClicked is passed only to the
 * nested category adapter. onItemClicked reaches every other row's click listener and the nested
 * line adapters of stop rows. viewPool is used only by the two stop delegates.
 */
fun aroundMeAdapter(
    context: Context,
    onCategoryClicked: (category: ProximityFilters.Category?) -> Unit,
    onItemClicked: (item: ListItem) -> Unit,
    viewPool: RecyclerView.RecycledViewPool
): AsyncListDifferDelegationAdapter<ListItem> {
    // This single inflater, built from the given context, is used both for the nested category
    // adapter and by build() below, so all rows inflate with the same context.
    val inflater = LayoutInflater.from(context)

    // Delegates from AdapterDelegateDataBuilder, which fill rows through binding.data, are added
    // with withDataView. Delegates from AdapterDelegateBuilder, which fill rows in code or not at
    // all, are added with withView. A new ListItem subtype shows nothing unless a delegate whose
    // `is` check accepts it is added here.
    return AdapterBuilder<ListItem>().apply {
        // AroundMeDiffCallback decides which old and new items count as the same row and whether
        // their content changed, so only those rows are rebound after a new list is set.
        diffCallback(AroundMeDiffCallback)
        // The nested category adapter is built once per call of aroundMeAdapter. Every
        // CategoryItem row bound by this adapter therefore shares that one instance and its items.
        withView(categoryDelegate(aroundMeCategoryAdapter(inflater, onCategoryClicked)))
        withDataView(bikeDelegate(onItemClicked))
        withDataView(bikeRentalAgencyDelegate(onItemClicked))
        withView(secureBikePark(onItemClicked))
        withDataView(bikeSharingDelegate(onItemClicked))
        withDataView(kickscooterStationDelegate(onItemClicked))
        withDataView(carSharingDelegateV2(onItemClicked))
        // The same viewPool goes to both stop delegates, so line views from a point row and an
        // area row come from one pool.
        withDataView(lineStopPointDelegate(onItemClicked, viewPool))
        withDataView(stopAreaDelegate(onItemClicked, viewPool))
        // Registered with withView because this footer row has no data variable and no layout
        // step.
        withView(moreInfoDelegate(onItemClicked))
        withDataView(parkAndRideDelegate(onItemClicked))
        withDataView(parkDelegate(onItemClicked))
        withDataView(chargingStationDelegate(onItemClicked))
        withDataView(pointOfSaleDelegate(onItemClicked))
        withView(freeFloatingDelegate(onItemClicked))
        withDataView(rideSharingStationDelegate(onItemClicked))
        withDataView(rideSharingParkDelegate(onItemClicked))
        withDataView(rideSharingAdDelegate(onItemClicked))
        withDataView(todZoneDelegate(onItemClicked))
        withView(constructionAreaDelegate(onItemClicked))
        // build(inflater) runs only after the apply block, so every delegate must be registered
        // inside the block to be part of the adapter.
        withDataView(pointOfInterestDelegate(onItemClicked))
    }.build(inflater)
}

/**
 * Shows the category chips as a horizontal or nested list inside a single row. The row holds no
 * data binding of its own; it only hosts categoryAdapter.
 */
private fun categoryDelegate(categoryAdapter: AsyncListDifferDelegationAdapter<CategoryItem.Mode>) =
    AdapterDelegateBuilder<CategoryItem, ListItem, AroundMeBottomSheetItemCategoryRecyclerViewBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemCategoryRecyclerViewBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is CategoryItem }
        // Every bind replaces the shared adapter's items with item.items, so the differ of the
        // nested adapter updates the chips in place.
        bindLayout { item, binding, _ ->
            categoryAdapter.items = item.items
            binding.categoryRecyclerView.apply {
                // The adapter is attached only when the recycler has none. The fixed-size and
                // nested-scrolling settings therefore run once per inflated row, and rebinding a
                // recycled row keeps the adapter already attached.
                if (adapter == null) {
                    adapter = categoryAdapter
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }
            }
        }
        // Left empty on purpose: the row itself has no click listener, and category taps arrive
        // through onCategoryClicked inside the nested adapter.
        bindEvents { _, _ -> }
    }

/**
 * Typical data delegate: inflate the row binding without attaching it to the parent, accept only
 * BikePark, set the data variable so the layout's expressions render it, and forward card clicks.
 */
private fun bikeDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<BikePark, ListItem, AroundMeBottomSheetItemBikeParkBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemBikeParkBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is BikePark }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        // item is a function called inside the listener, so the row's item is read when the click
        // happens rather than when the listener is set.
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

private fun bikeRentalAgencyDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<BikeRentalAgency, ListItem, AroundMeBottomSheetItemBikeRentalAgencyBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemBikeRentalAgencyBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is BikeRentalAgency }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Unlike the data delegates, this one is registered with withView and does not set binding.data.
 */
private fun secureBikePark(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateBuilder<SecureBikePark, ListItem, AroundMeBottomSheetItemSecureBikeParkBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemSecureBikeParkBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is SecureBikePark }
        // Only cardView is clickable; the click passes the row's current item to onItemClicked,
        // just as in the data delegates.
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
        // Here bindLayout is declared after bindEvents. This row has no data variable:
        // SecureBikeParkBinder fills its views.
        bindLayout { item, binding, _ ->
            SecureBikeParkBinder(item, binding, emptyList())
        }
    }

/**
 * Same steps as bikeDelegate, for BikeSharingStation rows.
 */
private fun bikeSharingDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<BikeSharingStation, ListItem, AroundMeBottomSheetItemBikeSharingStationBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemBikeSharingStationBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is BikeSharingStation }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

private fun kickscooterStationDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<KickScooterStation, ListItem, AroundMeBottomSheetItemKickscooterStationBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemKickscooterStationBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is KickScooterStation }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Registered with withDataView, like the other delegates that fill the row through binding.data.
 */
private fun carSharingDelegateV2(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<CarSharingStation, ListItem, AroundMeBottomSheetItemCarSharingStationBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemCarSharingStationBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is CarSharingStation }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same data-binding steps as bikeDelegate, for Park rows. ParkAndRide has its own delegate and
 * binding below.
 */
private fun parkDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<Park, ListItem, AroundMeBottomSheetItemParkBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemParkBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is Park }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

private fun chargingStationDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<ChargingStation, ListItem, AroundMeBottomSheetItemChargingStationBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemChargingStationBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is ChargingStation }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

private fun parkAndRideDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<ParkAndRide, ListItem, AroundMeBottomSheetItemParkAndRideBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemParkAndRideBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is ParkAndRide }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same steps as bikeDelegate, for PointOfSale rows.
 */
private fun pointOfSaleDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<PointOfSale, ListItem, AroundMeBottomSheetItemPointOfSaleBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemPointOfSaleBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is PointOfSale }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same steps as bikeDelegate, for PointOfInterest rows; it is the last delegate registered in
 * aroundMeAdapter.
 */
private fun pointOfInterestDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<PointOfInterest, ListItem, AroundMeBottomSheetItemPointOfInterestBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemPointOfInterestBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is PointOfInterest }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Stop rows hold a nested RecyclerView of lines. The row content comes from binding.data, while
 * the icon and the nested list are set in code on each bind.
 */
private fun lineStopPointDelegate(
    onClickListener: (item: ListItem) -> Unit,
    viewPool: RecyclerView.RecycledViewPool
) = AdapterDelegateDataBuilder<ClusteredLineStopPoint, ListItem, AroundMeBottomSheetItemLineStopPointBinding>().apply {
    bindBinding { inflater, parent -> AroundMeBottomSheetItemLineStopPointBinding.inflate(inflater, parent, false) }
    whenViewMatches { item -> item is ClusteredLineStopPoint }
    bindLayout { item, binding, _ ->
        binding.data = item
        // The icon is set in code from item.mode on every bind, so a recycled row never keeps the
        // icon of the stop it showed before.
        binding.icon.setDrawableFor(item.mode)
        // A new line adapter is created on every bind and replaces whatever adapter the recycler
        // held. It gets onClickListener and the item, so taps inside the line list report through
        // the same callback as the card.
        val lineAdapter = linesAdapter(binding.root.context, onClickListener, item)
        binding.linesRecycler.apply {
            // The shared pool lets line views that left one stop row be reused by the nested list
            // of another stop row, instead of each nested list inflating its own.
            setRecycledViewPool(viewPool)
            adapter = lineAdapter
        }
        // Items are set after the adapter is attached. Only filteredLines is shown, not every
        // line of the stop.
        lineAdapter.items = item.filteredLines
    }
    bindEvents { item, binding ->
        binding.cardView.setOnClickListener { onClickListener(item()) }
    }
}

/**
 * Same steps as lineStopPointDelegate, for StopArea rows, with the same icon, nested line adapter
 * and filteredLines handling. A change to one of the two delegates probably applies to the other
 * as well.
 */
private fun stopAreaDelegate(
    onClickListener: (item: ListItem) -> Unit,
    viewPool: RecyclerView.RecycledViewPool
) = AdapterDelegateDataBuilder<StopArea, ListItem, AroundMeBottomSheetItemLineStopAreaBinding>().apply {
    bindBinding { inflater, parent -> AroundMeBottomSheetItemLineStopAreaBinding.inflate(inflater, parent, false) }
    whenViewMatches { item -> item is StopArea }
    bindLayout { item, binding, _ ->
        binding.data = item
        // Set in code on every bind for the same reason as in lineStopPointDelegate: recycled rows
        // must not keep an old icon.
        binding.icon.setDrawableFor(item.mode)
        val lineAdapter = linesAdapter(binding.root.context, onClickListener, item)
        binding.linesRecycler.apply {
            // The shared pool is set again on each bind, before the new adapter is attached, as in
            // the line stop point row.
            setRecycledViewPool(viewPool)
            adapter = lineAdapter
        }
        // As in lineStopPointDelegate, only filteredLines is shown, and it is set after the
        // adapter is attached.
        lineAdapter.items = item.filteredLines
    }
    bindEvents { item, binding ->
        binding.cardView.setOnClickListener { onClickListener(item()) }
    }
}

/**
 * Registered with withView. FreeFloatingBinder fills the views from the item and binding, with an
 * empty list as its third argument, instead of a data variable.
 */
private fun freeFloatingDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateBuilder<FreeFloatingVehicle, ListItem, AroundMeBottomSheetItemFreeFloatingBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemFreeFloatingBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is FreeFloatingVehicle }
        bindLayout { item, binding, _ ->
            FreeFloatingBinder(item, binding, emptyList())
        }
        // The card click forwards the row's item to onItemClicked, read at click time like every
        // other row.
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same data-binding steps as bikeDelegate, for RideSharingStation rows.
 */
private fun rideSharingStationDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<RideSharingStation, ListItem, AroundMeBottomSheetItemRideSharingStationBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemRideSharingStationBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is RideSharingStation }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same data-binding steps as bikeDelegate, for RideSharingPark rows.
 */
private fun rideSharingParkDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<RideSharingPark, ListItem, AroundMeBottomSheetItemRideSharingParkBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemRideSharingParkBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is RideSharingPark }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Footer row with no bindLayout, so its content comes only from the inflated layout and is the
 * same for every FooterItem.Info.
 */
private fun moreInfoDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateBuilder<FooterItem.Info, ListItem, AroundMeBottomSheetItemMoreInfosBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemMoreInfosBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is FooterItem.Info }
        // Here the listener is on openMap, not on a cardView, so only that view forwards the
        // footer item to onItemClicked.
        bindEvents { item, binding ->
            binding.openMap.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same data-binding steps as bikeDelegate, for RideSharingAd rows.
 */
private fun rideSharingAdDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<RideSharingAd, ListItem, AroundMeBottomSheetItemRideSharingAdBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemRideSharingAdBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is RideSharingAd }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Same data-binding steps as bikeDelegate, for TodZone rows. Here the `is` check is declared
 * before bindBinding; every other delegate declares bindBinding first.
 */
private fun todZoneDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateDataBuilder<TodZone, ListItem, AroundMeBottomSheetItemZoneTodBinding>().apply {
        whenViewMatches { item -> item is TodZone }
        bindBinding { inflater, parent -> AroundMeBottomSheetItemZoneTodBinding.inflate(inflater, parent, false) }
        bindLayout { item, binding, _ ->
            binding.data = item
        }
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }

/**
 * Registered with withView. ConstructionAreaBinder fills the views from the item and binding, with
 * an empty list as its third argument, in place of a data variable.
 */
private fun constructionAreaDelegate(onClickListener: (item: ListItem) -> Unit) =
    AdapterDelegateBuilder<ConstructionArea, ListItem, AroundMeBottomSheetItemZoneDisruptionBinding>().apply {
        bindBinding { inflater, parent -> AroundMeBottomSheetItemZoneDisruptionBinding.inflate(inflater, parent, false) }
        whenViewMatches { item -> item is ConstructionArea }
        bindLayout { item, binding, _ ->
            ConstructionAreaBinder(item, binding, emptyList())
        }
        // Clicks on cardView forward the construction area item to onItemClicked, like the other
        // zone row.
        bindEvents { item, binding ->
            binding.cardView.setOnClickListener { onClickListener(item()) }
        }
    }
