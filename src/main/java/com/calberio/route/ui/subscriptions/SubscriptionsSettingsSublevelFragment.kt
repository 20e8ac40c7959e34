/*
 * Shows one category of transit passes and opens deeper categories as new instances of itself. The
 * name and level come from the arguments built by withArguments and go to the view model's
 * factory. The view model loads and switches the passes. Row clicks go straight to its handlers,
 * while link and sub-category requests come back as events that open the browser or push the next
 * level.
 */
package com.calberio.route.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.util.CoreFragment
import com.calberio.route.databinding.SubscriptionsSettingsFragmentBinding
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem
import com.calberio.route.ui.subscriptions.adapter.subscriptionAdapter
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.route.ui.subscriptions.adapter.subscriptionAdapterDecorations
import com.calberio.sdk.result.observeEvent
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A category of the subscriptions screen: its passes, switched one by one or all at once. */
class SubscriptionsSettingsSublevelFragment :
    CoreFragment<SubscriptionsSettingsFragmentBinding, SubscriptionsSublevelViewModel>() {

    /**
     * A missing name becomes an empty string, used both for the view model and for the toolbar
     * title.
     */
    private val name get() = requireArguments().getString(NAME).orEmpty()

    /**
     * The level is 0 when the arguments do not hold one.
     */
    override val viewModel by viewModel<SubscriptionsSublevelViewModel> { parametersOf(name, requireArguments().getInt(LEVEL)) }

    private var adapter by autoClearedValue<AsyncListDifferDelegationAdapter<SubscriptionItem>>()

    override fun hasToolbar() = ToolbarOptions(title = name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionsSettingsFragmentBinding.inflate(inflater, container, false)
        // The five handlers are passed by position: open a category, open a pass link, switch a
        // pass, switch all, open a category link. Their order must match the order of
        // subscriptionAdapter's parameters.
        adapter = subscriptionAdapter(
            viewModel::onCategoryClicked,
            viewModel::onExplanationLinkClicked,
            viewModel::onValueClicked,
            viewModel::onEnableAllClicked,
            viewModel::onCategoryExplanationLinkClicked
        )
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Adds every decoration from the list, here a vertical divider between rows.
        subscriptionAdapterDecorations(requireContext(), adapter).forEach { binding.list.addItemDecoration(it) }
        return binding.root
    }

    /**
     * Runs with the view model as receiver, so items, loading and the request events are its
     * members.
     */
    override fun SubscriptionsSublevelViewModel.registerUI() {
        items.observe(viewLifecycleOwner) { adapter.items = it }
        loading.observe(viewLifecycleOwner) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        requestOpenLink.observeEvent(viewLifecycleOwner) { openBrowser(requireContext(), it) }
        requestOpenSublevel.observeEvent(viewLifecycleOwner) {
            // A sub-category pushes a new instance of this fragment with that category's name and
            // level.
            findNavController().navigate(SubscriptionsSettingsSublevelFragment(), withArguments(it.value.name, it.value.level))
        }
    }

    companion object {
        private const val NAME = "com.calberio.route.ui.subscriptions.SubscriptionsSettingsSublevelFragment.name"
        private const val LEVEL = "com.calberio.route.ui.subscriptions.SubscriptionsSettingsSublevelFragment.level"

        fun withArguments(name: String?, level: Int) = bundleOf(NAME to name, LEVEL to level)
    }
}
