package com.`is`.android.views.guiding.steps.view.pager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.domain.trip.results.step.Step

/** The guiding steps, one page each, side by side: a swipe settles on one step. */
class GuidingStepsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** Told which step the user settled on, and how much of its card shows. */
    interface OnGuidingStepChangedListener {
        fun onGuidingStepChanged(currentPosition: Int, step: Step?, currentCardHeightVisible: Int)

        fun onCurrentGuidingStepScrolled(currentPosition: Int, currentCardHeightVisible: Int)
    }

    val pagerSnapHelper = PagerSnapHelper()

    private var guidingStepListener: OnGuidingStepChangedListener? = null
    private var settledPosition = NO_POSITION

    init {
        // The cards differ in height: each is measured again, not kept at the height it got while the list was empty.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply { isMeasurementCacheEnabled = false }
        pagerSnapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifySettledStep()
            }
        })
    }

    fun setGuidingStepListener(listener: OnGuidingStepChangedListener?) {
        guidingStepListener = listener
    }

    /** Scrolls smoothly to the step at position, as if the user had swiped to it. */
    fun automaticScrollToPosition(position: Int) {
        smoothScrollToPosition(position)
    }

    private fun notifySettledStep() {
        val card = pagerSnapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(card)
        if (position == NO_POSITION) return
        val visibleHeight = card.height
        if (position != settledPosition) {
            settledPosition = position
            val step = (adapter as? GuidingStepsRecyclerViewAdapter)?.items?.getOrNull(position)?.step
            guidingStepListener?.onGuidingStepChanged(position, step, visibleHeight)
        } else {
            guidingStepListener?.onCurrentGuidingStepScrolled(position, visibleHeight)
        }
    }
}
