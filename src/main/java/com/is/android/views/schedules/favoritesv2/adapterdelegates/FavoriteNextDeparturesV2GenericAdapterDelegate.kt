/*
 * Binds favourite schedule rows in a RecyclerView built from adapter delegates. onBindViewHolder
 * passes the row's views to bindFavoriteNextDeparture, a static binder any caller can use with its
 * own views, and wires three click listeners that report the holder's position at click time. The
 * binder fills in the line and mode, the stop and its city, and a destination taken from the first
 * of three known sources. It then lists up to three departures as waits in minutes or clock times,
 * and when there are none it shows a shortcut to the schedules instead.
 */
package com.`is`.android.views.schedules.favoritesv2.adapterdelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.data.transport.getDrawable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.`is`.android.R
import com.`is`.android.components.layouts.LineInfoLayout
import com.`is`.android.components.view.ModeIconView
import com.`is`.android.databinding.FavoritesNextDeparturesV2GenericItemBinding
import com.`is`.android.domain.schedules.NextDeparturesResponse
import com.`is`.android.favorites.repository.local.db.entity.FavoriteType
import com.`is`.android.favorites.repository.local.domain.IFavoriteSchedule
import com.`is`.android.views.schedules.favoritesv2.FavoriteNextDeparturesV2FragmentViewModel.FavoriteScheduleWithNextDepartures

/**
 * A favourite schedule's row: its line, its stop, where it goes and its next departures (the wait
 * in minutes, or the clock time, as [displayLastMinutes] says). The row, its stop and its menu
 * tell the [listener].
 */
class FavoriteNextDeparturesV2GenericAdapterDelegate(
    private val inflater: LayoutInflater,
    private val listener: OnFavoriteNextDepartureItemListener
) : AdapterDelegate<MutableList<FavoriteScheduleWithNextDepartures>>() {

    /**
     * Each callback receives the clicked view and the adapter position read at the time of the
     * click.
     */
    interface OnFavoriteNextDepartureItemListener {
        fun onFavoriteNextDepartureItemMenuOnClick(view: View, position: Int)
        fun onFavoriteNextDepartureItemOnClick(view: View, position: Int)
        fun onFavoriteNextDepartureStopAreaItemOnClick(view: View, position: Int)
    }

    /**
     * Read at each bind, so a change only reaches rows bound afterwards; rows already on screen
     * keep the old format until rebound.
     */
    var displayLastMinutes: Boolean = true

    private class ViewHolder(val binding: FavoritesNextDeparturesV2GenericItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Always true, so this delegate matches every position.
     */
    override fun isForViewType(items: MutableList<FavoriteScheduleWithNextDepartures>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(FavoritesNextDeparturesV2GenericItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(
        items: MutableList<FavoriteScheduleWithNextDepartures>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored; every bind redraws the whole row.
        val item = items[position]
        with((holder as ViewHolder).binding) {
            // The favourite's element type is not known here, so it is cast to
            // IFavoriteSchedule<Any> to fit the binder's parameter.
            @Suppress("UNCHECKED_CAST")
            bindFavoriteNextDeparture(
                item.favoriteSchedule as IFavoriteSchedule<Any>, item.nextDeparture, modeIconView, lineInfoLayout,
                stopName, toLabel, toValue, realtimeLayout, favoriteStopArea, cityStopArea, showScheduleGroup, menu,
                inflater, displayLastMinutes
            )
            // adapterPosition is read when the click happens, not captured at bind, so it stays
            // right after items move; RecyclerView reports -1 (NO_POSITION) while the holder is
            // being removed.
            root.setOnClickListener { listener.onFavoriteNextDepartureItemOnClick(it, holder.adapterPosition) }
            stopName.setOnClickListener { listener.onFavoriteNextDepartureStopAreaItemOnClick(it, holder.adapterPosition) }
            menu.setOnClickListener { listener.onFavoriteNextDepartureItemMenuOnClick(it, holder.adapterPosition) }
        }
    }

    /**
     * bindFavoriteNextDeparture is exposed to Java as a static method, with an overload that omits
     * displayLastMinutes, which then defaults to true.
     */
    companion object {
        /** Fills the views of a favourite schedule's row (the home card's too). */
        @JvmStatic
        @JvmOverloads
        fun bindFavoriteNextDeparture(
            favoriteSchedule: IFavoriteSchedule<Any>,
            nextDeparture: NextDeparturesResponse?,
            modeIconView: ModeIconView,
            lineInfoLayout: LineInfoLayout,
            stopName: TextView,
            toLabel: TextView,
            toName: TextView,
            realtimeLayout: LinearLayout,
            favoriteStopArea: ImageView,
            cityStopArea: TextView,
            scheduleGroup: Group,
            menu: View,
            inflater: LayoutInflater,
            displayLastMinutes: Boolean = true
        ) {
            val line = favoriteSchedule.line
            val mode = line?.mode
            // With no drawable for the mode, or no line at all, the image is cleared so a reused
            // row does not keep the previous icon.
            getDrawable(mode)?.let { modeIconView.setImageResource(it) } ?: modeIconView.setImageDrawable(null)
            modeIconView.contentDescription = mode?.name
            lineInfoLayout.visibility = if (line == null) View.GONE else View.VISIBLE
            line?.let { lineInfoLayout.setLine(it) }
            // The short name is preferred over the long name for accessibility.
            lineInfoLayout.contentDescription = line?.sname ?: line?.lname

            // The stop area falls back to fromStopArea, and the label prefers the stop point's
            // name over the stop area's.
            val stopArea = favoriteSchedule.stopArea ?: favoriteSchedule.fromStopArea
            stopName.text = favoriteSchedule.stopPoint?.name ?: stopArea?.name
            cityStopArea.text = stopArea?.city
            // The city is hidden when it is null, empty or blank.
            cityStopArea.visibility = if (stopArea?.city.isNullOrBlank()) View.GONE else View.VISIBLE
            favoriteStopArea.visibility = if (favoriteSchedule.favoriteType == FavoriteType.STOPAREA) View.VISIBLE else View.GONE

            // Destination order: the to-stop-area name, then destinationName, then the direction's
            // name; if all are null, both the label and the value are hidden.
            val destination = favoriteSchedule.toStopArea?.name
                ?: favoriteSchedule.destinationName
                ?: favoriteSchedule.direction?.name
            toName.text = destination
            toLabel.visibility = if (destination == null) View.GONE else View.VISIBLE
            // The value always follows the label's visibility.
            toName.visibility = toLabel.visibility

            // The row may be reused, so earlier departure labels are cleared first.
            realtimeLayout.removeAllViews()
            // At most MAX_DEPARTURES are shown; a null response gives none.
            val departures = nextDeparture?.schedules.orEmpty().take(MAX_DEPARTURES)
            // A known wait in minutes mode shows, for example, a wait of 4 as "4 " plus the
            // minutes suffix. Otherwise it shows the five characters after the first 'T' of
            // dateTime, so "...T08:05:00" becomes "08:05", and a null dateTime gives an empty
            // label.
            departures.forEach { departure ->
                val text = if (displayLastMinutes && departure.departureWait != null) {
                    "${departure.departureWait} ${inflater.context.getString(R.string.suffix_unit_minutes)}"
                } else {
                    departure.dateTime?.substringAfter('T')?.take(5).orEmpty()
                }
                realtimeLayout.addView(TextView(inflater.context).apply {
                    this.text = text
                    // setPadding takes pixels, so the gap between departures is 24 px, not dp.
                    setPadding(0, 0, 24, 0)
                })
            }
            realtimeLayout.visibility = if (departures.isEmpty()) View.GONE else View.VISIBLE
            // With no departure to show, the row offers to open the schedules instead.
            scheduleGroup.visibility = if (departures.isEmpty()) View.VISIBLE else View.GONE
            // The menu is shown whatever the data.
            menu.visibility = View.VISIBLE
        }

        /**
         * Cap on the departures listed in one row.
         */
        private const val MAX_DEPARTURES = 3
    }
}
