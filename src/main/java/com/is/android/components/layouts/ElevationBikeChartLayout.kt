package com.`is`.android.components.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the elevation chart of a bike trip. */
class ElevationBikeChartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
