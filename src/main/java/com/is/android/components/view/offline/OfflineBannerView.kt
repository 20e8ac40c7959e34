package com.`is`.android.components.view.offline

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view that shows a banner shown while offline. */
class OfflineBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
