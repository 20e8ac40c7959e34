package com.`is`.android.components.view.menu

import android.content.Context
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import com.`is`.android.R

/**
 * The menu of a row of a list the user orders: move it up, move it down, remove it. The menu
 * [menuRes] holds the items reorder_move_up, reorder_move_down and reorder_remove; moves that
 * would leave the list are hidden.
 */
class ReorderPopupMenu(
    context: Context,
    anchor: View,
    @MenuRes menuRes: Int,
    itemCount: Int,
    private val position: Int,
    private val listener: OnReorderListener
) : PopupMenu(context, anchor) {

    interface OnReorderListener {
        fun onSwapItems(oldPosition: Int, newPosition: Int)
        fun onRemoveItem(itemPosition: Int)
    }

    init {
        inflate(menuRes)
        menu.findItem(R.id.reorder_move_up)?.isVisible = position > 0
        menu.findItem(R.id.reorder_move_down)?.isVisible = position < itemCount - 1
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.reorder_move_up -> listener.onSwapItems(position, position - 1)
                R.id.reorder_move_down -> listener.onSwapItems(position, position + 1)
                R.id.reorder_remove -> listener.onRemoveItem(position)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }
}
