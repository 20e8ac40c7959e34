package com.`is`.android.views.guiding.steps.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The view that shows a guiding step card that scrolls. */
class GuidingStepCardScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
