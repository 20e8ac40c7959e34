/*
 * Shows the feature-flag switches built by FeaturesViewModel as a vertical list under a "Features"
 * toolbar. onViewCreated creates the settings adapter and attaches it to the RecyclerView.
 * registerUI observes the view model's list and passes each emitted list to that adapter, so the
 * adapter must already be set when the first list arrives.
 */
package com.`is`.android.views.settings.general

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreDataFragment
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.R
import com.`is`.android.databinding.FeaturesSettingsFragmentBinding
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeaturesFragment : CoreDataFragment<FeaturesSettingsFragmentBinding, FeaturesViewModel>(
    R.layout.features_settings_fragment
) {

    private var adapter by autoClearedValue<AsyncListDifferDelegationAdapter<SettingsItem>>()

    override val viewModel: FeaturesViewModel by viewModel()

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = "Features")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built on each onViewCreated, so each view gets its own adapter.
        adapter = settingsAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
    }

    override fun FeaturesViewModel.registerUI() {
        list.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
