/*
 * Binds a favorite transport line. It fills the title, mode icon and line icon from the line
 * model, then rebuilds a list of disruption rows inside the disruptions container. The rows, the
 * container background and the item margins are all rewritten on each bind, and the payloads are
 * ignored. While disruptions are refreshing, the container is left empty.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.R
import com.`is`.android.components.drawable.line.LineIconViewV2
import com.`is`.android.components.view.ModeIconView
import com.`is`.android.databinding.DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding
import com.`is`.android.databinding.HomeBottomSheetItemFavoriteLineBinding
import com.`is`.android.domain.disruptions.getDrawable
import com.`is`.android.sharedextensions.dp2pxFromRes
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.views.roadmapv2.Makeup

internal class FavoriteLineBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<FavoriteLine, HomeBottomSheetItemFavoriteLineBinding>
) :
    ((List<Any>) -> Unit) {
    override fun invoke(payloads: List<Any>) {
        val view = holder.binding.root
        val line = holder.item.line
        // This is false while a refresh is pending, and also when the list is null or empty. That
        // lets the rest of the bind treat "refreshing" and "no disruptions" the same way for
        // styling.
        val hasDisruptions =
            !holder.item.refreshingDisruptions && holder.item.disruptions?.isNotEmpty() == true

        // A null or blank lname leaves the text null. Otherwise, lname "Central" with
        // subnetworkname "North" gives "Central - North", while an empty subnetworkname gives just
        // "Central". The chain is then given the grey_roadmap color.
        view.findViewById<TextView>(R.id.stop_name).text =
            line.lname?.takeIf { it.isNotBlank() }?.let {
                Makeup.create()
                    .append(line.lname)
                    .append((if (line.subnetworkname.isNotEmpty()) " - " else ""))
                    .append(line.subnetworkname)
                    .color(view.context.getCompatColor(R.color.grey_roadmap))
                    .apply()
            }
        view.findViewById<ModeIconView>(R.id.mode_icon_view).build(Modes.fromEnum(line.mode))
        // The line badge is built from the line's id, colors, short name and image fields.
        view.findViewById<LineIconViewV2>(R.id.line_icon_view)
            .build(
                line.id,
                line.color,
                line.textcolor,
                line.sname,
                line.imageTimestamp,
                line.imageName
            )

        // Clearing first is needed because a recycled holder still holds the rows from its
        // previous item, so new rows would otherwise be appended to them.
        view.findViewById<ViewGroup>(R.id.disruptions_layout).also { rootDisruptions ->
            rootDisruptions.removeAllViews()
            // During a refresh, no rows are added, so the container stays empty.
            if (!holder.item.refreshingDisruptions) {
                // Without disruptions a single "traffic valid" row is shown
                val nbDItem =
                    (if (hasDisruptions) holder.item.disruptions?.size else null)
                        ?: 1
                // With three disruptions, three rows are inflated and filled from the list.
                // Without any, the loop runs once and shows the "traffic valid" row.
                for (i in 0 until nbDItem) {
                    // Each row is inflated with the container as parent but not attached, then
                    // added explicitly at the end of the iteration.
                    val disruptionBinding =
                        DisruptionsStatesFavLineDisruptionsItemDisruptionLayoutBinding.inflate(
                            LayoutInflater.from(
                                view.context
                            ), rootDisruptions, false
                        )
                    // The index is only used when hasDisruptions is true, which guarantees a
                    // non-empty list. A null title then falls back to an empty string.
                    val disruption = if (hasDisruptions) holder.item.disruptions?.get(i) else null
                    disruptionBinding.disruptionName.text = if (hasDisruptions) {
                        disruption?.title ?: ""
                    } else {
                        holder.context.getString(R.string.traffic_valid)
                    }
                    disruptionBinding.disruptionIcon.setImageResource(
                        if (hasDisruptions) {
                            // A disruption with no mapped drawable shows the valid icon.
                            disruption?.getDrawable() ?: R.drawable.ic_valid
                        } else {
                            R.drawable.ic_valid
                        }
                    )
                    rootDisruptions.addView(disruptionBinding.root)
                }
            }
            // A resource id of 0 removes any background, so a recycled view that earlier had
            // disruptions loses its bordered card.
            rootDisruptions.setBackgroundResource(
                if (hasDisruptions) {
                    R.drawable.bg_rounded_card_radius_8_grey_light_with_border_selectable
                } else {
                    0
                }
            )
        }


        // The margins are recomputed on every bind. The cast assumes a RecyclerView parent.
        val margin = holder.context.dp2pxFromRes(R.dimen.home_bottom_sheet_margin_adapter_item)
        (holder.binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(0, margin, 0, margin)
    }
}
