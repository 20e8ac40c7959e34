/*
 * A vertical layout whose children show only while it is expanded. Expand, collapse and toggle all
 * go through one private setter. It sets the flag, the visibility and the arrow's rotation
 * together, then runs or posts the caller's runnable.
 */
package com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Stops that expand and collapse: the layout shows its children only while expanded, and turns
 * its arrow view to point up then.
 */
class StopsExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var arrowView: View? = null

    var isExpanded: Boolean = false
        private set

    init {
        orientation = VERTICAL
        // The layout starts hidden, which matches isExpanded's starting false.
        visibility = View.GONE
    }

    fun expand(animate: Boolean, animateArrow: Boolean, postRunnable: Runnable?) {
        setExpanded(true, animate, animateArrow, postRunnable)
    }

    fun collapse(animate: Boolean, animateArrow: Boolean, postRunnable: Runnable?) {
        setExpanded(false, animate, animateArrow, postRunnable)
    }

    fun toggle(animate: Boolean, postRunnable: Runnable?) {
        // One flag drives both the arrow's animation and whether the runnable is posted.
        setExpanded(!isExpanded, animate, animate, postRunnable)
    }

    private fun setExpanded(expanded: Boolean, animate: Boolean, animateArrow: Boolean, postRunnable: Runnable?) {
        isExpanded = expanded
        visibility = if (expanded) View.VISIBLE else View.GONE
        val rotation = if (expanded) 180f else 0f
        arrowView?.let { arrow ->
            if (animateArrow) arrow.animate().rotation(rotation) else arrow.rotation = rotation
        }
        if (postRunnable != null) {
            // With animate, the runnable waits for a later turn of the view's message queue.
            // Without it, the runnable runs before setExpanded returns. For example, toggle(true,
            // r) on a collapsed layout shows it, animates the arrow to 180 and posts r.
            if (animate) post(postRunnable) else postRunnable.run()
        }
    }
}
