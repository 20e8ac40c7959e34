package com.calberio.homearoundme.ui.aroundme.adapter

import androidx.recyclerview.widget.DiffUtil
import com.calberio.homearoundme.data.model.aroundme.list.category.CategoryItem

/**
 * A category button keeps its place while its category stays; it is redrawn when its selection
 * changes.
 */
object Diff : DiffUtil.ItemCallback<CategoryItem.Mode>() {
    override fun areItemsTheSame(oldItem: CategoryItem.Mode, newItem: CategoryItem.Mode): Boolean =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: CategoryItem.Mode, newItem: CategoryItem.Mode): Boolean = oldItem == newItem
}
