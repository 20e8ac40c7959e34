/*
 * Fills one home bottom-sheet row for a nearby stop area from the holder's current item. The
 * binder is called with a payload list. It builds the title, picks one mode icon, and passes the
 * title, distance and address to a private view extension that writes the header views. After that
 * it sets the connected lines and the row's vertical margins on the same binding. The
 * accessibility flag is read from a shared reference each time the binder runs.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.R
import com.`is`.android.components.layouts.modeline.ModeLineItem
import com.`is`.android.databinding.HomeBottomSheetItemProximityBinding
import com.`is`.android.sharedextensions.dp2pxFromRes
import com.`is`.android.tools.Tools

import kotlin.jvm.internal.Ref

/**
 * The flag is a mutable reference, not a plain Boolean, so whoever holds the reference controls
 * what later calls see; bindProximity creates a new one for each call.
 */
internal class ProximityBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<HomeProximity, HomeBottomSheetItemProximityBinding>,
    private val hasAccessibility: Ref.ObjectRef<Boolean>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so each call rebinds the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        val stopArea = holder.item.proximity.stopArea
        val distanceFrom = holder.item.proximity.distance
        // The accessibility text is appended only when it is non-empty and the flag is exactly
        // true, so a name "A" with text "B" gives "A B".
        val stopAreaName =
            if ((stopArea.accessibilityInfoAsText?.length ?: 0) > 0 && hasAccessibility.element == true) {
                "${stopArea.name} ${stopArea.accessibilityInfoAsText}"
            } else {
                stopArea.name
            }
        // The last entry in modes is used; an empty list falls back to BUS, so the header always
        // gets exactly one mode item.
        val mainMode =
            if (stopArea.modes.size > 0) stopArea.modes[stopArea.modes.size - 1] else Modes.BUS

        holder.binding.root.aroundMeInternalBind(
            holder = holder,
            title = stopAreaName,
            distanceFrom = distanceFrom,
            modeLines = listOf(ModeLineItem(mainMode)),
            address = stopArea.address
        )
        // A null line list hides the connected-lines container, but an empty non-null list still
        // shows it with no items.
        stopArea.proximityLines?.let {
            // Lines go through Tools.removeDoublonsByMode with TRAIN, then each is wrapped as a
            // ModeLineItem with only its line set.
            Tools.removeDoublonsByMode(it, Modes.TRAIN).map { lineOfProximity ->
                ModeLineItem(null, lineOfProximity, null)
            }.also { modelLines ->
                holder.binding.lineDisruptionView.connectedLinesFlowLayout.items = modelLines
                holder.binding.lineDisruptionView.connectedLineContainer.visibility = View.VISIBLE
            }
        } ?: run {
            holder.binding.lineDisruptionView.connectedLineContainer.visibility = View.GONE
        }

        // The same dimension is used for the top and bottom margins; the cast requires the root's
        // params to be RecyclerView.LayoutParams.
        holder.context.dp2pxFromRes(R.dimen.home_bottom_sheet_margin_adapter_item).also {
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(0, it, 0, it)
        }
    }

    /**
     * The receiver only supplies context for the string lookup, and every view is reached through
     * holder.
     */
    private fun View.aroundMeInternalBind(
        holder: AdapterDelegateViewBindingViewHolder<HomeProximity, HomeBottomSheetItemProximityBinding>,
        title: String,
        distanceFrom: Int,
        modeLines: List<ModeLineItem>?,
        address: String?
    ) {
        holder.binding.lineDisruptionView.header.title.text = title
        holder.binding.lineDisruptionView.header.distance.text =
            String.format(
                context.getString(R.string.aroundme_distance_from_format),
                distanceFrom.toString()
            )
        // Only a non-null empty list hides the layout; null keeps it visible and assigns null
        // items.
        if (modeLines?.isEmpty() == true) {
            holder.binding.lineDisruptionView.header.modesLinesFlowLayout.visibility = View.GONE
        } else {
            holder.binding.lineDisruptionView.header.modesLinesFlowLayout.visibility = View.VISIBLE
            holder.binding.lineDisruptionView.header.modesLinesFlowLayout.items = modeLines
        }
        holder.binding.lineDisruptionView.header.addressText.text = address
        // A null or empty address hides its text view.
        holder.binding.lineDisruptionView.header.addressText.visibility =
            if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Binds a near stop area, with its accessibility text when [showAccessibility] is on. */
internal fun AdapterDelegateViewBindingViewHolder<HomeProximity, HomeBottomSheetItemProximityBinding>.bindProximity(
    showAccessibility: Boolean?
) = ProximityBinder(this, Ref.ObjectRef<Boolean>().apply { element = showAccessibility == true })(emptyList())
