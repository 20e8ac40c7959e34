/*
 * Lists the avoided lines and stops, each with a clear button; a line shows as its loaded line
 * icon and a stop shows as its name. Setting items redraws the whole list. Each row's button calls
 * onRemove with that row's item.
 */
package com.calberio.route.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calberio.core.util.LineIconLoader
import com.calberio.route.R
import com.calberio.route.data.journey.model.AvoidItem
import com.calberio.route.databinding.AvoidItemLineBinding
import com.calberio.route.databinding.AvoidItemStopBinding

/** The lines and stops that the trip search avoids, under its toolbar; a tap on one's cross avoids it no more. */
class AvoidAdapter(private val onRemove: (AvoidItem) -> Unit) : RecyclerView.Adapter<AvoidAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<AvoidItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * View type 0 is a line row and 1 is any other item; onCreateViewHolder turns each type into
     * the matching binding.
     */
    override fun getItemViewType(position: Int) = if (items[position] is AvoidItem.Line) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = LayoutInflater.from(parent.context).let {
        Holder(if (viewType == 0) AvoidItemLineBinding.inflate(it, parent, false) else AvoidItemStopBinding.inflate(it, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is AvoidItemLineBinding -> {
                // The icon is drawn from the line's id and name, with black and white as the two
                // colours.
                LineIconLoader.getInstance().loadLineDrawable(binding.lineIcon.context, item.id, null, null, Color.BLACK, Color.WHITE, item.name, binding.lineIcon)
                binding.clearIcon.setImageResource(R.drawable.ic_clear_black_24dp)
                // The listener is set anew on each bind, so a recycled row removes the item it now
                // shows.
                binding.clearIcon.setOnClickListener { onRemove(item) }
            }
            is AvoidItemStopBinding -> {
                binding.stopName.text = item.name
                binding.clearIcon.setImageResource(R.drawable.ic_clear_black_24dp)
                binding.clearIcon.setOnClickListener { onRemove(item) }
            }
        }
    }
}
