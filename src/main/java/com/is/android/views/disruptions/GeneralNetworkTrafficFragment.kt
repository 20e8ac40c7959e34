/*
 * Lists network disruptions: general news from the disruption repository and per-line disruptions
 * from the web service. Both are fetched together when the view opens and on pull-to-refresh, then
 * kept in fields. show() rebuilds the rows from those fields each time the current/future filter
 * changes, without fetching again. The binding exists only between onCreateView and onDestroyView,
 * so every step that touches views checks it first. Tapping a row pushes the detail screen for
 * that disruption.
 */
package com.`is`.android.views.disruptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.data.disruptions.DisruptionRepository
import com.`is`.android.data.remote.InstantService
import com.`is`.android.databinding.DisruptionsStatesFragmentBinding
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.await

/**
 * The network's traffic (the first page of [GeneralNetworkTrafficTabFragment]): its general news, then the disruptions
 * on its lines, those in force now or those to come as the time filter says. A row opens the disruption in full.
 */
class GeneralNetworkTrafficFragment : NavigationFragment() {

    private val repository: DisruptionRepository by inject()
    private val service: InstantService by inject()
    private val appNetworkManager: AppNetworkManager by inject()
    private var binding: DisruptionsStatesFragmentBinding? = null
    /**
     * Empty until the first load; each load replaces it, with an empty list when the call fails.
     */
    private var general: List<LinesDisruption> = emptyList()
    /**
     * Null until the line disruptions load for the first time; a failed refresh keeps the previous
     * value.
     */
    private var lines: TimeSortedLinesDisruptions? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DisruptionsStatesFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = DisruptionsAdapter()
        binding.disruptionTimeFilterLayout.enableItems(current = true, future = true, twitter = false)
        binding.disruptionTimeFilterLayout.isSingleSelection = true
        // Each change of the filter only re-filters the loaded data through show().
        binding.disruptionTimeFilterLayout.addOnButtonCheckedListener { _, _, _ -> show() }
        // Starts on the current filter, matching show(), which treats anything other than the
        // future filter as current.
        binding.disruptionTimeFilterLayout.checkItem(true)
        binding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun load() {
        binding?.refreshLayout?.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch {
            // Any result other than Result.Success gives an empty list, so general news disappears
            // after a failed refresh while the lines stay.
            general = (repository.callGeneralDisruptions(TRAFFIC_CONTEXT) as? Result.Success)?.data
                ?.map { LinesDisruption(it) }.orEmpty()
            lines = runCatching {
                service.getSortedLinesDisruptions(appNetworkManager.getId(), Contents.get().subNetworkListForWS).await()
            }.getOrElse {
                // The toast appears only if the view still exists; the earlier lines are then kept
                // as the result.
                binding?.root?.context?.let { context ->
                    Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
                }
                lines
            }
            // The coroutine runs in the view's lifecycle scope, but binding is still read through
            // null checks because the view may be gone.
            binding?.refreshLayout?.isRefreshing = false
            show()
        }
    }

    /** The rows of the checked filter: the general news and the lines' current ones, or the future ones. */
    private fun show() {
        val binding = binding ?: return
        val current = !binding.disruptionTimeFilterLayout.isFutureChecked()
        // On the current filter, 2 general items and 3 current line disruptions give 5 rows,
        // general first. The future filter shows only the lines' future disruptions, with no
        // general news.
        val rows = if (current) general + lines?.currentDisruptions.orEmpty() else lines?.futureDisruptions.orEmpty()
        (binding.recyclerView.adapter as DisruptionsAdapter).items = rows
    }

    private inner class DisruptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<LinesDisruption> = emptyList()
            set(value) {
                // Each new list redraws the whole list through notifyDataSetChanged.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LineDisruptionLayout(parent.context).apply {
                // The row view is built in code, so it is given full width and content height
                // here.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val disruption = items[position]
            (holder.itemView as LineDisruptionLayout).bindView(disruption, true)
            holder.itemView.setOnClickListener {
                // Each tap builds a new detail fragment that receives only the disruption's id.
                findNavController().navigate(DisruptionDetailFragment.newInstance().apply {
                    arguments = Bundle().apply { putString(DisruptionDetailFragment.ARG_DISRUPTION_ID, disruption.id) }
                })
            }
        }
    }

    companion object {
        /** The context of the general news that this screen asks for. */
        const val TRAFFIC_CONTEXT = "TRAFFIC"

        @JvmStatic
        fun newInstance() = GeneralNetworkTrafficFragment()
    }
}
