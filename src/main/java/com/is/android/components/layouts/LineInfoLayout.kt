package com.`is`.android.components.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows the information of a line. */
class LineInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
