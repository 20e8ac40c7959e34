/*
 * Shows the around-me options as a settings list and opens the screen of one category on request.
 * The view model's grouped options fill the adapter, and each navigation request carries the
 * category that AroundMeOptionsSublevelFragment.newInstance turns into that screen's arguments.
 */
package com.calberio.homearoundme.ui.aroundme.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.homearoundme.R
import com.calberio.sdk.result.observeEvent
import com.`is`.android.databinding.SettingsFragmentBinding
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The around-me map's options: the filters by category, the map styles and the layers. */
class AroundMeOptionsFragment : NavigationFragment() {

    private val viewModel: AroundMeOptionsViewModel by viewModel()

    /**
     * Made with the fragment, not the view, so one adapter outlives a rebuilt view; onCreateView
     * attaches it to each new RecyclerView.
     */
    private val adapter = settingsAdapter()

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.around_me_options_title))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the adapter's whole item list.
        viewModel.groupedOptions.observe(viewLifecycleOwner) { adapter.items = it }
        // A request pushes the category's own options screen onto the navigation stack.
        viewModel.requestNavigateTo.observeEvent(viewLifecycleOwner) { category ->
            findNavController().navigate(AroundMeOptionsSublevelFragment.newInstance(category))
        }
    }
}
