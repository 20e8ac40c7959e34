/*
 * Lists the active notifiable disruptions on the user's favourite lines and opens one when it is
 * tapped. The view is built in code as a FrameLayout that holds the list and an empty-state
 * layout; show switches which of the two is visible. onViewCreated first shows the empty state,
 * then fetches fresh disruptions in the view's lifecycle scope, so the fetch ends with the view.
 */
package com.`is`.android.views.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.log.Timber
import com.calberio.repository.core.data.transport.disruptions.DisruptionRepository
import com.dropbox.android.external.store4.fresh
import com.`is`.android.R
import com.`is`.android.databinding.NotificationItemBinding
import com.`is`.android.databinding.NotificationNonotificationsLayoutBinding
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.disruptions.DisruptionDetailFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.injectOrNull

/**
 * The notifications tab: the disruptions in force on the favourite lines, which the tab's badge
 * counts (NotificationCountUpdater); a row opens the disruption, and a screen says when there is none.
 */
class NotificationFragment : NavigationFragment() {

    private val favoritesManager: FavoritesManagerImpl by inject()
    /**
     * Injected only if it is available; without a repository the screen stays on its empty state.
     */
    private val disruptionRepository: DisruptionRepository? by injectOrNull()

    /**
     * These views are held only between onCreateView and onDestroyView, which clears them so the
     * fragment keeps no released view.
     */
    private var list: RecyclerView? = null
    private var empty: NotificationNonotificationsLayoutBinding? = null
    private val adapter = DisruptionsAdapter()

    override fun hasToolbar() = ToolbarOptions(title = getString(R.string.bottom_bar_item_notifications_title))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@NotificationFragment.adapter
            root.addView(this)
        }
        empty = NotificationNonotificationsLayoutBinding.inflate(inflater, root, true).apply {
            summaryText.setText(R.string.notifications_none)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty state shows at once and remains when there are no favourite lines, no
        // repository or a failed fetch.
        show(emptyList())
        // Reads the favourites already loaded; if none have arrived yet, lineIds is empty and no
        // fetch is made.
        val lineIds = favoritesManager.favoriteLines.value?.data?.map { it.id }.orEmpty()
        val repository = disruptionRepository ?: return
        if (lineIds.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // fresh skips Store's caches and fetches anew; runCatching turns a failure into a log
            // line and leaves the empty state shown.
            runCatching { repository.getActiveNotifiableDisruptions().fresh(lineIds) }
                .onSuccess { show(it) }
                .onFailure { Timber.w(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
        empty = null
    }

    private fun show(disruptions: List<LinesDisruption>) {
        adapter.disruptions = disruptions
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
        // The null checks make show leave the views alone once onDestroyView has released them.
        list?.isVisible = disruptions.isNotEmpty()
        empty?.root?.isVisible = disruptions.isEmpty()
    }

    private inner class DisruptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var disruptions: List<LinesDisruption> = emptyList()

        override fun getItemCount() = disruptions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val disruption = disruptions[position]
            val item = NotificationItemBinding.bind(holder.itemView)
            // A disruption without a title shows its message.
            item.textView.text = disruption.title ?: disruption.message
            // Null dates are dropped, and each remaining one is reformatted, keeping the raw
            // string when formatting gives null; a start and an end show "start - end", a start
            // alone shows just that.
            item.date.text = listOfNotNull(disruption.startDate, disruption.endDate).joinToString(" - ") { date ->
                DateTools.getDateAsString(DateTools.parseISO8601Date(date), getString(R.string.date_format_full_human_readable)) ?: date
            }
            // Each line shows its short name, else its long name; a line with neither is skipped.
            item.from.text = disruption.lines.mapNotNull { it.sname ?: it.lname }.joinToString(", ")
            // These parts of the item layout stay hidden for a disruption.
            item.to.isVisible = false
            item.trash.isVisible = false
            item.userPhoto.isVisible = false
            holder.itemView.setOnClickListener {
                findNavController().navigate(
                    DisruptionDetailFragment.newInstance(),
                    bundleOf(DisruptionDetailFragment.ARG_DISRUPTION_ID to disruption.id)
                )
            }
        }
    }
}
