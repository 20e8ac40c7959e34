package com.`is`.android.views.schedules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the destinations of a schedule. */
class DestinationDisplaysLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
