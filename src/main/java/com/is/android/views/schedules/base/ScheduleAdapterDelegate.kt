package com.`is`.android.views.schedules.base

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.`is`.android.views.schedules.lines.v2.LinesAdapterItem
import com.`is`.android.views.schedules.localities.LocalitiesAdapterItem

/**
 * A kind of row of the schedules lists. A row is bound by the overload of its item and holder
 * kinds; [getSection] gives the section it is listed in.
 */
abstract class ScheduleAdapterDelegate :
    AbsListItemAdapterDelegate<IScheduleAdapterItem, IScheduleAdapterItem, RecyclerView.ViewHolder>() {

    final override fun onBindViewHolder(item: IScheduleAdapterItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        when {
            item is LinesAdapterItem && holder is LineViewHolder -> onBindViewHolder(item, holder, payloads)
            item is LocalitiesAdapterItem && holder is LocalityViewHolder -> onBindViewHolder(item, holder, payloads as List<Any>)
        }
    }

    open fun onBindViewHolder(item: LinesAdapterItem, viewHolder: LineViewHolder, payloads: MutableList<Any>) {}

    open fun onBindViewHolder(item: LocalitiesAdapterItem, viewHolder: LocalityViewHolder, payloads: List<Any>) {}

    abstract fun getSection(item: IScheduleAdapterItem): Int

    /** Shows [text] in [view], the part that matches the search (case aside) in bold. */
    protected fun highlightSearchedText(searchText: String?, text: String?, view: TextView) {
        val shown = SpannableString(text.orEmpty())
        if (!searchText.isNullOrEmpty()) {
            val start = shown.indexOf(searchText, ignoreCase = true)
            if (start >= 0) {
                shown.setSpan(StyleSpan(Typeface.BOLD), start, start + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = shown
    }
}
