/*
 * Logs the window insets a CoordinatorLayout receives and passes the same insets object on to each
 * direct child. Each child then applies the insets itself, through its own listeners or padding
 * handling.
 */
package com.`is`.android.views

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.calberio.log.Timber
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState

class MainCalbeRioInsetsListener : OnApplyInsetsListener {
    /**
     * The view must be a CoordinatorLayout; any other view makes the cast throw a
     * ClassCastException.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState) {
        // Logs the consumed flag and the four system-window inset values at debug level before any
        // child sees them.
        Timber.d(
            """-
                WindowInsets applied (Consumed : ${insets.isConsumed}) :
                - Top : ${insets.systemWindowInsetTop}
                - Right : ${insets.systemWindowInsetRight}
                - Bottom : ${insets.systemWindowInsetBottom}
                - Left : ${insets.systemWindowInsetLeft}
                """.trimIndent()
        )
        // Dispatch the current insets to our children
        (view as CoordinatorLayout).children.forEach { child ->
            ViewCompat.dispatchApplyWindowInsets(child, insets)
        }
    }
}
