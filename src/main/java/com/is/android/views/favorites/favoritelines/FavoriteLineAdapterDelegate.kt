/*
 * Draws one favourite line row for a delegation adapter. Click listeners and the visibility of the
 * alerts area are set once, when a row is created. Bind fills the badge and name, then reads the
 * line's disruption and alert state from shared caches.
 */
package com.`is`.android.views.favorites.favoritelines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.FavoritesLinesItemLineBinding
import com.`is`.android.domain.alerting.AlertingCompat
import com.`is`.android.favorites.repository.local.domain.IFavoriteLine

/**
 * A favourite line's row: its badge, mode and name, whether it is disrupted, and whether its
 * alerts are set (where the network offers them); its parts hand their clicks to the given listeners.
 */
class FavoriteLineAdapterDelegate(
    private val inflater: LayoutInflater,
    private val onDisruptionsClick: View.OnClickListener,
    private val onScheduleClick: View.OnClickListener,
    private val onMenuClick: View.OnClickListener,
    private val onMonitoringClick: View.OnClickListener,
) : AdapterDelegate<MutableList<IFavoriteLine>>() {

    class Holder(val binding: FavoritesLinesItemLineBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The only delegate, so it claims every row.
     */
    override fun isForViewType(items: MutableList<IFavoriteLine>, position: Int) = true

    /**
     * The same listener objects serve every row; they receive the clicked View, not the line.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(FavoritesLinesItemLineBinding.inflate(inflater, parent, false)).also {
            it.binding.header.setOnClickListener(onScheduleClick)
            it.binding.schedulesLayout.setOnClickListener(onScheduleClick)
            it.binding.disruptionsLayout.setOnClickListener(onDisruptionsClick)
            it.binding.menu.setOnClickListener(onMenuClick)
            it.binding.monitoringsLayout.setOnClickListener(onMonitoringClick)
            // Set alerts acts on network 18 only (FavoriteLinesListFragment's click), so it shows there only.
            it.binding.monitoringsLayout.visibility = if (Contents.get().network.id == 18) View.VISIBLE else View.GONE
        }

    override fun onBindViewHolder(items: MutableList<IFavoriteLine>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val line = items[position]
        with((holder as Holder).binding) {
            // The two nulls leave the remaining badge options unset.
            lineIconView.build(line.id, line.color, line.textColor, line.getsName(), null, null)
            modeIconView.build(line.mode)
            stopName.text = line.getlName()
            // Disruption state comes from the shared disruption manager, looked up by line id on
            // every bind.
            val disrupted = Contents.get().linesDisruptionManager.hasDisruptionsOf(line.id)
            disruptionIcon.visibility = if (disrupted) View.VISIBLE else View.GONE
            // Any non-null cached entry counts as on; nothing is fetched here, so the label
            // follows the cache.
            val monitored = AlertingCompat.getCachedSubscriptionsSchedulesForLine(line.id) != null
            // Selection switches the icon's drawable state between on and off.
            monitoringIcon.isSelected = monitored
            monitoringLabel.setText(if (monitored) R.string.favorite_line_alerts_on else R.string.favorite_line_alerts_off)
        }
    }
}
