/*
 * Lists the current journey in a RecyclerView whose delegation adapter gets a new set of delegates
 * with each view. Each journey from the shared view model rebuilds every item through
 * TimelineAdapterItemFactory and clears timelineStates first. timelineStates holds the expanded
 * flags by position, and several delegates and holders read and write it. The view model's
 * timeline commands scroll the list or refresh one step after its real-time schedules come in.
 * Footer callbacks open the dialer, show a fare dialog, or remove the feedback question from the
 * list.
 */
package com.`is`.android.views.roadmapv2.timeline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapV2TimelineFragmentBinding
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.step.ExtendedInfoStep
import com.`is`.android.domain.trip.results.step.RideSharingCheckInAndOutStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.domain.trip.results.step.ViaStep
import com.`is`.android.views.roadmapv2.RoadMapViewModel
import com.`is`.android.views.roadmapv2.timeline.model.base.TimelineAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.factory.TimelineAdapterItemFactory
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineAccessibilityAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineFeedbackAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineArrivalAdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.other.TimelineDepartureAdapterItem
import com.`is`.android.views.roadmapv2.timeline.view.footers.accessibility.TimelineFooterAccessibilityHolder
import com.`is`.android.views.roadmapv2.timeline.view.footers.feedback.TimelineFooterFeedbackHolder
import com.`is`.android.views.roadmapv2.timeline.view.header.TimelineAvoidDisruptionAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.header.TimelineCreateAdAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.header.TimelineExternalAdAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.arrival.TimelineArrivalViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.basic.TimelineBasicStepViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.departure.TimelineDepartureViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.extendedinfo.TimelineExtendedInfoStepViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.ridesharing.TimelineRideSharingInAndOutStepViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.via.TimelineViaStepViewHolder
import com.ncapdevi.fragnav.NavigationFragment
import androidx.appcompat.app.AlertDialog
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.domain.trip.results.step.KickScooterStationStep
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelineCo2AdapterItem
import com.`is`.android.views.roadmapv2.timeline.model.footer.TimelinePriceAdapterItem
import com.`is`.android.views.roadmapv2.timeline.view.footers.co2.TimelineFooterCo2Holder
import com.`is`.android.views.roadmapv2.timeline.view.footers.price.TimelineFooterPriceHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.bikepark.TimelineBikeParkAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.bikesharingstation.TimelineBikeSharingStationAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.carrental.TimelineCarRentalStepAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.freefloatingvehicle.TimelineFreeFloatingVehicleStepAdapter
import com.`is`.android.views.roadmapv2.timeline.view.steps.kickscooterstation.TimelineKickScooterStationStepViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.parking.TimelineParkingStepAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.publictransport.TimelinePublicTransportStepViewHolder
import com.`is`.android.views.roadmapv2.timeline.view.steps.ridesharing.TimelineRideSharingStepAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.securebikepark.TimelineSecureBikeParkAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.vtc.TimelineVtcStepAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.ridehailing.TimelineRideHailingStepAdapterDelegate
import com.`is`.android.views.roadmapv2.timeline.view.steps.tod.TimelineTODStepAdapterDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The road map's list: the current journey's headers, departure, steps, arrival and footers, one
 * adapter delegate a kind of item. The road map shows it under its map.
 */
class RoadMapV2TimelineFragment : NavigationFragment() {

    private val viewModel: RoadMapViewModel by sharedViewModel()
    /**
     * One instance for the fragment's life, handed to delegates and holders, so expanded states
     * outlive recycled view holders; its keys are positions, which is why showJourney clears it.
     */
    private val timelineStates = TimelineStates()
    private val appNetworkManager: AppNetworkManager by inject()
    private var binding: RoadmapV2TimelineFragmentBinding? = null
    /**
     * Set in onCreateView, before onViewCreated starts the observers that read it.
     */
    private lateinit var adapter: ListDelegationAdapter<List<TimelineAdapterItem>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RoadmapV2TimelineFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // The delegates take requireActivity() and this fragment, so the adapter can only be built
        // once the fragment is attached and creating its view.
        adapter = ListDelegationAdapter(createDelegates())
        // An empty list rather than none, so commands and removeFeedback, which search
        // adapter.items, work before the first journey arrives.
        adapter.items = emptyList()
        binding.roadMapFragmentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.roadMapFragmentRecyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null journey is skipped, and the list keeps the last journey shown.
        viewModel.getCurrentJourney().observe(viewLifecycleOwner) { journey -> journey?.let { showJourney(it) } }
        viewModel.timelineCommands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is RoadMapViewModel.TimelineCommand.ScrollToAdapterPos ->
                    binding?.roadMapFragmentRecyclerView?.smoothScrollToPosition(command.adapterPos)
                is RoadMapViewModel.TimelineCommand.UpdateStepWithRealTime -> {
                    // Writes the schedules into the step's own departure stop, which is the same
                    // object held in the list, so rebinding it shows them; without a response the
                    // stop gets an empty list.
                    command.step.from?.schedules = command.journeySchedulesResponse?.schedules.orEmpty()
                    // Found by equality; a step no longer in the list, for example after a change
                    // of journey, is ignored. A match at position 4 rebinds only row 4.
                    val position = adapter.items.indexOf(command.step)
                    if (position >= 0) adapter.notifyItemChanged(position)
                }
                // A null command does nothing.
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The items of [journey], the expanded states of the previous journey forgotten. */
    private fun showJourney(journey: Journey) {
        val context = context ?: return
        // Without this, the new journey would inherit the old flags by position: a step expanded
        // at position 3 would open whatever item the new journey puts at 3.
        timelineStates.clear()
        // The factory also receives the trip parameter and whether the Route feature is on.
        adapter.items = TimelineAdapterItemFactory().getAdapterItems(
            journey,
            viewModel.getTripParameter(),
            context,
            context.hasFeature(Feature.Route),
        )
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    fun smoothScrollToTop() {
        binding?.roadMapFragmentRecyclerView?.smoothScrollToPosition(0)
    }

    /** The first delegate whose type matches an item binds it, so the plain step comes last. */
    private fun createDelegates() = AdapterDelegatesManager<List<TimelineAdapterItem>>().apply {
        // Headers come first in the list, but their place here only matters where two delegates
        // could match the same item.
        addDelegate(TimelineExternalAdAdapterDelegate())
        addDelegate(TimelineCreateAdAdapterDelegate(viewModel))
        addDelegate(TimelineAvoidDisruptionAdapterDelegate(viewModel))
        // The departure holder binds nothing; its layout is shown as inflated.
        addDelegate(itemDelegate<TimelineDepartureAdapterItem, TimelineDepartureViewHolder>(::TimelineDepartureViewHolder) { _, _ -> })
        // An arrival without a last step stays unbound.
        addDelegate(itemDelegate<TimelineArrivalAdapterItem, TimelineArrivalViewHolder>(::TimelineArrivalViewHolder) { item, holder ->
            item.lastStep?.let { holder.bindItem(it) }
        })
        addDelegate(TimelineStandAdapterDelegate(requireActivity(), viewModel))
        addDelegate(TimelineParkingStepAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(TimelineBikeParkAdapterDelegate(this@RoadMapV2TimelineFragment))
        addDelegate(TimelineSecureBikeParkAdapterDelegate(this@RoadMapV2TimelineFragment))
        addDelegate(TimelineBikeSharingStationAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(TimelineCarRentalStepAdapterDelegate(this@RoadMapV2TimelineFragment, timelineStates, viewModel))
        addDelegate(TimelineFreeFloatingVehicleStepAdapter(this@RoadMapV2TimelineFragment, timelineStates, viewModel))
        addDelegate(TimelineRideSharingStepAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(TimelineVtcStepAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(TimelineRideHailingStepAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(TimelineTODStepAdapterDelegate(this@RoadMapV2TimelineFragment, viewModel))
        addDelegate(itemDelegate<KickScooterStationStep, TimelineKickScooterStationStepViewHolder>({ TimelineKickScooterStationStepViewHolder(it, appNetworkManager) }) { step, holder ->
            holder.bindItem(step, this@RoadMapV2TimelineFragment, viewModel)
        })
        // The public transport holder is given the activity, which is null while the fragment is
        // detached.
        addDelegate(itemDelegate<PTStep, TimelinePublicTransportStepViewHolder>({ TimelinePublicTransportStepViewHolder(it) }) { step, holder ->
            holder.bind(activity, this@RoadMapV2TimelineFragment, step, timelineStates, viewModel, appNetworkManager, viewModel.sdkTagManager)
        })
        addDelegate(itemDelegate<ViaStep, TimelineViaStepViewHolder>(::TimelineViaStepViewHolder) { step, holder ->
            holder.bindView(this@RoadMapV2TimelineFragment, step)
        })
        addDelegate(itemDelegate<RideSharingCheckInAndOutStep, TimelineRideSharingInAndOutStepViewHolder>(::TimelineRideSharingInAndOutStepViewHolder) { step, holder ->
            holder.bindItem(step)
        })
        addDelegate(itemDelegate<ExtendedInfoStep, TimelineExtendedInfoStepViewHolder>(::TimelineExtendedInfoStepViewHolder) { step, holder ->
            holder.bind(step, timelineStates, viewModel)
        })
        // Matches every Step, so it must follow every delegate for a Step subtype or it would bind
        // those steps as plain ones; the footers below are not steps and are unaffected.
        addDelegate(itemDelegate<Step, TimelineBasicStepViewHolder>(::TimelineBasicStepViewHolder) { step, holder ->
            holder.bindItem(step, timelineStates, viewModel)
        })
        // The footer's phone action calls dialAccessibilityPhone.
        addDelegate(itemDelegate<TimelineAccessibilityAdapterItem, TimelineFooterAccessibilityHolder>({ parent ->
            TimelineFooterAccessibilityHolder(parent) { dialAccessibilityPhone() }
        }) { item, holder -> holder.bindItem(item.showBus) })
        // Tapping a fare's info opens a dialog with its title and description, whose only button
        // closes it.
        addDelegate(itemDelegate<TimelinePriceAdapterItem, TimelineFooterPriceHolder>({ parent ->
            TimelineFooterPriceHolder(parent) { info ->
                AlertDialog.Builder(requireContext()).setTitle(info.title).setMessage(info.description).setPositiveButton(android.R.string.ok, null).show()
            }
        }) { item, holder ->
            holder.bind(timelineStates, viewModel, item.farezone, item.pricing, item.fareInformations, viewModel.sdkTagManager, this@RoadMapV2TimelineFragment)
        })
        addDelegate(itemDelegate<TimelineCo2AdapterItem, TimelineFooterCo2Holder>(::TimelineFooterCo2Holder) { item, holder ->
            val co2 = item.co2.toDoubleOrNull()?.toInt() ?: 0
            val carCo2 = item.carco2?.toDoubleOrNull()?.toInt() ?: 0
            // The last value is what the trip saves over a car: carCo2 350 and co2 120 give 230,
            // and a missing car value gives 0 - 120 = -120.
            holder.bind(timelineStates, viewModel, co2, carCo2, carCo2 - co2, viewModel.sdkTagManager)
        })
        addDelegate(itemDelegate<TimelineFeedbackAdapterItem, TimelineFooterFeedbackHolder>({ parent ->
            // Either answer takes the question away.
            TimelineFooterFeedbackHolder(parent, ::removeFeedback, ::removeFeedback)
        }) { _, _ -> })
    }

    private fun dialAccessibilityPhone() {
        // With an empty resource the tap does nothing. Otherwise ACTION_DIAL opens the dialer with
        // the number filled in, and the user still has to place the call.
        val phone = getString(R.string.roadmap_footer_accessibility_info_phone_raw)
        if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    private fun removeFeedback() {
        // Only the first feedback item is removed. A second answer finds none and does nothing.
        val position = adapter.items.indexOfFirst { it is TimelineFeedbackAdapterItem }
        if (position >= 0) {
            // The adapter gets a new list without that item, and only that row's removal is
            // notified, so it is animated instead of redrawing the whole list.
            adapter.items = adapter.items.filterIndexed { index, _ -> index != position }
            adapter.notifyItemRemoved(position)
        }
    }

    private inline fun <reified I : TimelineAdapterItem, VH : RecyclerView.ViewHolder> itemDelegate(
        crossinline create: (ViewGroup) -> VH,
        crossinline bind: (I, VH) -> Unit,
    ) = object : AbsListItemAdapterDelegate<I, TimelineAdapterItem, VH>() {
        override fun isForViewType(item: TimelineAdapterItem, items: List<TimelineAdapterItem>, position: Int) = item is I
        override fun onCreateViewHolder(parent: ViewGroup): VH = create(parent)
        // Payloads are ignored, so a partial change rebinds the whole row.
        override fun onBindViewHolder(item: I, holder: VH, payloads: List<Any>) = bind(item, holder)
    }

    companion object {
        /** A child of the road map: the road map's screen, not this list, drives the navigation bars. */
        fun newInstance() = RoadMapV2TimelineFragment().apply { setNavigationEventsEnabled(false) }
    }
}
