/*
 * Draws line rows: each row gets an inflated view holder, and at bind time the line's short name
 * is highlighted against the item's filter text, the holder fills the rest and the shared click
 * listener is attached.
 */
package com.`is`.android.views.schedules.lines.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.`is`.android.databinding.LineItemV2Binding
import com.`is`.android.views.schedules.base.IScheduleAdapterItem
import com.`is`.android.views.schedules.base.LineViewHolder
import com.`is`.android.views.schedules.base.MenuClickListener
import com.`is`.android.views.schedules.base.ScheduleAdapterDelegate

class LinesDelegate(
    private val clickListener: View.OnClickListener,
    private val menuClickListener: MenuClickListener? = null
) :
    ScheduleAdapterDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): LineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding = LineItemV2Binding.inflate(inflater, parent, false)

        return LineViewHolder(binding, menuClickListener)
    }

    override fun onBindViewHolder(item: LinesAdapterItem, viewHolder: LineViewHolder, payloads: MutableList<Any>) {
        // Items without a line are not bound.
        val line = item.line ?: return
        val searchText = item.filterText
        val textToHighlight = line.sname
        highlightSearchedText(searchText, textToHighlight, viewHolder.binding.lineName)

        viewHolder.bindView(item)
        // One listener serves every row, so it has to work out the row from the clicked view.
        viewHolder.itemView.setOnClickListener(clickListener)
    }

    override fun isForViewType(item: IScheduleAdapterItem, items: MutableList<IScheduleAdapterItem>, position: Int): Boolean {
        // Reads the list by position rather than the item argument; non-line entries cast to null
        // and yield false.
        val lineAdapterItem = items[position] as? LinesAdapterItem
        // item types 1 and 2 are both displayed as lines
        val type = lineAdapterItem?.let {
            it.type == 1 ||
                    it.type == 2
        }

        return type == true
    }

    /**
     * Every line row sits in section 0.
     */
    override fun getSection(item: IScheduleAdapterItem): Int = 0
}
