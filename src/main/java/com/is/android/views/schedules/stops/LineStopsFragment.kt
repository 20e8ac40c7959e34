/*
 * Shows a line's stops from LineRepository and opens next departures for a tapped one. load runs
 * once the view exists and again on pull or button, inside the view's lifecycle scope. It passes
 * the result through rowsOf before the adapter shows it. Taps go to onStopClick, which builds its
 * arguments with departuresOf. Subclasses override these three open methods and share
 * markedStopAreaId, which picks the bold row.
 */
package com.`is`.android.views.schedules.stops

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.place.Place
import com.calberio.repository.core.data.line.LineRepository
import com.`is`.android.R
import com.`is`.android.databinding.NextdeparturesFragmentBinding
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The stops of a line, one row a stop area (the given one in bold). A row opens the line's next
 * departures there. Pull or the refresh button asks the server again.
 */
open class LineStopsFragment : NavigationFragment() {

    /**
     * Read from the arguments on every access; with no argument, a new Line() is returned.
     */
    protected val line: Line get() = arguments?.getParcelable(ARG_LINE) ?: Line()
    private val lineRepository: LineRepository by inject()
    private var binding: NextdeparturesFragmentBinding? = null
    /**
     * Taps reach onStopClick, so an override in a subclass takes effect for the rows.
     */
    private val adapter = StopsAdapter { onStopClick(it) }

    /** The stop area whose row shows in bold. */
    protected var markedStopAreaId: String? = null
        set(value) {
            // Every row is rebound, because bold depends on this value and not on the list.
            field = value
            adapter.notifyDataSetChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as the argument's stop area; SchedulesStationsSelectionFragment changes it on
        // taps.
        markedStopAreaId = arguments?.getParcelable<StopArea>(ARG_STOP_AREA)?.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NextdeparturesFragmentBinding.inflate(inflater, container, false).also { binding = it }
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.refreshButton.setOnClickListener { load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun load() {
        // Without a line id, no request is sent and the no-connection message shows.
        val lineId = line.id ?: return showError()
        binding?.loadingSpinner?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is cancelled with the view. A successful result goes through rowsOf:
            // stop points p1 at A, p2 at B and p3 at A give p1 and p2, the first of each stop
            // area.
            when (val result = lineRepository.getLineStops(lineId)) {
                is Result.Success -> showStops(rowsOf(result.data))
                is Result.Error -> showError(result.localizedMessage)
            }
        }
    }

    /** The rows: one a stop area, in the line's order. */
    protected open fun rowsOf(stopPoints: List<Place.StopPoint>): List<Place.StopPoint> =
        stopPoints.distinctBy { it.stopArea?.id ?: it.id }

    /** The arguments of the next departures that a row opens: the line's, at the row's stop area. */
    protected open fun departuresOf(stop: Place.StopPoint): Bundle = bundleOf(
        NextDeparturesFragment.ARG_LINE_ID to line.id,
        NextDeparturesFragment.ARG_STOP_AREA_ID to (stop.stopArea?.id ?: stop.id),
        NextDeparturesFragment.ARG_STOP_AREA_NAME to stop.name
    )

    protected open fun onStopClick(stop: Place.StopPoint) {
        // By default the row's stop area is opened with the line and no direction, so the fragment
        // asks for that line there.
        findNavController().navigate(NextDeparturesFragment.newInstance(departuresOf(stop)))
    }

    private fun showStops(stops: List<Place.StopPoint>) {
        val binding = binding ?: return
        binding.loadingSpinner.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // An empty result leaves an empty list with no placeholder text.
        adapter.stops = stops
        binding.placeholderErrorText.visibility = View.GONE
        binding.resultsList.visibility = View.VISIBLE
    }

    /** Tells [message], the error as its source gives it, else the no-connection message. */
    private fun showError(message: String? = null) {
        val binding = binding ?: return
        binding.loadingSpinner.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.placeholderErrorText.text = message ?: getString(R.string.error_network_not_connected)
        binding.placeholderErrorText.visibility = View.VISIBLE
        binding.resultsList.visibility = View.GONE
    }

    /**
     * An inner class, so each bind reads the fragment's current markedStopAreaId.
     */
    private inner class StopsAdapter(private val onClick: (Place.StopPoint) -> Unit) : RecyclerView.Adapter<StopsAdapter.Holder>() {
        var stops: List<Place.StopPoint> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

        override fun getItemCount() = stops.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val stop = stops[position]
            // Name and city are joined with a comma; either is left out when null.
            holder.text.text = listOfNotNull(stop.name, stop.city).joinToString(", ")
            // Matches on the same key as rowsOf: the stop area id, else the stop point id. Nothing
            // is bold while the mark is null.
            val marked = markedStopAreaId != null && (stop.stopArea?.id ?: stop.id) == markedStopAreaId
            holder.text.setTypeface(null, if (marked) Typeface.BOLD else Typeface.NORMAL)
            // Set on each bind, so a recycled row calls back with its current stop.
            holder.text.setOnClickListener { onClick(stop) }
        }
    }

    companion object {
        const val ARG_LINE = "line"
        const val ARG_STOP_AREA = "stop_area"

        @JvmStatic
        fun newInstance(line: Line, stopArea: StopArea?) = LineStopsFragment().withLine(line, stopArea)

        /**
         * Generic, so each subclass's newInstance gets its own type back; it replaces any
         * arguments already set.
         */
        internal fun <T : LineStopsFragment> T.withLine(line: Line, stopArea: StopArea?): T = apply {
            arguments = bundleOf(ARG_LINE to line, ARG_STOP_AREA to stopArea)
        }
    }
}
