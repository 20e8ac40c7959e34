package com.`is`.android.views.guiding.steps.view.pager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** The guiding steps, one page each, side by side: a swipe settles on one step. */
class GuidingStepsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    val pagerSnapHelper = PagerSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pagerSnapHelper.attachToRecyclerView(this)
    }

    /** Scrolls smoothly to the step at position, as if the user had swiped to it. */
    fun automaticScrollToPosition(position: Int) {
        smoothScrollToPosition(position)
    }
}
