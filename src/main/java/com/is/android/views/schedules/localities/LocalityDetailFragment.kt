/*
 * Shows the lines that serve one locality, reusing the lines layout, LinesAdapter, LinesDelegate
 * and LinesPresenter with the search box hidden. The locality comes from the argument set by
 * showFragment and also gives the toolbar its title. onViewCreated asks the presenter for the
 * locality's lines, and the answer comes back through the ILinesView callbacks. A clicked line
 * opens its detail in MainCalbeRio.
 */
package com.`is`.android.views.schedules.localities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.model.core.data.transport.Modes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.`is`.android.R
import com.`is`.android.databinding.SchedulesLinesFragmentBinding
import com.`is`.android.domain.network.location.Locality
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.schedules.base.IScheduleAdapterItem
import com.`is`.android.views.schedules.lines.v2.ILinesView
import com.`is`.android.views.schedules.lines.v2.LinesAdapter
import com.`is`.android.views.schedules.lines.v2.LinesAdapterItem
import com.`is`.android.views.schedules.lines.v2.LinesDelegate
import com.`is`.android.views.schedules.lines.v2.LinesPresenter
import com.`is`.android.views.schedules.lines.v2.showMessage
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions

/**
 * A locality's screen: the lines that serve it ([LinesPresenter.getLinesFromLocalityAPI]); a line
 * opens its detail.
 */
class LocalityDetailFragment : NavigationFragment(), ILinesView {

    /**
     * Read lazily from the required arguments, so opening this fragment without the argument set
     * by showFragment throws on first use, at the toolbar title or at the request.
     */
    private val locality: Locality by lazy { requireArguments().getSerializable(INTENT_LOCALITY) as Locality }
    private var binding: SchedulesLinesFragmentBinding? = null
    private lateinit var presenter: LinesPresenter
    private lateinit var adapter: LinesAdapter<IScheduleAdapterItem>

    override fun hasToolbar() = ToolbarOptions(title = locality.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SchedulesLinesFragmentBinding.inflate(inflater, container, false).also { binding = it }
        adapter = LinesAdapter(AdapterDelegatesManager<List<IScheduleAdapterItem>>()
            .addDelegate(LinesDelegate(View.OnClickListener { onLineClicked(it) })), this)
        // The search box is hidden, so the list holds only what the locality request returns.
        binding.searchContainer.visibility = View.GONE
        binding.recycleViewLines.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleViewLines.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with a null context type, unlike the lines tab.
        presenter = LinesPresenter(null)
        presenter.attachView(this)
        // One request each time the view is created, so coming back to the screen asks again.
        presenter.getLinesFromLocalityAPI(locality.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onLineClicked(view: View) {
        val line = (view.tag as? LinesAdapterItem)?.line ?: return
        (activity as? MainCalbeRio)?.let { LineDetailTabFragment.showFragment(it, line) }
    }

    /**
     * No mode is selected; the locality alone decides the lines.
     */
    override fun getSelectedModes(): List<Modes> = emptyList()

    override fun showLoading() = showMessage(getString(R.string.schedules_loading))

    override fun showError(errorImageRes: Int?, errorTextRes: Int?) =
        showMessage(getString(errorTextRes ?: R.string.schedules_line_error_text))

    /**
     * Unlike the lines tab, this leaves the current lines in the adapter and only hides the
     * message.
     */
    override fun showEmptySearch() = showMessage(null)

    override fun showEmptySearchResults() = showMessage(getString(R.string.schedules_no_result))

    override fun showLines(lines: List<Line>) {
        showMessage(null)
        // The items carry no filter text, since this screen has no search.
        adapter.setLines(lines.map { LinesAdapterItem(1, it) })
    }

    private fun showMessage(message: String?) {
        binding?.showMessage(message)
    }

    companion object {
        private const val INTENT_LOCALITY = "INTENT_LOCALITY"

        fun showFragment(activity: MainCalbeRio, locality: Locality) {
            // Navigates through the activity's navController, with the locality stored as a
            // serializable argument.
            activity.navController.navigate(LocalityDetailFragment().apply {
                arguments = bundleOf(INTENT_LOCALITY to locality)
            })
        }
    }
}
