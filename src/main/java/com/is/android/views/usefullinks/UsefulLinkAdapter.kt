/*
 * Shows a list of UsefulLink items in a RecyclerView, each row filled through a data-binding
 * layout, and forwards taps on a row's more-info action to the listener given at construction. The
 * update method replaces the whole list, and onBindViewHolder then reads rows from that list by
 * position.
 */
package com.`is`.android.views.usefullinks

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.data.usefullinks.model.UsefulLink
import com.`is`.android.databinding.UsefulLinkItemListBinding

class UsefulLinkAdapter(
    private val listener: UsefulLinkFragment.OnItemClickListener,
) :
    RecyclerView.Adapter<UsefulLinkAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until update is first called.
     */
    private var items: List<UsefulLink> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            UsefulLinkItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<UsefulLink>) {
        this.items = items
        // The list is swapped as a whole, so every row is redrawn instead of sending per-item
        // change events.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: UsefulLinkItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UsefulLink) {
            with(binding) {
                this.item = item
                // The click listener is set again on each bind so that a recycled row reports the
                // item it now shows.
                moreInfoAction.setOnClickListener {
                    listener.onItemClick(item)
                }
                // Applies the binding at once so the row shows the new item before layout.
                executePendingBindings()
            }
        }
    }
}
