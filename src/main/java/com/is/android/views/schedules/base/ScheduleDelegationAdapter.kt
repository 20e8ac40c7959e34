package com.`is`.android.views.schedules.base

import android.widget.Filterable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

/**
 * The adapter of a schedules list: the rows shown ([items]), those of the last search
 * ([filteredItems]) and that search ([filterText]); its fast-scroll bubble shows a row's section.
 */
abstract class ScheduleDelegationAdapter<T : IScheduleAdapterItem>(
    adapterDelegatesManager: AdapterDelegatesManager<List<T>>
) : ListDelegationAdapter<List<T>>(adapterDelegatesManager), Filterable, FastScrollRecyclerView.SectionedAdapter {

    var filteredItems: List<T> = emptyList()
    var filterText: String? = null

    init {
        items = emptyList()
    }

    /** Shows [items] and redraws the list. */
    override fun setItems(items: List<T>) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    override fun getSectionName(position: Int): String = ""
}
