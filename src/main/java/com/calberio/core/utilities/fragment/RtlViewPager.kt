package com.calberio.core.utilities.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The view that shows a view pager for the app screens. */
class RtlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
