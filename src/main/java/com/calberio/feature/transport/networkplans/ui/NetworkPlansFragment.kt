/*
 * Lists one source's network maps from NetworkPlansViewModel as category rows, single map rows or
 * a no-result row. Each kind of row has its own adapter delegate, and PlanDiff compares the rows.
 * A tap on a category pushes a new instance of this screen that carries the category's label. A
 * tap on a map opens the file if it is already on the device. Otherwise it marks the row
 * downloading, fetches the file through GetPlanDataUseCase to the path FileTools gives, clears the
 * mark, then opens the file or shows an error toast.
 */
package com.calberio.feature.transport.networkplans.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberio.core.utilities.result.Result
import com.calberio.feature.transport.R
import com.calberio.feature.transport.databinding.NetworkPlansFragmentBinding
import com.calberio.feature.transport.databinding.PlanGroupItemBinding
import com.calberio.feature.transport.databinding.PlanNoItemBinding
import com.calberio.feature.transport.databinding.PlanSingleItemBinding
import com.calberio.feature.transport.networkplans.domain.GetPlanDataUseCase
import com.calberio.feature.transport.networkplans.domain.NetworkPlan
import com.calberio.model.core.data.plans.PlanInfo
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.`is`.android.helper.FileShowHelper
import com.`is`.android.tools.FileTools
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A list of the network's maps of one source: its categories (a tap opens the category's maps),
 * or the maps themselves; a tap on a map fetches its file, once, and opens it.
 */
class NetworkPlansFragment : NavigationFragment() {

    /**
     * Both arguments are read once, on first use, from what newInstance wrote. A missing source
     * fails at the !!, and an unknown enum name fails in valueOf.
     */
    private val source: PlanInfo.Source by lazy { PlanInfo.Source.valueOf(requireArguments().getString(ARG_SOURCE)!!) }
    /**
     * Null for a source's top-level list; a category's screen gets the category label here through
     * openGroup.
     */
    private val name: String? by lazy { requireArguments().getString(NetworkPlansTabFragment.NAME_INTENT) }
    /**
     * The view model receives this screen's source and category name as its parameters.
     */
    private val viewModel: NetworkPlansViewModel by viewModel { parametersOf(source, name) }
    private val getPlanData: GetPlanDataUseCase by inject()
    /**
     * Non-null only between onCreateView and onDestroyView, so onViewCreated stops early if it is
     * null.
     */
    private var binding: NetworkPlansFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NetworkPlansFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        val adapter = AsyncListDifferDelegationAdapter(
            PlanDiff,
            adapterDelegateViewBinding<NetworkPlan.GroupItem, NetworkPlan, PlanGroupItemBinding>(
                { inflater, parent -> PlanGroupItemBinding.inflate(inflater, parent, false) }
            ) {
                // The listener is set once per view holder and reads item when clicked, so it
                // opens whichever category the row is bound to at that moment.
                itemView.setOnClickListener { openGroup(item) }
                bind {
                    binding.planGroupItemName.text = item.label
                    // The number shown is the count of maps in the category.
                    binding.planGroupItemInfo.text = getString(R.string.network_plans_group_count, item.maps.size)
                }
            },
            adapterDelegateViewBinding<NetworkPlan.PlanItem, NetworkPlan, PlanSingleItemBinding>(
                { inflater, parent -> PlanSingleItemBinding.inflate(inflater, parent, false) }
            ) {
                itemView.setOnClickListener { openPlan(item) }
                bind {
                    binding.planSingleItemName.text = item.plan.label
                    // A map without a known size gets null text, which leaves the info line empty.
                    binding.planSingleItemInfo.text = item.plan.sizeInMb?.let { getString(R.string.network_plans_size, it) }
                    // The spinner and the download-or-view icon always have opposite visibilities,
                    // so exactly one of them shows.
                    binding.planSingleItemDownloading.visibility = if (item.isDownloading) View.VISIBLE else View.GONE
                    binding.planSingleItemDownloadOrView.visibility = if (item.isDownloading) View.GONE else View.VISIBLE
                }
            },
            adapterDelegateViewBinding<NetworkPlan.NoResult, NetworkPlan, PlanNoItemBinding>(
                { inflater, parent -> PlanNoItemBinding.inflate(inflater, parent, false) }
            ) {
                bind { binding.planNoItemText.setText(R.string.no_plans_fragments_found) }
            }
        )
        views.recyclerView.layoutManager = LinearLayoutManager(view.context)
        views.recyclerView.adapter = adapter
        // Observing with the view's lifecycle stops list and progress updates once the view is
        // destroyed, so the adapter and bindings are not fed afterwards.
        viewModel.listItems.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.progress.observe(viewLifecycleOwner) { views.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A category's maps, on a screen of their own. */
    private fun openGroup(group: NetworkPlan.GroupItem) {
        findNavController().navigate(newInstance(source, isInTab = false, name = group.label))
    }

    /** Opens the map's file, fetched first when the device doesn't have it yet. */
    private fun openPlan(item: NetworkPlan.PlanItem) {
        // A tap while the same map is downloading is ignored, so a file is not fetched twice at
        // once.
        if (item.isDownloading) return
        // The application context is used because the download can finish after this fragment has
        // left its activity.
        val context = requireContext().applicationContext
        val url = item.plan.url
        // The media type comes from the URL's extension: a URL ending in .png gives image/png, and
        // one whose extension maps to no known type falls back to PDF.
        val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)) ?: PDF
        val file = FileTools.getFileFromUrl(context, url)
        // A file already at the URL's local path was fetched earlier, so it opens without any
        // network call.
        if (file.exists()) {
            FileShowHelper.show(context, url, mediaType)
            return
        }
        viewModel.markPlanAsDownloading(item, true)
        // Launched on the view model's scope, so leaving the view does not cancel the download or
        // the clearing of the downloading mark.
        viewModel.viewModelScope.launch {
            val result = getPlanData(file.path, item.plan)
            // The mark is cleared before the result is checked, so after a failure the row can be
            // tapped to try again.
            viewModel.markPlanAsDownloading(item, false)
            if (result is Result.Success) FileShowHelper.show(context, url, mediaType)
            else Toast.makeText(context, R.string.network_plans_download_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Map rows are matched by URL, so a map row keeps its identity while its other fields, such as
     * the downloading flag, change; every other row matches only when it is equal.
     */
    private object PlanDiff : DiffUtil.ItemCallback<NetworkPlan>() {
        override fun areItemsTheSame(oldItem: NetworkPlan, newItem: NetworkPlan): Boolean = when {
            oldItem is NetworkPlan.PlanItem && newItem is NetworkPlan.PlanItem -> oldItem.plan.url == newItem.plan.url
            else -> oldItem == newItem
        }

        /**
         * Contents are compared with equality, so any change in a matched row redraws it.
         */
        override fun areContentsTheSame(oldItem: NetworkPlan, newItem: NetworkPlan): Boolean = oldItem == newItem
    }

    companion object {
        private const val ARG_SOURCE = "source"
        private const val PDF = "application/pdf"

        /**
         * Navigation events are enabled only when the screen is not inside a tab, as when pushed
         * from a category or a home shortcut.
         */
        fun newInstance(source: PlanInfo.Source, isInTab: Boolean, name: String? = null) = NetworkPlansFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source.name)
                // The name may be null, and it then reads back as null on the new screen.
                putString(NetworkPlansTabFragment.NAME_INTENT, name)
            }
            setNavigationEventsEnabled(!isInTab)
        }
    }
}
