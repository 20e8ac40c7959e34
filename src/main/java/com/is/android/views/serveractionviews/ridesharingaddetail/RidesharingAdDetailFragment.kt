/*
 * Shows ridesharing ads in a RecyclerView, with a header view from the view model placed above the
 * toolbar's pager. onCreateView inflates the binding. onViewCreated builds the adapter, whose item
 * click runs that ad's primary action. registerUI reads that adapter, so it relies on
 * onViewCreated having set it first.
 */
package com.`is`.android.views.serveractionviews.ridesharingaddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreFragment
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem
import com.calberio.sdk.result.EventObserver
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.R
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.databinding.MaasRidesharingAdsFragmentBinding
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class RidesharingAdDetailFragment : CoreFragment<MaasRidesharingAdsFragmentBinding, RidesharingAdDetailViewModel>() {

    private var adapter by autoClearedValue<AsyncListDifferDelegationAdapter<RidesharingAdItem>>()

    override val viewModel: RidesharingAdDetailViewModel by viewModel()

    /**
     * One shared instance: the title set in hasToolbar and the header view set in registerUI both
     * live on it, and updateNavComponent receives it.
     */
    private val toolbarOptions = ToolbarOptions()

    override fun hasToolbar(): ToolbarOptions = toolbarOptions.apply {
        title = getString(R.string.maas_ridesharing_search_result_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inside also, binding still means the fragment's property, because the local val is not
        // in scope within its own initializer.
        val binding = MaasRidesharingAdsFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicking an ad triggers its primary action, if it has one
        adapter = ridesharingAdsAdapter(view.context) { item ->
            item.actions.firstOrNull { it.type == Action.Type.PRIMARY }?.let {
                // An ad with no PRIMARY action ignores the click.
                it.onClickEventFromType(this, MixPanelViewContext.FORM_DETAIL)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun RidesharingAdDetailViewModel.registerUI() {
        val layoutInflater = LayoutInflater.from(requireContext())

        // Each emitted header view replaces abovePagerView, and the navigation toolbar is redrawn
        // with the updated options.
        getHeaderView(layoutInflater, lifecycleScope).observe(viewLifecycleOwner, EventObserver {
            toolbarOptions.abovePagerView = it
            updateNavComponent(toolbarOptions)
        })

        // Starts the load; results reach the adapter through the list observer below, each
        // emission replacing the adapter's items.
        getRidesharingAds()
        list.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
