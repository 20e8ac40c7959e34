package com.`is`.android.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view that shows a button with a border. */
class BorderedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
