package com.`is`.android.components.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The dividers of a grid: with [orientation] HORIZONTAL, [divider] is drawn under each cell; with
 * VERTICAL, at the right of each cell.
 */
class DividerGridLayoutItemDecoration(
    context: Context,
    private val divider: Drawable?,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == DividerItemDecoration.HORIZONTAL) {
                val top = child.bottom
                drawable.setBounds(child.left, top, child.right, top + drawable.intrinsicHeight.coerceAtLeast(1))
            } else {
                val left = child.right
                drawable.setBounds(left, child.top, left + drawable.intrinsicWidth.coerceAtLeast(1), child.bottom)
            }
            drawable.draw(canvas)
        }
    }
}
