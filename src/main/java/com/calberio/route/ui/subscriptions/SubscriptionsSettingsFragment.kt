/*
 * Shows the user's subscription categories in a list and saves any changes when the user leaves
 * the screen. Each adapter callback goes straight to the view model. The view model then reports
 * back through observed streams for list items, loading state, links to open, sublevel navigation
 * and the save result. A back press only asks for a save. Leaving the screen waits for the save
 * outcome, and that outcome decides whether a toast, an error dialog or nothing is shown first.
 */
package com.calberio.route.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreFragment
import com.calberio.route.R
import com.calberio.route.databinding.SubscriptionsSettingsFragmentBinding
import com.calberio.route.domain.subscriptions.SaveSubscriptions
import com.calberio.route.ui.subscriptions.adapter.SubscriptionItem
import com.calberio.route.ui.subscriptions.adapter.subscriptionAdapter
import com.calberio.route.ui.subscriptions.adapter.subscriptionAdapterDecorations
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.ToolbarOptions
import com.ncapdevi.fragnav.fragnavcontroller.FragNavTransactionOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionsSettingsFragment :
    CoreFragment<SubscriptionsSettingsFragmentBinding, SubscriptionsViewModel>() {

    override val viewModel by viewModel<SubscriptionsViewModel>()

    /**
     * Assigned in onCreateView, then used both for the item decorations and by the items observer
     * in registerUI.
     */
    private var adapter by autoClearedValue<AsyncListDifferDelegationAdapter<SubscriptionItem>>()

    override fun hasToolbar() = ToolbarOptions(
        title = resources.getString(R.string.transitpass_my_subscriptions),
        navigationClickListener = { onBackPressed() }
    )

    /**
     * Slides this screen in from the left while the previous one fades out, and reverses this on
     * pop; the sublevel navigation in registerUI repeats the same four animations.
     */
    override fun transactionOptions(): FragNavTransactionOptions = FragNavTransactionOptions().apply {
        enterAnimation = R.anim.anim_slide_in_left
        exitAnimation = R.animator.anim_fade_out
        popEnterAnimation = R.animator.anim_fade_in
        popExitAnimation = R.anim.anim_slide_out_right
    }

    // Navigation back happens once the save result is observed in registerUI
    override fun onBackPressed(): Boolean {
        viewModel.onSaveSubscriptions()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubscriptionsSettingsFragmentBinding.inflate(inflater, container, false)

        // The callbacks are positional; the fourth is an empty lambda, so that adapter event has
        // no effect on this screen.
        adapter = subscriptionAdapter(
            viewModel::onCategoryClicked,
            viewModel::onExplanationLinkClicked,
            viewModel::onValueClicked,
            { },
            viewModel::onCategoryExplanationLinkClicked
        )

        with(binding.list) {
            // Inside with(binding.list) a bare adapter would mean the RecyclerView's own property,
            // so the fragment's field is named explicitly here and when building the decorations.
            adapter = this@SubscriptionsSettingsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            requireContext().let { context ->
                subscriptionAdapterDecorations(context, this@SubscriptionsSettingsFragment.adapter).forEach {
                    addItemDecoration(it)
                }
            }
        }

        return binding.root
    }

    override fun SubscriptionsViewModel.registerUI() {
        // Every branch ends with popBack, so the screen closes whatever the save outcome; on
        // Failed it closes only when the user taps close, and only if the fragment still has an
        // activity to show the alert.
        onSubscriptionsSaved.observeEvent(viewLifecycleOwner) {
            when (it) {
                SaveSubscriptions.SaveStatus.Success -> {
                    Toast.makeText(
                        requireContext(),
                        R.string.transitpass_save_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().popBack()
                }
                SaveSubscriptions.SaveStatus.Failed -> {
                    activity?.alert {
                        messageResource = R.string.transitpass_error_could_not_save
                        negativeButton(R.string.close) { findNavController().popBack() }
                    }?.show()
                }
                SaveSubscriptions.SaveStatus.NoChanges -> {
                    findNavController().popBack()
                }
            }
        }

        // Hands over the whole list each time; the AsyncListDiffer-based adapter works out the
        // changed rows itself.
        items.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }

        requestOpenLink.observeEvent(viewLifecycleOwner) { link ->
            viewModel.openBrowser(requireContext(), link)
        }

        // The sublevel screen gets only the clicked value's name and level; unlike
        // transactionOptions, this call also sets enableAnimations to true.
        requestOpenSublevel.observeEvent(viewLifecycleOwner) { categoryValue ->
            findNavController().navigate(
                SubscriptionsSettingsSublevelFragment(),
                SubscriptionsSettingsSublevelFragment.withArguments(categoryValue.value.name, categoryValue.value.level),
                FragNavTransactionOptions().apply {
                    enterAnimation = R.anim.anim_slide_in_left
                    exitAnimation = R.animator.anim_fade_out
                    popEnterAnimation = R.animator.anim_fade_in
                    popExitAnimation = R.anim.anim_slide_out_right
                    enableAnimations = true
                }
            )
        }

        loading.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
