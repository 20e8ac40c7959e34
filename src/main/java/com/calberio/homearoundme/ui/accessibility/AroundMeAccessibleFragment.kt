/*
 * Shows the stop areas near the user with their next departures in a list fed by the view model.
 * onCreateView inflates the binding, and onViewCreated attaches a new delegation adapter. The
 * observers in registerUI then push stopAreas into that adapter, switch between spinner and list
 * on loading, and show the no-areas view on an emptyArea event. Those observers touch both the
 * binding and the adapter, so they rely on both being set first.
 */
package com.calberio.homearoundme.ui.accessibility

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.util.CoreFragment
import com.calberio.homearoundme.R
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.databinding.AroundMeAccessibleFragmentBinding
import com.`is`.android.sharedextensions.gone
import com.`is`.android.sharedextensions.visible
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class AroundMeAccessibleFragment :
    CoreFragment<AroundMeAccessibleFragmentBinding, AroundMeAccessibleViewModel>() {

    override val viewModel: AroundMeAccessibleViewModel by viewModel()

    /**
     * Tied to the fragment's view and rebuilt in onViewCreated each time the view is created.
     */
    private var adapter: AsyncListDifferDelegationAdapter<AroundMeAccessibleItem> by autoClearedValue()

    override fun hasToolbar(): ToolbarOptions? {
        return ToolbarOptions(title = getString(R.string.around_me_accessible_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AroundMeAccessibleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = view.context
        adapter = context.homeAccessibilityAdapter()
        binding.nextDeparturesList.adapter = adapter
    }

    override fun AroundMeAccessibleViewModel.registerUI() {
        stopAreas.observe(viewLifecycleOwner) {
            // Assigning items hands the new list to the adapter's async differ, which compares it
            // with the current one away from the main thread.
            adapter.items = it
        }
        loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.isVisible = isLoading
            // List and spinner are kept opposite, so true shows only the spinner.
            binding.nextDeparturesList.isVisible = !isLoading
        }
        emptyArea.observeEvent(viewLifecycleOwner) {
            binding.progress.gone()
            binding.nextDeparturesList.gone()
            binding.noAreas.visible()
        }
    }
}
