package com.`is`.android.views.disruptions.linedisruptionsv2.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.views.disruptions.LineDisruptionLayout

/** One disruption of a line's list. */
data class LineDisruptionItem(val disruption: LinesDisruption)

/** The rows of a line's disruptions, each a [LineDisruptionLayout] in full. */
fun lineDisruptionAdapter(): AsyncListDifferDelegationAdapter<LineDisruptionItem> =
    AsyncListDifferDelegationAdapter(LineDisruptionDiff, LineDisruptionAdapterDelegate())

private object LineDisruptionDiff : DiffUtil.ItemCallback<LineDisruptionItem>() {
    override fun areItemsTheSame(oldItem: LineDisruptionItem, newItem: LineDisruptionItem) =
        oldItem.disruption.id == newItem.disruption.id

    override fun areContentsTheSame(oldItem: LineDisruptionItem, newItem: LineDisruptionItem) =
        oldItem.disruption.updateDate == newItem.disruption.updateDate && oldItem.disruption.title == newItem.disruption.title
}

private class LineDisruptionViewHolder(val layout: LineDisruptionLayout) : RecyclerView.ViewHolder(layout)

private class LineDisruptionAdapterDelegate :
    AbsListItemAdapterDelegate<LineDisruptionItem, LineDisruptionItem, LineDisruptionViewHolder>() {

    override fun isForViewType(item: LineDisruptionItem, items: MutableList<LineDisruptionItem>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): LineDisruptionViewHolder =
        LineDisruptionViewHolder(LineDisruptionLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(item: LineDisruptionItem, holder: LineDisruptionViewHolder, payloads: MutableList<Any>) =
        holder.layout.bindView(item.disruption, false)
}
