package com.`is`.android.components.layouts.modeline

import android.content.Context
import android.util.AttributeSet
import org.apmem.tools.layouts.FlowLayout

/** The view that shows the modes of a multimodal journey, in a flow. */
class MultimodalFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs)
