/*
 * Narrows TransportLineDiff to a list of lines only, so two lines are the same row when their ids
 * match and unchanged when they are equal.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport

/** [TransportLineDiff] for a list of lines alone. */
class TransportLineDiffCallback : DiffUtil.ItemCallback<Transport.Line>() {
    override fun areItemsTheSame(oldItem: Transport.Line, newItem: Transport.Line) = TransportLineDiff.areItemsTheSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: Transport.Line, newItem: Transport.Line) = TransportLineDiff.areContentsTheSame(oldItem, newItem)
}
