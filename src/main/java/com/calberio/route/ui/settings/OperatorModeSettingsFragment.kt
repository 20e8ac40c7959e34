/*
 * Shows one transport mode's settings: a switch for the whole mode and the list of its operators.
 * The mode option arrives as a parcelable argument and is handed to the view model's factory. The
 * heading and the toolbar both show the mode's capitalized name. The switch and its value view
 * call the same toggle, and the switch's checked state is then set from the view model's state.
 */
package com.calberio.route.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.data.transport.getCapitalizedModeName
import com.calberio.core.utilities.uicomponents.data.SettingsJourneyModeOptions
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.route.databinding.JourneyOperatorModeSettingsFragmentBinding
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A mode of the journey settings: the mode on or off, and each of its operators. */
class OperatorModeSettingsFragment : NavigationFragment() {

    private val viewModel: OperatorModeSettingsViewModel by viewModel {
        // Works only for instances made by newInstance, since the option is read from the
        // arguments.
        parametersOf(requireArguments().getParcelable<SettingsJourneyModeOptions.ModeOption>(ARG_OPTION))
    }

    private val adapter = settingsAdapter()

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = viewModel.option.mode.getCapitalizedModeName(resources))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JourneyOperatorModeSettingsFragmentBinding.inflate(inflater, container, false).apply {
            title.text = viewModel.option.mode.getCapitalizedModeName(resources)
            // Both views only ask the view model to toggle; the switch shows the state that comes
            // back through isModeChecked.
            mainSwitch.setOnClickListener { viewModel.modeCheckToggle() }
            switchValue.setOnClickListener { viewModel.modeCheckToggle() }
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound again from the view because onCreateView keeps no reference to its binding.
        val binding = JourneyOperatorModeSettingsFragmentBinding.bind(view)
        viewModel.isModeChecked().observe(viewLifecycleOwner) { binding.switchValue.isChecked = it }
        viewModel.list.observe(viewLifecycleOwner) { adapter.items = it }
    }

    companion object {
        private const val ARG_OPTION = "option"

        fun newInstance(option: SettingsJourneyModeOptions.ModeOption) =
            OperatorModeSettingsFragment().apply { arguments = bundleOf(ARG_OPTION to option) }
    }
}
