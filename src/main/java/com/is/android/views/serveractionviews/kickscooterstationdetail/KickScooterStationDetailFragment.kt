/*
 * Shows a pull-to-refresh list of kick scooter station items and opens a commercial brand item
 * detail screen when a row is tapped. The item id from the fragment arguments goes to the view
 * model when it is created. The view model's list and loading LiveData then drive the adapter and
 * the refresh spinner, and a swipe asks it to reload the stations.
 */
package com.`is`.android.views.serveractionviews.kickscooterstationdetail

import android.os.Bundle
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreDataFragment
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.model.core.data.serveractionsviews.kickscooterstationdetail.KickScooterStationItem
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.R
import com.`is`.android.databinding.KickscooterStationDetailFragmentBinding
import com.`is`.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class KickScooterStationDetailFragment :
    CoreDataFragment<KickscooterStationDetailFragmentBinding, KickScooterStationDetailViewModel>(R.layout.kickscooter_station_detail_fragment) {

    override val viewModel: KickScooterStationDetailViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle, and a bundle without
        // this key passes null to the view model.
        parametersOf(requireArguments().getString(INTENT_PROXIMITY_ITEM_ID))
    }

    /**
     * Uses the capitalized kick scooter mode label when the view model has no brand name.
     */
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(
        title = viewModel.brandName ?: getString(R.string.mode_kickscooter).capitalize()
    )

    private var kickScooterAdapterStation: AsyncListDifferDelegationAdapter<KickScooterStationItem> by autoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tapped item's stationId and id, with the kick scooter vehicle context, select the
        // detail screen to open.
        kickScooterAdapterStation = view.context.kickScooterStationAdapter {
            viewModel.sdkTagManager.track { }
            findNavController().navigate(
                CommercialBrandItemDetailFragment.newInstance(
                    it.stationId, it.id, ItemDetailContext.Place.Vehicle.KICK_SCOOTER
                )
            )
        }
        binding.recyclerView.adapter = kickScooterAdapterStation
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getKickScooterStations()
        }
    }

    override fun KickScooterStationDetailViewModel.registerUI() {
        list.observe(viewLifecycleOwner) {
            // setItems lets the async differ work out which rows changed instead of rebinding the
            // whole list.
            kickScooterAdapterStation.setItems(it)
        }
        loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
    }

    companion object {
        internal const val INTENT_PROXIMITY_ITEM_ID: String = "intent-proximity-item-id"
    }
}
