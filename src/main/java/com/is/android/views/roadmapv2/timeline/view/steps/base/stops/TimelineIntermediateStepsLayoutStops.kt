package com.`is`.android.views.roadmapv2.timeline.view.steps.base.stops

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.Step

/**
 * The view that shows the intermediate stops of a timeline step (or the indications of a ridden or
 * driven one): one line each, shown while the panel is expanded, its arrow pointing up then.
 */
class TimelineIntermediateStepsLayoutStops @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var arrow: View? = null

    var isExpanded: Boolean = false
        private set

    init {
        orientation = VERTICAL
    }

    val stopCount: Int
        get() = childCount

    fun getStopView(index: Int): View = getChildAt(index)

    /** Shows the stops that [step] passes, or [indications] when given, folded unless [expanded]. */
    fun populateView(step: Step, indications: List<String>?, expanded: Boolean, arrowView: View?) {
        removeAllViews()
        val lines = indications ?: (step as? PTStep)?.steps?.map { it.nameAndCity }.orEmpty()
        lines.forEach { line ->
            addView(TextView(context).apply { text = line })
        }
        arrow = arrowView
        setExpanded(expanded)
    }

    fun toggleIntermediateStepsPanel(onToggled: (() -> Unit)? = null) {
        setExpanded(!isExpanded)
        onToggled?.invoke()
    }

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        for (i in 0 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        arrow?.rotation = if (expanded) 180f else 0f
    }
}
