/*
 * Shows the road alert subscription screen. If the enable_road_alerts_subscriptions resource flag
 * is off, it logs a warning and leaves. Otherwise it builds a RecyclerView with dividers and
 * passes row clicks to the view model. registerUI then copies the view model's list, loading and
 * allowQuitting data into the adapter, the progress bar, a toast and back navigation. The toolbar
 * close icon and back presses both call onUpdateDone on the view model.
 */
package com.calberio.feature.transport.roadalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreFragment
import com.calberio.core.util.extensions.maybeAs
import com.calberio.feature.transport.databinding.RoadalertFragmentBinding
import com.calberio.feature.transport.roadalerts.adapter.SubscriptionItem
import com.calberio.feature.transport.roadalerts.adapter.subscriptionAdapter
import com.calberio.log.Timber
import com.calberio.sdk.result.observeEvent
import com.`is`.android.sharedextensions.getCompatColor
import com.ncapdevi.fragnav.ToolbarOptions
import io.cabriole.decorator.DecorationLookup
import io.cabriole.decorator.LinearDividerDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.calberio.feature.transport.R

class RoadAlertSubscriptionFragment : CoreFragment<RoadalertFragmentBinding, RoadAlertSubscriptionViewModel>() {

    /**
     * Koin's viewModel delegate resolves the view model lazily, on first access.
     */
    override val viewModel: RoadAlertSubscriptionViewModel by viewModel()

    /**
     * The close icon calls onBackPressed, so the toolbar and system back take the same path.
     */
    override fun hasToolbar(): ToolbarOptions? = ToolbarOptions(
        title = resources.getString(R.string.roadalerts_title),
        navigationIcon = R.drawable.ic_clear_black_24dp,
        navigationClickListener = { onBackPressed() })

    override fun onBackPressed(): Boolean {
        // Nothing closes the screen here; in this fragment, closing happens only in the
        // allowQuitting observer in registerUI.
        viewModel.onUpdateDone()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag comes from resources, so its value depends on the build and configuration. The
        // warning wraps an exception so the log carries a stack trace.
        if (!resources.getBoolean(R.bool.enable_road_alerts_subscriptions)) {
            Timber.w(
                IllegalStateException(
                    "Arrived in RoadAlertsSubscription fragment  \nwhen the feature flag was disabled. This should not happen. Please make sure whatever \nredirects the user here checks the `enable_road_alerts_subscriptions` \nflag."
                )
            )
            findNavController().popBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here because onViewCreated and the observers in registerUI read it.
        binding = RoadalertFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscriptionList.layoutManager = LinearLayoutManager(requireContext())
        binding.subscriptionList.addItemDecoration(
            LinearDividerDecoration.create(
                color = requireContext().getCompatColor(resId = com.calberio.feature.transport.R.color.divider_primary_menu_item),
                size = 3,
                // No divider below the last item
                decorationLookup = object : DecorationLookup {
                    // For example, with 4 items, positions 0 to 2 get a divider and position 3
                    // does not.
                    override fun shouldApplyDecoration(viewHolder: RecyclerView.ViewHolder, itemCount: Int): Boolean =
                        viewHolder.adapterPosition != itemCount - 1
                }
            )
        )
        // The adapter starts empty; items arrive later through the listItems observer.
        binding.subscriptionList.adapter = subscriptionAdapter(viewModel::onLocationClicked)
    }

    override fun RoadAlertSubscriptionViewModel.registerUI() {
        // If the adapter is missing or is not this type, the safe calls skip the update without
        // any error.
        listItems.observe(viewLifecycleOwner) { binding.subscriptionList.adapter?.maybeAs<AsyncListDifferDelegationAdapter<SubscriptionItem>>()?.setItems(it) }
        allowQuitting.observeEvent(viewLifecycleOwner) {
            // true shows the success message and false shows the generic error; in both cases the
            // screen then pops back.
            val message = if (it) {
                R.string.roadalerts_save_success
            } else {
                R.string.roadalerts_error_generic
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            findNavController().popBack()
        }
        loading.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

}
