/*
 * Binds the two kinds of row in the schedules lists to their layouts. Each item is stored in its
 * row's tag, so a click handler can read the item back from the clicked view. Menu requests go to
 * the MenuClickListener with the holder's adapter position read at click time.
 */
package com.`is`.android.views.schedules.base

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.databinding.LineItemV2Binding
import com.`is`.android.databinding.SchedulesLocalityItemBinding
import com.`is`.android.views.schedules.lines.v2.LinesAdapterItem
import com.`is`.android.views.schedules.localities.LocalitiesAdapterItem

/** A line's row: its short name in the line's colours, then its long name. */
class LineViewHolder(val binding: LineItemV2Binding, private val menuClickListener: MenuClickListener?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: LinesAdapterItem) {
        // A row with no line returns early, so a recycled holder keeps the views and tag from its
        // previous binding.
        val line = item.line ?: return
        itemView.tag = item
        binding.lineName.setBackgroundColor(parse(line.coloururl, Color.DKGRAY))
        binding.lineName.setTextColor(parse(line.textcoloururl, Color.WHITE))
        binding.lineLongName.text = line.lname
        menuClickListener?.let { listener ->
            itemView.setOnLongClickListener { listener.onMenuClick(it, adapterPosition); true }
        }
    }

    /**
     * The colour is read as hex with no leading '#'. "FF0000" gives red, while a null or
     * unparsable value gives the default.
     */
    private fun parse(color: String?, default: Int) =
        color?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: default
}

/** A locality's row: its name, and for a recent one (type 6) the menu that removes it. */
class LocalityViewHolder(val binding: SchedulesLocalityItemBinding, private val menuClickListener: MenuClickListener?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: LocalitiesAdapterItem) {
        itemView.tag = item
        binding.localityName.text = item.locality?.name
        val recent = item.type == 6 && menuClickListener != null
        binding.localityMenu.visibility = if (recent) View.VISIBLE else View.GONE
        // Non-recent rows get a null listener because holders are recycled and could otherwise
        // keep the listener of a recent row bound earlier.
        binding.localityMenu.setOnClickListener(if (recent) View.OnClickListener { menuClickListener?.onMenuClick(it, adapterPosition) } else null)
    }
}
