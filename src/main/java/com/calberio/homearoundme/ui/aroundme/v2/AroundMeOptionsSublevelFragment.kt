/*
 * Shows the options of one category, which reaches the screen only as its name under CATEGORY_KEY
 * in the arguments. Those arguments are copied into a SavedStateHandle that Koin hands to the view
 * model; its items fill a settings list, and its no-items error sends the user back. Build it
 * through newInstance so the key is set.
 */
package com.calberio.homearoundme.ui.aroundme.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.homearoundme.R
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.sdk.result.observeEvent
import com.`is`.android.databinding.SettingsFragmentBinding
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The options of one category of the around-me map: all on or off, and each of its kinds. */
class AroundMeOptionsSublevelFragment : NavigationFragment() {

    private val viewModel: AroundMeOptionsSublevelViewModel by viewModel {
        // Each argument key is mapped to its value; a fragment with no arguments gets an empty
        // handle.
        parametersOf(SavedStateHandle(arguments?.keySet().orEmpty().associateWith { arguments?.get(it) }))
    }

    private val adapter = settingsAdapter()

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.around_me_options_title))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner) { adapter.items = it }
        // With nothing to show for the category, the screen closes itself rather than staying
        // empty.
        viewModel.errorNoItemsFound.observeEvent(viewLifecycleOwner) { findNavController().popBack() }
    }

    companion object {
        const val CATEGORY_KEY = "category"

        fun newInstance(category: ProximityFilters.Category) = AroundMeOptionsSublevelFragment().apply {
            // The enum's name is stored, a plain String, so whoever reads the arguments gets the
            // name and not the enum itself.
            arguments = bundleOf(CATEGORY_KEY to category.name)
        }
    }
}
