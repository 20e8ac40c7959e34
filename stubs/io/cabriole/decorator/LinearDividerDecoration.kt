// Stand-in for the Decorator library's LinearDividerDecoration (io.cabriole:decorator, not served
// by the registry): a divider of a colour and a height in pixels below each row of a vertical
// list that the lookup accepts.
package io.cabriole.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearDividerDecoration private constructor(
    color: Int,
    private val size: Int,
    private val decorationLookup: DecorationLookup?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun applies(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        return decorationLookup?.shouldApplyDecoration(holder, parent.adapter?.itemCount ?: 0) ?: true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (applies(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (applies(child, parent)) {
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
            }
        }
    }

    companion object {
        fun create(color: Int, size: Int, decorationLookup: DecorationLookup? = null): LinearDividerDecoration =
            LinearDividerDecoration(color, size, decorationLookup)
    }
}
