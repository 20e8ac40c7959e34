/*
 * Keeps the full line list that was loaded and the list that is shown, and switches between them
 * as search results arrive. setLines stores and shows the full list, and setFilteredData, fed by
 * LinesFilter, shows the matches, restores the full list or hands empty states to ILinesView. The
 * other methods read the shown items.
 */
package com.`is`.android.views.schedules.lines.v2

import android.text.TextUtils
import android.widget.Filter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.views.schedules.base.IScheduleAdapterItem
import com.`is`.android.views.schedules.base.ScheduleAdapterItem
import com.`is`.android.views.schedules.base.ScheduleDelegationAdapter
import com.`is`.android.views.schedules.stops.v2.StopsAdapterItem
import java.util.Locale

class LinesAdapter<T : IScheduleAdapterItem>(
    adapterDelegatesManager: AdapterDelegatesManager<List<T>>,
    private val linesView: ILinesView
) : ScheduleDelegationAdapter<T>(adapterDelegatesManager) {

    /**
     * Unfiltered list from the last setLines call; the shown items may be a filtered subset of it.
     */
    private var linesAdapterItems: List<T> = ArrayList()
    private val linesFilter = LinesFilter(this, linesView)

    /**
     * Out-of-range positions give null instead of throwing.
     */
    fun getItem(position: Int): IScheduleAdapterItem? = items.getOrNull(position)

    override fun getFilter(): Filter = linesFilter

    fun setLines(items: List<T>) {
        linesAdapterItems = items
        setItems(linesAdapterItems)
    }

    fun getLines(): List<T> = linesAdapterItems

    /**
     * Cases are checked in order, so an empty query never reaches the filtered branches;
     * TextUtils.isEmpty also treats a null query as empty.
     */
    fun setFilteredData(linesAdapterItems: List<T>) {
        filteredItems = linesAdapterItems

        when {
            // Clean search
            TextUtils.isEmpty(filterText) && NetworkIds.isRemoteStopAreas() ->
                linesView.showEmptySearch()

            // Clean the last research but we need to recover last lines list
            TextUtils.isEmpty(filterText) -> {
                // When setLines never supplied lines but rows are on screen, clearing the query
                // leaves those rows in place.
                if (this.linesAdapterItems.isEmpty() && items.isEmpty().not())
                    setItems(items) // if there are items but linesAdapterItems is empty, keep the current items
                else
                    setItems(this.linesAdapterItems)
            }

            // Also false when filteredItems is null, which falls to the empty-results view and
            // leaves the shown items as they were.
            filteredItems?.isEmpty() == false -> setItems(filteredItems)

            // If we have a research with some empty results we set a custom view
            else -> linesView.showEmptySearchResults()
        }
    }

    /**
     * Only LinesAdapterItem entries are counted; other item kinds never match.
     */
    fun getItemCount(type: Int): Int = items.filter {
        if (it is LinesAdapterItem && it.type == type) return@filter true
        return@filter false

    }.count()

    /**
     * Gives the uppercased first letter of the short name, e.g. "t2" gives "T"; a non-line row, a
     * missing line or an empty name gives "".
     */
    override fun getSectionName(position: Int): String {
        val lineAdapterItem = getItem(position) as? LinesAdapterItem ?: return ""
        return lineAdapterItem.line?.sname?.getOrNull(0)?.toString()?.uppercase(Locale.getDefault()) ?: ""
    }

    /**
     * Keeps the shown LinesAdapterItem entries of the given type, cast to T; every other item maps
     * to null and is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    fun itemsSrc(type: Int): List<T> =
        items.mapNotNull {
            when (LinesAdapterItem::class) {
                LinesAdapterItem::class -> {
                    if (it is LinesAdapterItem && it.type == type)
                        it as T
                    else
                        null
                }
                StopsAdapterItem::class -> {
                    if (it is StopsAdapterItem && it.type == type)
                        it as T
                    else
                        null
                }
                ScheduleAdapterItem::class -> {
                    if (it is ScheduleAdapterItem && it.type == type)
                        it as T
                    else
                        null
                }
                else -> null
            }
        }
}
