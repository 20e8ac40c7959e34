/*
 * Shows the lines of the modes in its arguments, passes each search text to LinesPresenter and
 * renders whatever state the presenter reports through ILinesView. onCreateView builds the adapter
 * and its delegate, and onViewCreated creates and starts the presenter afterwards, so the
 * presenter's first call finds the adapter ready. Clicking a row reads its LinesAdapterItem from
 * the view tag and opens the line's detail in MainCalbeRio. onDestroyView removes pending
 * debounced requests, then drops the views.
 */
package com.`is`.android.views.schedules.lines.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.model.core.data.transport.Modes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.`is`.android.R
import com.`is`.android.databinding.SchedulesLinesFragmentBinding
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.schedules.base.IScheduleAdapterItem
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import com.ncapdevi.fragnav.NavigationFragment

/**
 * A schedules tab listing the lines of some modes, searchable by name; a line opens its detail.
 * Networks whose bus lines are too many to list show them only once searched.
 */
class LinesFragment : NavigationFragment(), ILinesView, SearchView.OnQueryTextListener {

    /** The modes of this tab, the first one deciding how it is tagged and searched. */
    @get:JvmName("getSelectedModesValue")
    val selectedModes: List<Modes>
        get() = arguments?.getStringArrayList(ARG_MODES).orEmpty().mapNotNull { Modes.fromEnumNullable(it) }

    /**
     * Null from onDestroyView until the next onCreateView. showMessage goes through binding?, so a
     * message arriving in between is dropped.
     */
    private var binding: SchedulesLinesFragmentBinding? = null
    private lateinit var presenter: LinesPresenter
    private lateinit var adapter: LinesAdapter<IScheduleAdapterItem>

    init {
        setNavigationEventsEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SchedulesLinesFragmentBinding.inflate(inflater, container, false).also { binding = it }
        val manager = AdapterDelegatesManager<List<IScheduleAdapterItem>>()
            .addDelegate(LinesDelegate(View.OnClickListener { onLineClicked(it) }))
        adapter = LinesAdapter(manager, this)
        binding.recycleViewLines.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleViewLines.adapter = adapter
        binding.searchView2.setOnQueryTextListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context type and the search-only flag are fixed when the presenter is created; a
        // later change of arguments does not reach this presenter.
        presenter = LinesPresenter(CONTEXT_TYPE, isLineModeSearchableOnly())
        presenter.attachView(this)
        presenter.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback of the debouncer, so no delayed request runs
        // against a view that is gone.
        presenter.debouncer.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * True only on the STIF network and only when the first mode is BUS: ["BUS", "TRAM"]
     * qualifies, ["TRAM", "BUS"] does not.
     */
    fun isLineModeSearchableOnly(): Boolean = NetworkIds.isStif() && selectedModes.firstOrNull() == Modes.BUS

    fun openSearchView() {
        // Does nothing when the view has been destroyed.
        binding?.searchView2?.apply {
            isIconified = false
            requestFocus()
        }
    }

    private fun onLineClicked(view: View) {
        // Reads the item that the holder stored in the tag. A row with no line, or a host other
        // than MainCalbeRio, opens nothing.
        val line = (view.tag as? LinesAdapterItem)?.line ?: return
        (activity as? MainCalbeRio)?.let { LineDetailTabFragment.showFragment(it, line) }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        presenter.filter(query)
        return true
    }

    /**
     * Every change of text goes to the presenter, which handles the debouncing. Returning true
     * marks the event as handled.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        presenter.filter(newText)
        return true
    }

    override fun getSelectedModes(): List<Modes> = selectedModes

    override fun showLoading() = showMessage(getString(R.string.schedules_loading))

    override fun showError(errorImageRes: Int?, errorTextRes: Int?) =
        showMessage(getString(errorTextRes ?: R.string.schedules_line_error_text))

    override fun showEmptySearch() {
        // Empties the list before hiding the message, so an empty list shows instead of an earlier
        // result.
        adapter.setLines(emptyList())
        showMessage(null)
    }

    override fun showEmptySearchResults() = showMessage(getString(R.string.schedules_no_result))

    override fun showLines(lines: List<Line>) {
        showMessage(null)
        // The adapter and each item get the query of the last request, so the rows match the
        // search that produced them.
        adapter.filterText = presenter.lastApiQuerySent
        adapter.setLines(lines.map { LinesAdapterItem(1, it, presenter.lastApiQuerySent) })
    }

    private fun showMessage(message: String?) {
        binding?.showMessage(message)
    }

    companion object {
        private const val ARG_MODES = "modes"
        private const val CONTEXT_TYPE = "PT_SCHEDULES_LINES_V1"

        fun newInstance(modes: List<Modes>) = LinesFragment().apply {
            // Modes are stored as their mode strings and read back with Modes.fromEnumNullable; a
            // string it cannot read is dropped from selectedModes.
            arguments = Bundle().apply { putStringArrayList(ARG_MODES, ArrayList(modes.map { it.mode })) }
        }
    }
}

/** Shows [message] in place of the lines list, or the list when there is none. */
internal fun SchedulesLinesFragmentBinding.showMessage(message: String?) {
    // The message view is looked up by id. When the layout has none, only the list's visibility
    // changes.
    root.findViewById<TextView>(R.id.lines_message)?.apply {
        text = message
        visibility = if (message == null) View.GONE else View.VISIBLE
    }
    // The list and the message take turns: a null message shows the list, and any message hides
    // it.
    recycleViewLines.visibility = if (message == null) View.VISIBLE else View.GONE
}
