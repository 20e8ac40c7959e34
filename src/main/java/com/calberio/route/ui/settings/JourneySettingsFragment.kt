/*
 * Lists the trip search's settings and turns each clicked item into a choice dialog, the pass
 * screen or a mode screen. The view model exposes one event stream per kind of item. Each choice
 * handler writes the picked value to the default shared preferences as a string under
 * pref_walk_speed, pref_bike_speed or pref_criterion. It then gives the view model a copy of the
 * item with the new value and description, so the row shows the change.
 */
package com.calberio.route.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.Feature
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.route.R
import com.calberio.route.databinding.JourneySettingsFragmentBinding
import com.calberio.route.ui.subscriptions.SubscriptionsSettingsFragment
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip search's settings: the items of [JourneySettingsViewModel], the choices that its
 * items open, and on leaving, the trip search told that its settings may have changed.
 */
class JourneySettingsFragment : NavigationFragment() {

    private val viewModel: JourneySettingsViewModel by viewModel()

    /**
     * Created with the fragment rather than with its view, so the same adapter is attached again
     * each time onCreateView rebuilds the view.
     */
    private val adapter = settingsAdapter()

    /** Once shown, the list is built again each time the screen comes back (a mode or the passes may have changed). */
    private var shown = false

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.journey_settings_title))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JourneySettingsFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first view creation only sets the flag; each later one, such as coming back from a
        // pushed screen, asks the view model to rebuild the list.
        if (shown) viewModel.refresh() else shown = true
        with(viewModel) {
            list.observe(viewLifecycleOwner) { adapter.items = it }
            getModeOperatorClicked().observeEvent(viewLifecycleOwner) { option ->
                findNavController().navigate(OperatorModeSettingsFragment.newInstance(option))
            }
            getWalkSpeedClicked().observeEvent(viewLifecycleOwner) { item ->
                val values = resources.getStringArray(R.array.pref_walk_speed_types_values)
                choose(item.title, R.array.pref_walk_speed_types, values.indexOf(item.value.toString())) { index ->
                    prefs().edit { putString("pref_walk_speed", values[index]) }
                    // The chosen value string is read back as an Int for the item, so every walk
                    // speed value must be a whole number.
                    val speed = values[index].toInt()
                    updateListItem(item.copy(value = speed, valueDescription = getWalkSpeedDescriptionFromIndex(speed)))
                }
            }
            // Bike speed uses the item's value directly as the checked position and stores that
            // position as text, so the value is an index into pref_bike_speed_types.
            getBikeSpeedClicked().observeEvent(viewLifecycleOwner) { item ->
                choose(item.title, R.array.pref_bike_speed_types, item.value) { level ->
                    prefs().edit { putString("pref_bike_speed", level.toString()) }
                    updateListItem(item.copy(value = level, valueDescription = resources.getStringArray(R.array.pref_bike_speed_types)[level]))
                }
            }
            // Criterion also keeps the position in the item but stores the entry at that position
            // in pref_criterion_values, so that array and pref_criterion must line up entry for
            // entry.
            getCriterionClicked().observeEvent(viewLifecycleOwner) { item ->
                choose(item.title, R.array.pref_criterion, item.value) { index ->
                    prefs().edit { putString("pref_criterion", resources.getStringArray(R.array.pref_criterion_values)[index]) }
                    updateListItem(item.copy(value = index, valueDescription = resources.getStringArray(R.array.pref_criterion)[index]))
                }
            }
            // The pass settings open only for a connected user; otherwise a dialog asks the user
            // to log in.
            getSubscriptionsClicked().observeEvent(viewLifecycleOwner) { connected ->
                if (connected) {
                    findNavController().navigate(SubscriptionsSettingsFragment())
                } else {
                    AlertDialog.Builder(requireContext()).setMessage(R.string.transitpass_login_needed)
                        .setPositiveButton(R.string.ok, null).show()
                }
            }
            getSubscriptionsExplanationsClicked().observeEvent(viewLifecycleOwner) {
                AlertDialog.Builder(requireContext()).setTitle(R.string.transitpass_my_subscriptions)
                    .setMessage(R.string.transitpass_explanations).setPositiveButton(R.string.ok, null).show()
            }
        }
    }

    /** The settings are saved for the user, and the trip search that opened them searches again with them. */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        Feature.Settings.settingsListener?.onSettingsChanged(Unit)
        return true
    }

    /**
     * Looked up on each call from the fragment's context, so it needs the fragment to be attached.
     */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(requireContext())

    /** A list of the [choices] with the [checked] one marked; a pick runs [onChosen] with its index. */
    private fun choose(title: String, choices: Int, checked: Int, onChosen: (Int) -> Unit) {
        // A pick runs onChosen before the dismiss, so the preference and the row are updated as
        // the dialog closes; closing without a pick changes nothing.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(resources.getStringArray(choices), checked) { dialog, index ->
                onChosen(index)
                dialog.dismiss()
            }
            .show()
    }
}
