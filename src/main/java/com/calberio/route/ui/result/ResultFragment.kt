/*
 * Shows the journeys found for one itinerary kind and keeps them in step with the parent trip
 * search. The binding lives from onCreateView to onDestroyView, and every observer is tied to the
 * view's lifecycle. The view model's list, loading flag, error and metadata feed the list, the
 * refresh spinner, the error views and the parent screen. The parent's journey request flows back
 * into the view model. A chosen journey is wrapped as JSON and handed to the road map.
 */
package com.calberio.route.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.Feature
import com.calberio.model.core.data.layouts.RouteTabs.Itinerary
import com.calberio.route.databinding.ResultFragmentBinding
import com.calberio.route.ui.RouteFragment
import com.calberio.sdk.result.observeEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The journeys of one itinerary kind (a tab of the trip search): searched again each time the
 * request of the trip search changes; a journey opens in the road map.
 */
class ResultFragment : Fragment() {

    /**
     * Read lazily because the arguments exist only after newInstance has set them; the cast fails
     * if the fragment was made without them.
     */
    private val itinerary by lazy { requireArguments().getSerializable(ITINERARY) as Itinerary }

    /**
     * The itinerary is given to the view model's factory, so each tab gets a view model built for
     * its own kind.
     */
    val viewModel: ResultViewModel by viewModel { parametersOf(itinerary) }

    /**
     * Null when the fragment is not hosted in a RouteFragment, and every use below is then
     * skipped.
     */
    private val route get() = parentFragment as? RouteFragment

    private var binding: ResultFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ResultFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without wiring anything if the binding is already gone.
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // A tapped journey's id goes to the view model, which answers through startRoadMap below.
        val adapter = resultAdapter(requireContext()) { viewModel.seeRoadMap(it.id) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshButton.setOnClickListener { viewModel.refreshJourneys() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshJourneys() }

        viewModel.list.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.errorEvent.observe(viewLifecycleOwner) { (image, text) ->
            binding.errorImage.setImageResource(image)
            binding.errorTextView.text = text.getString(requireContext())
        }
        // Each tab reports its earliest time to the parent, which shows it on that tab.
        viewModel.tabMinTime.observe(viewLifecycleOwner) { (tab, time) -> route?.showTabTime(tab, time) }
        viewModel.journeyMetadata.observe(viewLifecycleOwner) { metadata ->
            metadata?.let { route?.viewModel?.onJourneyDataLoaded(it.previousArrivalDate, it.nextStartDate) }
        }
        // The single journey is wrapped as an object whose "journeys" array holds it, and the road
        // map opens at index 0.
        viewModel.startRoadMap.observeEvent(viewLifecycleOwner) { item ->
            val journeys = JsonObject().apply { add("journeys", JsonArray().apply { add(Gson().toJsonTree(item.journey)) }) }
            (route as NavigationFragment?)?.let {
                Feature.RoadMap.startRoadMap(it.findNavController(), journeys.toString(), 0, item.itineraryType)
            }
        }
        // Only requests with both an origin and a destination start a search; half-filled requests
        // are ignored.
        route?.viewModel?.journeyRequestLiveData?.observe(viewLifecycleOwner) { request ->
            if (request?.from != null && request.to != null) viewModel.setParams(request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy until its next
        // onCreateView.
        binding = null
    }

    companion object {
        private const val ITINERARY = "com.calberio.route.ui.result.ResultFragment.itinerary"

        fun newInstance(itinerary: Itinerary) = ResultFragment().apply { arguments = bundleOf(ITINERARY to itinerary) }
    }
}
