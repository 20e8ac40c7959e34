/*
 * Builds the RecyclerView adapter of the accessible around-me list. AsyncListDiffer compares each
 * submitted list with the last one on a background thread, using the identity and content checks
 * below, and one delegate binds the stop-area rows.
 */
package com.calberio.homearoundme.ui.accessibility

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.calberio.core.util.date.CoreFormatTools
import com.calberio.homearoundme.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures
import com.`is`.android.tools.FormatTools

/** The accessible list's adapter: a row a stop area, with its name, distance and departures. */
@Suppress("unused")
fun Context.homeAccessibilityAdapter(): AsyncListDifferDelegationAdapter<AroundMeAccessibleItem> =
    AsyncListDifferDelegationAdapter(AroundMeAccessibleDiff, stopAreaDelegate())

/**
 * Contents are compared only for items judged the same; if their contents differ, that row is
 * rebound.
 */
private object AroundMeAccessibleDiff : DiffUtil.ItemCallback<AroundMeAccessibleItem>() {
    override fun areItemsTheSame(oldItem: AroundMeAccessibleItem, newItem: AroundMeAccessibleItem) = oldItem.isTheSameAs(newItem)
    override fun areContentsTheSame(oldItem: AroundMeAccessibleItem, newItem: AroundMeAccessibleItem) = oldItem.hasTheSameContentAs(newItem)
}

/**
 * The row is inflated by hand and wrapped in a ViewBinding lambda that just returns it, so its
 * views are then looked up by id.
 */
private fun stopAreaDelegate() =
    adapterDelegateViewBinding<AroundMeAccessibleItem.StopArea, AroundMeAccessibleItem, ViewBinding>(
        { inflater, parent -> inflater.inflate(R.layout.around_me_accessible_item, parent, false).let { row -> ViewBinding { row } } }
    ) {
        // Looked up once per view holder, not on every bind.
        val name: TextView = binding.root.findViewById(R.id.accessible_stop_area_name)
        val distance: TextView = binding.root.findViewById(R.id.accessible_stop_area_distance)
        val departures: TextView = binding.root.findViewById(R.id.accessible_stop_area_departures)
        // Runs on each bind. Only NextDepartures entries become lines, and the wait is multiplied
        // by 60 before formatting: for example 5 gives 300, and a null wait gives 0.
        bind {
            name.text = item.stopArea.name
            distance.text = FormatTools.formatDistance(item.stopArea.distance, true)
            // One line a departure: the line's number (its id when the stop area doesn't list it),
            // where it goes, and in how long.
            departures.text = item.nextDepartures.filterIsInstance<NextDepartures>().joinToString("\n") { departure ->
                getString(
                    R.string.around_me_accessible_departure,
                    item.stopArea.lines.firstOrNull { it.line.id == departure.lineId }?.number ?: departure.lineId.orEmpty(),
                    departure.destinationDisplay.orEmpty(),
                    CoreFormatTools.formatDurationToDisplay((departure.departureWait ?: 0) * 60L, context.resources)
                )
            }
        }
    }
