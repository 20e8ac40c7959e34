/*
 * Builds a list adapter for transport lines. Each row is matched against the given departure
 * groups to fill in its direction text and next two departures, and to build its click payload.
 * The adapter diffs items with TransportLineDiffCallback and uses the single delegate from
 * transportLineAdapterDelegate. The groups list is captured once, when the adapter is created. The
 * click listener and bind both repeat the same group lookup.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.databinding.BottomSheetDetailLineInfoBinding
import com.calberio.core.util.LineIconLoader
import com.calberio.core.util.date.CoreFormatTools
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.proximity.LineDepartureGroup
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.model.core.data.place.StopPointTimeSchedule
import com.`is`.android.sharedextensions.parseColor

/**
 * Displays a list of unique [Transport.Line] (logo, name, etc.)
 */
fun lineDetailAdapter(
    knownArrivalMap: List<LineDepartureGroup>,
    onClick: (Transport.Line, String?, Place.StopPoint?, LineDepartureGroup?) -> Unit
): AsyncListDifferDelegationAdapter<Transport.Line> =
    AsyncListDifferDelegationAdapter(
        TransportLineDiffCallback(),
        transportLineAdapterDelegate(knownArrivalMap,onClick)
    )

private fun setRealtimeVisibility(textView: TextView, imageView: ImageView, schedule: StopPointTimeSchedule?) {
    if (schedule == null) {
        textView.isVisible = false
        imageView.isVisible = false
    } else {
        val colorResources = when (schedule.realTime) {
            RealTimeStatus.THEORETIC -> R.color.black
            RealTimeStatus.ENDOFSERVICE -> R.color.black
            else -> R.color.realtime_view_realtime_color
        }
        val colorStateList = ContextCompat.getColorStateList(textView.context, colorResources )
        val text = when (schedule.realTime) {
            RealTimeStatus.DISPLAYINFO -> schedule.info ?: ""
            else -> CoreFormatTools.formatDurationToDisplay(schedule.departureWait.toLong(), textView.resources)
        }
        textView.text = text
        textView.setTextColor(colorStateList)
        ViewCompat.setBackgroundTintList(textView, colorStateList)
        ViewCompat.setBackgroundTintList(imageView, colorStateList)
        val realTimeStatusVisible = listOf(RealTimeStatus.REALTIME, RealTimeStatus.DISPLAYINFO)
        imageView.isVisible = schedule.realTime in realTimeStatusVisible

        // Start the realtime animation once the view is laid out
        imageView.post { (imageView.drawable as AnimationDrawable).start() }
    }
}

/**
 * Public, so it can also be used outside lineDetailAdapter. Every bind and every click scans
 * knownArrivalMap from the start and takes the first match.
 */
fun transportLineAdapterDelegate(knownArrivalMap: List<LineDepartureGroup>, onClick: (Transport.Line, String?, Place.StopPoint?, LineDepartureGroup?) -> Unit): AdapterDelegate<List<Transport.Line>> =
    adapterDelegateViewBinding<Transport.Line, Transport.Line, BottomSheetDetailLineInfoBinding>(
        { inflater, parent -> BottomSheetDetailLineInfoBinding.inflate(inflater, parent, false) }
    ) {
        val view = binding.root
        // The listener is set once per created row, but item is read when the click happens, so it
        // reports whichever line the row shows at that moment.
        view.setOnClickListener {
            // A group must match on line id, and also on direction only when the item has one. An
            // item for line A with no direction takes the first group of line A; with direction
            // North it needs a group whose lineDirectionDisplay is North. With no match, onClick
            // gets the line and three nulls.
            val group =  knownArrivalMap.firstOrNull { it.lineId == item.line.id && (item.directionDisplay == null || it.lineDirectionDisplay == item.directionDisplay) }
            onClick(
                item,
                group?.departures?.firstOrNull()?.direction,
                group?.stopPoint,
                group
            )
        }
        bind {
            val context = binding.lineIcon.context

            val backgroundColor = item.color.parseColor(Color.BLACK)
            // A missing textColor gives black text, the same fallback passed for the background.
            val foregroundColor = item.textColor?.parseColor(Color.BLACK) ?: Color.BLACK

            LineIconLoader.getInstance().loadLineDrawable(
                context, item.line.id, item.imageTimestamp, item.imageName, backgroundColor, foregroundColor, item.number, binding.lineIcon
            )

            val group =  knownArrivalMap.firstOrNull { it.lineId == item.line.id && (item.directionDisplay == null || it.lineDirectionDisplay == item.directionDisplay) }
            // Text falls back in order: the first departure's destination, then the item's own
            // direction, then a placeholder string formatted with the line number.
            binding.lineDirection.text = group?.departures?.firstOrNull()?.destinationDisplay ?: item.directionDisplay ?: binding.lineDirection.context.getString(R.string.homescreen_upcoming_departures_unknown_direction, item.number)

            binding.disruptionIcon.isVisible = item.hasDisruption()
            // The image is only replaced when a resource is given, so a recycled row keeps its
            // earlier icon; visibility is decided separately above.
            item.disruptionIconResId?.let { binding.disruptionIcon.setImageResource(it) }

            // Shown both when no group matches and when the group has an empty departure list,
            // since a null size counts as zero.
            binding.seeSchedulesHint.isVisible = (group?.departures?.size ?: 0) == 0

            // getOrNull passes null for a missing departure; a group with one departure gives the
            // second slot null.
            binding.upcomingFirst.setSchedule(group?.departures?.getOrNull(0), showEstimated = true)
            binding.upcomingSecond.setSchedule(group?.departures?.getOrNull(1), showEstimated = true)

        }
    }
