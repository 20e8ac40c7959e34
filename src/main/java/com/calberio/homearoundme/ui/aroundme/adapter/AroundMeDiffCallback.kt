package com.calberio.homearoundme.ui.aroundme.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.calberio.homearoundme.data.model.aroundme.list.ListItem

/**
 * Rows are the same item when the item says so, and unchanged when their content is.
 */
object AroundMeDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.isTheSameAs(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.hasTheSameContentAs(newItem)
}
