/*
 * Lists the vehicles now running on a line and refreshes them in a loop on the view's coroutine
 * scope. onShow cancels any running loop and starts a new one. Each round of that loop reads the
 * line's directions and its real-time vehicles from LineRepository, shows rows or an error, then
 * waits. onHide and onDestroyView cancel the loop, and the refresh controls call onShow, so they
 * restart the loop rather than add a second one. Row text is built in showVehicles; the adapter
 * only displays strings.
 */
package com.`is`.android.views.schedules.realtime

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.utilities.result.Result
import com.calberio.core.data.transport.getModeName
import com.calberio.model.core.data.transport.Direction
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.transport.VehiclesDirection
import com.calberio.repository.core.data.line.LineRepository
import com.`is`.android.R
import com.`is`.android.databinding.NextdeparturesFragmentBinding
import com.`is`.android.sharedextensions.bundleOf
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The vehicles running a line now, direction after direction, each with the stop it heads for.
 * While the page shows ([onShow] to [onHide]) it asks again every [REFRESH_MILLIS].
 */
class RealTimeFragment : NavigationFragment() {

    private val lineRepository: LineRepository by inject()
    private var binding: NextdeparturesFragmentBinding? = null
    private val adapter = VehiclesAdapter()
    /**
     * The running refresh loop, or null; at most one runs, because onShow cancels the old one
     * first.
     */
    private var refreshJob: Job? = null

    private val lineId get() = arguments?.getString(ARG_LINE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NextdeparturesFragmentBinding.inflate(inflater, container, false).also { binding = it }
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { onShow() }
        binding.refreshButton.setOnClickListener { onShow() }
        // A blank or missing colour keeps the default text colour. A value without '#' gets one,
        // so "ff0000" becomes "#ff0000". Color.parseColor throws on a value it cannot read.
        adapter.lineColor = arguments?.getString(ARG_COLOR)?.takeIf { it.isNotBlank() }
            ?.let { Color.parseColor(if (it.startsWith("#")) it else "#$it") }
        // The mode name is turned into text once per view; it is null when getModeName gives
        // nothing.
        adapter.modeName = (arguments?.getSerializable(ARG_MODE) as? Modes).getModeName()?.let(::getString)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loop before the binding is dropped; the coroutine would also end with the
        // view's scope.
        onHide()
        binding = null
    }

    /** The page shows: loads the vehicles now and again every [REFRESH_MILLIS]. */
    fun onShow() {
        // Cancelling first keeps a single loop, even when pull and button call this one after the
        // other.
        refreshJob?.cancel()
        val lineId = lineId ?: return showError()
        // With no view there is no view lifecycle owner to run on, so nothing starts and no error
        // shows.
        val owner = view?.let { viewLifecycleOwner } ?: return
        binding?.loadingSpinner?.visibility = View.VISIBLE
        refreshJob = owner.lifecycleScope.launch {
            // Runs until cancelled. delay is a cancellation point, so onHide stops the loop
            // between rounds.
            while (true) {
                // Each direction is named from the line's directions, and its next stops from their stops.
                val directions = (lineRepository.getLineDirections(lineId) as? Result.Success)?.data.orEmpty()
                // An error is shown, but the loop still waits and tries again.
                when (val result = lineRepository.getRealTimeVehicles(lineId)) {
                    is Result.Success -> showVehicles(result.data, directions)
                    is Result.Error -> showError(result.localizedMessage)
                }
                delay(REFRESH_MILLIS)
            }
        }
    }

    /** The page is left: stops asking. */
    fun onHide() {
        refreshJob?.cancel()
        refreshJob = null
    }

    private fun showVehicles(vehicles: List<VehiclesDirection>, directions: List<Direction>) {
        val binding = binding ?: return
        binding.loadingSpinner.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // Maps stop id to name across all directions; if an id appears twice, the last name wins.
        val stopNames = directions.flatMap { it.stopPoints }.associate { it.id to it.name }
        // Keyed by the direction's name, which is how each VehiclesDirection finds its text.
        val towards = directions.associate { it.direction.name to getString(R.string.realtime_vehicle_towards, it.display) }
        // One row per vehicle, in the server's direction order. Null parts are dropped before
        // joining with spaces. Example: mode "Bus", towards text T and next stop "sp1" named
        // "Central" give "Bus T → Central"; an unknown stop shows as "→ sp1".
        adapter.rows = vehicles.flatMap { direction ->
            direction.vehicleJourneys.map { vehicle ->
                listOfNotNull(adapter.modeName, towards[direction.direction.name], vehicle.nextStopPointId?.let { "→ ${stopNames[it] ?: it}" }).joinToString(" ")
            }
        }
        val empty = adapter.rows.isEmpty()
        binding.placeholderErrorText.text = if (empty) getString(R.string.next_departures_none) else null
        binding.placeholderErrorText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (empty) View.GONE else View.VISIBLE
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

    /** One row a vehicle: its mode, its direction and the stop it heads for, in words. */
    private class VehiclesAdapter : RecyclerView.Adapter<VehiclesAdapter.Holder>() {
        /**
         * Applied to every row when set; it is the same for all rows, so recycled rows need no
         * reset.
         */
        var lineColor: Int? = null
        var modeName: String? = null
        var rows: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = rows[position]
            lineColor?.let { holder.text.setTextColor(it) }
        }
    }

    companion object {
        private const val ARG_LINE_ID = "line_id"
        private const val ARG_COLOR = "line_color"
        private const val ARG_MODE = "line_mode"
        /**
         * Thirty seconds from the end of one round to the start of the next, so a slow request
         * lengthens the period.
         */
        private const val REFRESH_MILLIS = 30_000L

        @JvmStatic
        fun newInstance(lineId: String?, lineColor: String?, mode: Modes?) = RealTimeFragment().apply {
            arguments = bundleOf(ARG_LINE_ID to lineId, ARG_COLOR to lineColor, ARG_MODE to mode)
        }
    }
}
