package com.`is`.android.sharedextensions

import android.content.Context
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes

/** Shows the view when [visible], else removes it from the layout. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view, or removes it from the layout when [visible] is false. */
fun View.visible(visible: Boolean = true) = visibleOrGone(visible)

/** Removes the view from the layout, or shows it when [gone] is false. */
fun View.gone(gone: Boolean = true) = visibleOrGone(!gone)

/** Density-independent pixels to pixels on this screen. */
fun Context.dp2px(dp: Int): Int = dp2px(dp.toFloat())

fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun androidx.fragment.app.Fragment.dp2px(dp: Int): Int = requireContext().dp2px(dp)

/** A dimension resource, in pixels. */
fun Context.dp2pxFromRes(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

/** These density-independent pixels in pixels of the device's screen. */
fun Int.toPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/** The layout [layoutRes] inflated with this group as parent, attached to it or not. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/** Shows this HTML text, its links clickable; no text shows nothing. */
fun TextView.displayHtmlText(html: String?) {
    text = html?.linkifyHtml() ?: ""
    movementMethod = LinkMovementMethod.getInstance()
}
