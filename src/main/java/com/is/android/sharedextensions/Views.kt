package com.`is`.android.sharedextensions

import android.view.View

/** Shows the view when [visible], else removes it from the layout. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view, or removes it from the layout when [visible] is false. */
fun View.visible(visible: Boolean = true) = visibleOrGone(visible)

/** Removes the view from the layout, or shows it when [gone] is false. */
fun View.gone(gone: Boolean = true) = visibleOrGone(!gone)
