/*
 * Shows a traffic-info screen with two boards, current and future disruptions, each backed by its
 * own adapter. Only one board is attached to the RecyclerView at a time, chosen by the view
 * model's mode. The view model's current and future lists fill the adapters, and the error and
 * loading streams switch between the list, an error panel and an empty-state message. Line clicks
 * open the line detail screen directly. Subnetwork clicks are forwarded to the view model, and the
 * subnetwork disruptions screen opens when goToSubnetworkDisruptions emits.
 */
package com.`is`.android.views.disruptions.boards

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.calberio.core.util.CoreDataFragment
import com.calberio.sdk.result.EventObserver
import com.calberio.sdktagmanager.events.XitiEvents
import com.`is`.android.R
import com.`is`.android.components.itemdecoration.VerticalSpaceItemDecoration
import com.`is`.android.databinding.DisruptionsBoardsFragmentBinding
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.gone
import com.`is`.android.sharedextensions.visible
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.disruptions.linedisruptionsv2.DisruptionsV2Activity
import com.`is`.android.views.disruptions.states.DisruptionsStatesAdapter
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesBusDisruptionAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesFavLineDisruptionsAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesLinesErrorAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesLinesFlowAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesSectionAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesSubNetworkDisruptionAdapterDelegate
import com.`is`.android.views.disruptions.states.adapterdelegates.DisruptionsStatesSubNetworkSectionAdapterDelegate
import com.`is`.android.views.disruptions.states.model.DisruptionsStatesAdapterInterface
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the click listener for two kinds of rows; createBoardAdapter passes this fragment to the
 * lines-flow and subnetwork-disruption delegates.
 */
class DisruptionsBoardsFragment :
    CoreDataFragment<DisruptionsBoardsFragmentBinding, DisruptionsBoardsViewModel>(
        R.layout.disruptions_boards_fragment,
        isScrollableView = true,
        titleId = R.string.bottom_bar_item_info_traffic
    ), DisruptionsStatesLinesFlowAdapterDelegate.OnLineClickListener,
    DisruptionsStatesSubNetworkDisruptionAdapterDelegate.OnSubNetworkClickListener {

    /**
     * Holds the current board's rows. It is kept alongside futuresAdapter so that switching boards
     * does not lose the other board's rows. As a lateinit, it throws if read before onViewCreated
     * assigns it.
     */
    private lateinit var currentsAdapter: DisruptionsStatesAdapter

    /**
     * Holds the future board's rows, assigned in onViewCreated together with currentsAdapter.
     */
    private lateinit var futuresAdapter: DisruptionsStatesAdapter

    companion object {
        /**
         * Argument key that newInstance writes and the viewModel delegate reads back.
         */
        const val INTENT_TYPE = "type"

        /**
         * Stores the type as a string rather than as the type itself, so the view model receives
         * the result of type.toString().
         */
        fun newInstance(type: DisruptionsType): Fragment =
            DisruptionsBoardsFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_TYPE, type.toString())
                }
            }
    }

    /**
     * Koin builds the view model with the type string. requireArguments throws if the fragment was
     * not created with arguments, as newInstance creates it.
     */
    override val viewModel: DisruptionsBoardsViewModel by viewModel {
        parametersOf(
            requireArguments().getString(
                INTENT_TYPE
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are built only while an activity is attached. If none is attached they
        // stay unassigned, and the first read below throws.
        activity?.let {
            currentsAdapter = createBoardAdapter(it)
            futuresAdapter = createBoardAdapter(it)
        }

        // The starting board follows the mode held by the view model. The index passed is 0 for
        // CURRENT and 1 for FUTURE, together with the matching view.
        when (viewModel.currentDisruptionsMode) {
            DisruptionsMode.CURRENT -> {
                binding.recyclerView.adapter = currentsAdapter
                viewModel.changeDisruptionsMode(0, binding.current)
            }
            DisruptionsMode.FUTURE -> {
                binding.recyclerView.adapter = futuresAdapter
                viewModel.changeDisruptionsMode(1, binding.future)
            }
        }

        // Adds a gap of 8 dp, converted to pixels, between list items.
        binding.recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                view.context.dp2px(
                    8
                )
            )
        )
        // A pull-to-refresh and the error panel's refresh button trigger the same reload.
        binding.refreshLayout.setOnRefreshListener { viewModel.getDisruptions() }

        binding.refreshButton.setOnClickListener {
            viewModel.getDisruptions()
        }
        // Sends the welcome tracking event each time the view is created.
        viewModel.sdkTagManager.track(XitiEvents.TRAFIC_INFO_WELCOME_NOW.value) { }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so both adapters are in place before the first load is
        // requested.
        viewModel.getDisruptions()
    }

    /**
     * This is an extension on the view model, so selectedMode, currentsList and the other streams
     * below are its members.
     */
    override fun DisruptionsBoardsViewModel.registerUI() {
        selectedMode.observe(viewLifecycleOwner, EventObserver { mode ->
            binding.recyclerView.adapter =
                when (mode) {
                    // Besides swapping the adapter, each branch decides which panel shows for the
                    // newly selected board.
                    DisruptionsMode.CURRENT -> {
                        // With no rows, the empty-state text shows, unless the error image, text
                        // and refresh button left by the last error are still showing.
                        if (currentsAdapter.items.isNotEmpty()) {
                            binding.recyclerView.visible(true)
                            binding.errorImage.gone(true)
                            binding.errorTextView.gone(true)
                            binding.refreshButton.gone(true)
                        } else if (binding.errorImage.visibility != View.VISIBLE) {
                            displayEmptyView(R.string.no_disruption_present)
                        }
                        currentsAdapter
                    }
                    DisruptionsMode.FUTURE -> {
                        // Follows the same rule as the current board, using the future-specific
                        // empty text.
                        if (futuresAdapter.items.isNotEmpty()) {
                            binding.recyclerView.visible(true)
                            binding.errorImage.gone(true)
                            binding.errorTextView.gone(true)
                            binding.refreshButton.gone(true)
                        } else if (binding.errorImage.visibility != View.VISIBLE) {
                            displayEmptyView(R.string.no_disruption_future)
                        }
                        futuresAdapter
                    }
                }
        })

        // Replaces the whole list and redraws every row. The panels change only when this board is
        // the visible one, so an update to the hidden board leaves the screen as it is.
        currentsList.observe(viewLifecycleOwner, {
            currentsAdapter.items = it
            currentsAdapter.notifyDataSetChanged()

            if (currentDisruptionsMode == DisruptionsMode.CURRENT) {
                if (it.isEmpty()) displayEmptyView(R.string.no_disruption_present) else binding.recyclerView.visible(true)
            }
        })

        // Mirrors the currentsList observer, for the future board.
        futuresList.observe(viewLifecycleOwner, {
            futuresAdapter.items = it
            futuresAdapter.notifyDataSetChanged()

            if (currentDisruptionsMode == DisruptionsMode.FUTURE) {
                if (it.isEmpty()) displayEmptyView(R.string.no_disruption_future) else binding.recyclerView.visible(true)
            }
        })

        // Receives a drawable resource and a text container. It empties both adapters, so a later
        // board switch finds no rows and keeps the error panel showing because the error image is
        // still visible.
        onError.observe(viewLifecycleOwner, EventObserver { (drawable, textContainer) ->
            currentsAdapter.items = emptyList()
            futuresAdapter.items = emptyList()

            binding.errorImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    drawable
                )
            )
            // The text container resolves its string against the fragment's context.
            binding.errorTextView.text = textContainer.getString(requireContext())
            binding.recyclerView.gone(true)
            binding.errorImage.visible(true)
            binding.errorTextView.visible(true)
            binding.refreshButton.visible(true)
        })
        // The spinner follows the loading flag. When loading starts, the error panel is hidden, so
        // a board switch during or after loading shows the empty text instead of a stale error.
        onLoading.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.isRefreshing = it

            if (it) {
                binding.errorImage.gone(true)
                binding.errorTextView.gone(true)
                binding.refreshButton.gone(true)
            }
        })

        // Opens the subnetwork screen with a flag saying whether the current board is open,
        // followed by the pair's second and then first item. Nothing opens if the fragment has no
        // context.
        goToSubnetworkDisruptions.observe(viewLifecycleOwner, EventObserver {
            context?.let { context ->
                DisruptionsV2Activity.launchActivity(
                    context,
                    viewModel.currentDisruptionsMode == DisruptionsMode.CURRENT,
                    it.second,
                    it.first
                )
            }
        })
    }

    /**
     * This fragment must sit in MainCalbeRio; the cast throws otherwise. The open board decides
     * the flag that is passed in.
     */
    override fun onBoardLineClicked(line: Line) {
        // This fragment must sit in MainCalbeRio; the cast throws otherwise. The open board
        // decides the flag passed in.
        LineDetailTabFragment.showFragment(
            (activity as MainCalbeRio),
            line,
            null,
            2,
            viewModel.currentDisruptionsMode == DisruptionsMode.CURRENT
        )
        tagLine(line)
    }

    private fun tagLine(line: Line) = viewModel.sdkTagManager.track { }

    /**
     * Only forwards the id; the screen itself opens from the goToSubnetworkDisruptions observer.
     */
    override fun onSubNetworkClicked(subNetworkId: String) {
        viewModel.onSubNetworkClicked(subNetworkId)
    }

    /**
     * Reuses the error text view for the empty message and hides the error image. The hidden image
     * is what the selectedMode observer checks to tell an empty board apart from an error.
     */
    private fun displayEmptyView(@StringRes textId: Int) {
        binding.recyclerView.gone(true)
        binding.errorImage.gone(true)
        binding.errorTextView.text = getString(textId)
        binding.errorTextView.visible(true)
        binding.refreshButton.gone(true)
    }

    /**
     * Each call builds a new delegate manager, so the two boards share no delegate instances. Each
     * adapter starts with an empty list, which the list observers replace.
     */
    private fun createBoardAdapter(activity: FragmentActivity) =
        DisruptionsStatesAdapter(
            AdapterDelegatesManager<List<DisruptionsStatesAdapterInterface>>().apply {
                addDelegate(DisruptionsStatesSubNetworkSectionAdapterDelegate(activity))
                addDelegate(DisruptionsStatesSubNetworkDisruptionAdapterDelegate(activity, this@DisruptionsBoardsFragment))
                addDelegate(DisruptionsStatesLinesErrorAdapterDelegate(layoutInflater))
                addDelegate(DisruptionsStatesBusDisruptionAdapterDelegate(activity))
                addDelegate(DisruptionsStatesSectionAdapterDelegate(layoutInflater))
                addDelegate(DisruptionsStatesLinesFlowAdapterDelegate(layoutInflater, this@DisruptionsBoardsFragment))
                addDelegate(DisruptionsStatesFavLineDisruptionsAdapterDelegate(activity))
            },
            arrayListOf()
        )
}
