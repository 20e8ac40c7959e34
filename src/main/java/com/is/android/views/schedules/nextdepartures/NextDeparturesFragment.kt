/*
 * Shows the next departures at a stop area, fetched with Retrofit from the network's schedules
 * service. The arguments bundle decides which of four requests load sends. The view binding, set
 * in onCreateView and cleared in onDestroyView, decides whether a reply still reaches the screen,
 * because replies pass through runOnView. Each reply ends in showDepartures or showError; both
 * hide the spinner and stop the pull indicator. The private adapter then turns each departure into
 * a row.
 */
package com.`is`.android.views.schedules.nextdepartures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.model.core.data.place.RealTimeStatus
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.NextDeparturesDirectionTimeItemBinding
import com.`is`.android.databinding.NextdeparturesFragmentBinding
import com.`is`.android.domain.schedules.NextDeparturesResponse
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The next departures at a stop area: of every line there, or of one line (from one of its stop
 * points, in one direction, or towards another stop area). Pull or the refresh button asks again.
 */
class NextDeparturesFragment : NavigationFragment() {

    /**
     * Set only between onCreateView and onDestroyView. Every screen update reads it and does
     * nothing when it is null, so a reply that arrives after the view is gone changes nothing.
     */
    private var binding: NextdeparturesFragmentBinding? = null
    /**
     * Created once per fragment, so a recreated view gets the same adapter and its last
     * departures.
     */
    private val adapter = DeparturesAdapter()

    private val stopAreaId get() = arguments?.getString(ARG_STOP_AREA_ID)
    private val lineId get() = arguments?.getString(ARG_LINE_ID)

    /**
     * The toolbar title is the stop area name from the arguments, or null when none was given.
     */
    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = arguments?.getString(ARG_STOP_AREA_NAME))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NextdeparturesFragmentBinding.inflate(inflater, container, false).also { binding = it }
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter
        // Pull and the button both run load again, which sends a new request.
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.refreshButton.setOnClickListener { load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request goes out once the view exists, so the spinner that load shows is on
        // screen.
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Asks the server for the departures that the arguments name. */
    fun load() {
        // Missing arguments act as an empty bundle, so every optional id reads as null.
        val args = arguments ?: Bundle()
        val service = Contents.get().instantServicev3
        val networkId = Contents.get().network.id
        val stopArea = stopAreaId
        val line = lineId
        val stopPoint = args.getString(ARG_STOP_POINT_ID)
        val direction = args.getString(ARG_DIRECTION)
        val toStopArea = args.getString(ARG_TO_STOP_AREA_ID)
        // The branches are tried in order. A line with a stop point asks for that stop point in
        // the direction, even with no stop area. Every other case needs a stop area. A line and a
        // target asks for direct departures, a line alone asks for that line there, and no line
        // asks for every line. Example: line L, stop area A, target B and no stop point give
        // getSchedulesDirect(network, L, A, B).
        val call = when {
            line != null && stopPoint != null -> service.getSchedulesStopPointDirection(networkId, line, stopPoint, direction, null, null)
            // No request is sent here; load shows the no-connection message and returns.
            stopArea == null -> return showError(getString(R.string.error_network_not_connected))
            line != null && toStopArea != null -> service.getSchedulesDirect(networkId, line, stopArea, toStopArea, null)
            line != null -> service.getSchedulesWithLine(networkId, line, stopArea, direction, null, null)
            else -> service.getSchedules(networkId, stopArea, direction, null, null)
        }
        // Shown before the request is queued; only showDepartures and showError hide it again.
        binding?.loadingSpinner?.visibility = View.VISIBLE
        call.enqueue(object : Callback<NextDeparturesResponse> {
            override fun onResponse(call: Call<NextDeparturesResponse>, response: Response<NextDeparturesResponse>) {
                // Read before posting. A null body, as on an HTTP error, or null schedules lead to
                // the generic error.
                val departures = response.body()?.schedules
                runOnView {
                    // A successful status with a list, even an empty one, shows departures;
                    // anything else shows the next-departures error.
                    if (response.isSuccessful && departures != null) showDepartures(departures)
                    else showError(getString(R.string.next_departures_error))
                }
            }

            // Transport and conversion failures all show the no-connection message.
            override fun onFailure(call: Call<NextDeparturesResponse>, t: Throwable) =
                runOnView { showError(getString(R.string.error_network_not_connected)) }
        })
    }

    /**
     * Posts the block to the root view and runs it only if the binding still exists then. When the
     * binding is already null, nothing is posted and the block is lost.
     */
    private fun runOnView(block: () -> Unit) {
        binding?.root?.post { if (binding != null) block() }
    }

    private fun showDepartures(departures: List<NextDepartures>) {
        val binding = binding ?: return
        binding.loadingSpinner.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        adapter.departures = departures
        // An empty list is a valid answer: the no-departures text replaces the list instead of an
        // error.
        val empty = departures.isEmpty()
        binding.placeholderErrorText.text = if (empty) getString(R.string.next_departures_none) else null
        binding.placeholderErrorText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun showError(message: String) {
        val binding = binding ?: return
        binding.loadingSpinner.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.placeholderErrorText.text = message
        binding.placeholderErrorText.visibility = View.VISIBLE
        binding.resultsList.visibility = View.GONE
    }

    /** One row a departure: the line, the destination shown, and the wait of a real-time one, else the hour. */
    private class DeparturesAdapter : RecyclerView.Adapter<DeparturesAdapter.Holder>() {
        /**
         * Replacing the list redraws every row; there is no item-level diffing.
         */
        var departures: List<NextDepartures> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: NextDeparturesDirectionTimeItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(NextDeparturesDirectionTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = departures.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val departure = departures[position]
            // The short name from the line manager; an unknown line or one with no short name
            // shows the raw line id.
            val line = departure.lineId?.let { Contents.get().lineManager.getLineById(it) }
            holder.binding.directionText.text = line?.sname ?: departure.lineId
            holder.binding.destinationText.text = departure.destinationDisplay
            // Real-time departures pass their wait; theoretical ones pass none, so only the time
            // shows. The time is the text after the first 'T', cut to five characters:
            // "…T08:05:00" gives "08:05". With no 'T', the first five characters of the whole
            // value are used.
            holder.binding.timeText.setSchedule(
                if (departure.isRealTime) RealTimeStatus.REALTIME else RealTimeStatus.THEORETIC,
                null,
                departure.departureWait?.toLong()?.takeIf { departure.isRealTime },
                departure.dateTime?.substringAfter('T')?.take(5),
                departure.isRealTime
            )
        }
    }

    companion object {
        const val ARG_STOP_AREA_ID = "intent_key_sa_id"
        const val ARG_STOP_AREA_NAME = "intent_key_sa_name"
        const val ARG_STOP_AREA_LAT = "intent_key_sa_lat"
        const val ARG_STOP_AREA_LON = "intent_key_sa_lon"
        const val ARG_LINE_ID = "line_id"
        const val ARG_STOP_POINT_ID = "stop_point_id"
        const val ARG_DIRECTION = "direction"
        const val ARG_TO_STOP_AREA_ID = "to_stop_area_id"
        const val ARG_TO_STOP_AREA_NAME = "to_stop_area_name"

        @JvmStatic
        fun newInstance(stopAreaId: String?, name: String?, lat: Double, lon: Double) = newInstance(Bundle().apply {
            putString(ARG_STOP_AREA_ID, stopAreaId)
            putString(ARG_STOP_AREA_NAME, name)
            putDouble(ARG_STOP_AREA_LAT, lat)
            putDouble(ARG_STOP_AREA_LON, lon)
        })

        @JvmStatic
        fun newInstance(args: Bundle) = NextDeparturesFragment().apply { arguments = args }
    }
}
