package com.`is`.android.views.base.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** The view that shows a wrapper around the map that hears touches. */
class GenericMapTouchableWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Hears every touch before the map gets it. */
    var touchListener: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListener?.invoke(event)
        return super.dispatchTouchEvent(event)
    }
}
