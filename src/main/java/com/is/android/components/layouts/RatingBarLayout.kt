package com.`is`.android.components.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows a rating. */
class RatingBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
