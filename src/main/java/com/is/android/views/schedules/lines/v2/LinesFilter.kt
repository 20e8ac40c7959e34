package com.`is`.android.views.schedules.lines.v2

import android.widget.Filter
import com.`is`.android.views.schedules.base.IScheduleAdapterItem

/**
 * Filters the lines of [adapter] by the typed text: the lines whose short or long name contains
 * it, case aside; an empty text gives the whole list back.
 */
class LinesFilter<T : IScheduleAdapterItem>(
    private val adapter: LinesAdapter<T>,
    private val linesView: ILinesView
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val text = constraint?.toString()?.trim().orEmpty()
        val matching = if (text.isEmpty()) adapter.getLines() else adapter.getLines().filter { item ->
            val line = (item as? LinesAdapterItem)?.line
            listOfNotNull(line?.sname, line?.lname).any { it.contains(text, ignoreCase = true) }
        }
        matching.forEach { it.filterText = text }
        return FilterResults().apply {
            values = matching
            count = matching.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.filterText = constraint?.toString()?.trim()
        adapter.setFilteredData((results?.values as? List<T>).orEmpty())
        if (adapter.itemCount == 0 && !adapter.filterText.isNullOrEmpty()) linesView.showEmptySearchResults()
    }
}
