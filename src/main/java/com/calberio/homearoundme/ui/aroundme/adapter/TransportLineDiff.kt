package com.calberio.homearoundme.ui.aroundme.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport

/**
 * Line rows are matched by line id; the "more lines" row matches the other one.
 */
object TransportLineDiff : DiffUtil.ItemCallback<Transport>() {
    override fun areItemsTheSame(oldItem: Transport, newItem: Transport): Boolean = when (oldItem) {
        is Transport.Line -> newItem is Transport.Line && oldItem.id == newItem.id
        is Transport.MoreLine -> newItem is Transport.MoreLine
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Transport, newItem: Transport): Boolean = oldItem == newItem
}
