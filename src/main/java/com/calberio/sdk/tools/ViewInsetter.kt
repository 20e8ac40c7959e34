/*
 * Makes a scrolling ViewGroup's bottom padding follow the system window bottom inset through
 * Insetter, which supplies the padding the view had when the listener was set. On each inset
 * dispatch, left, top and right padding go back to those initial values and only the bottom is
 * recomputed; a view already at its end is then scrolled by the inset.
 */
package com.calberio.sdk.tools

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

@JvmOverloads
fun <T : ViewGroup> T.setBottomScrollingInsets(keepInitialBottomPadding: Boolean = true) {
    Insetter.setOnApplyInsetsListener(this, object : OnApplyInsetsListener {
        override fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState) {
            // Read before the padding changes, so the checks reflect the position under the
            // previous padding.
            val canScrollDown = view.canScrollVertically(0)
            val canScrollUp = view.canScrollVertically(-1)

            view.layoutParams?.run {
                // Without insets and without keeping, the initial bottom padding is restored
                val newBottomPadding = when {
                    // With keeping, the inset is added to the initial padding; without keeping, a
                    // nonzero inset replaces the initial padding.
                    keepInitialBottomPadding -> initialState.paddings.bottom + insets.systemWindowInsetBottom
                    // With initial padding 16 and inset 48, keeping gives 64 and not keeping gives
                    // 48.
                    insets.systemWindowInsetBottom != 0 -> insets.systemWindowInsetBottom
                    else -> initialState.paddings.bottom + insets.systemWindowInsetBottom
                }

                view.setPadding(
                    initialState.paddings.left,
                    initialState.paddings.top,
                    initialState.paddings.right,
                    newBottomPadding
                )
            }

            // At the bottom end, scrolling by the inset keeps the last content in view above the
            // larger padding.
            if (!canScrollDown && canScrollUp) {
                view.scrollBy(0, insets.systemWindowInsetBottom)
            }
        }
    })
}
