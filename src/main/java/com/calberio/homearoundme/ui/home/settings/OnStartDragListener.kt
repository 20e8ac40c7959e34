package com.calberio.homearoundme.ui.home.settings

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when the user starts dragging a card row by its handle, to reorder the cards.
 */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
