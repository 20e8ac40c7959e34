/*
 * Shows the settings list of SettingsViewModel in a RecyclerView and turns each event of the view
 * model into a UI effect. These effects include navigation to the licences, features or a named
 * feature screen, a developer-mode toast and confirm dialog, opening a URL in another app, copying
 * to the clipboard, and a language picker. Every observer is bound to viewLifecycleOwner, so it
 * stops when the view is destroyed.
 */
package com.`is`.android.views.settings.general

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.core.utilities.uicomponents.ui.settingsAdapter
import com.calberio.sdk.result.observeEvent
import com.`is`.android.R
import com.`is`.android.databinding.SettingsFragmentBinding
import com.`is`.android.views.settings.licences.LicensesFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen: the items of [SettingsViewModel], and the screens, pages and choices that
 * its items open.
 */
class SettingsFragment : NavigationFragment() {

    private val viewModel: SettingsViewModel by viewModel()

    override fun hasToolbar(): ToolbarOptions = ToolbarOptions(title = getString(R.string.menu_item_settings))

    /**
     * The adapter is created with the fragment, not with the view, so it survives view recreation,
     * and onCreateView attaches it to each new RecyclerView.
     */
    private val adapter = settingsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SettingsFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            list.observe(viewLifecycleOwner) { adapter.items = it }
            onViewLoaded()
            licensesClicked.observeEvent(viewLifecycleOwner) { findNavController().navigate(LicensesFragment()) }
            featuresClicked.observeEvent(viewLifecycleOwner) { findNavController().navigate(FeaturesFragment()) }
            // The toast shows the event's value plus one, so 2 shows 3.
            developerModeClicked.observeEvent(viewLifecycleOwner) { left ->
                Toast.makeText(requireContext(), getString(R.string.settings_developer_mode_taps, left + 1), Toast.LENGTH_SHORT).show()
            }
            showDeveloperModeDialog.observeEvent(viewLifecycleOwner) {
                // Developer mode is activated only when the user confirms, and cancel just closes
                // the dialog.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.demo_mode)
                    .setMessage(R.string.settings_developer_mode_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> activateDeveloperMode() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            // Only the URL of the pair is used. It opens in whatever app handles ACTION_VIEW.
            openWebView.observeEvent(viewLifecycleOwner) { (_, url) ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            openCustomFragmentWithName.observeEvent(viewLifecycleOwner) { findNavController().navigateToFeatureFragment(it) }
            copyToClipboard.observeEvent(viewLifecycleOwner) { text ->
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(null, text))
            }
            // The dialog lists one entry per locale code, labelled by getLocaleLanguage, and
            // preselects the item's current value as an index into that array.
            languageClicked.observeEvent(viewLifecycleOwner) { item ->
                val codes = resources.getStringArray(R.array.settings_languages_codes)
                AlertDialog.Builder(requireContext())
                    .setTitle(item.title)
                    .setSingleChoiceItems(codes.indices.map { getLocaleLanguage(it) }.toTypedArray(), item.value) { dialog, index ->
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .edit { putString(SettingsViewModel.PREF_LOCALE, index.toString()) }
                        // The saved value is the chosen index as text, so picking the third entry
                        // stores "2". The row is then replaced in place, so the new language shows
                        // without rebuilding the list.
                        updateListItem(item.copy(value = index, valueDescription = getLocaleLanguage(index)))
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }
}
