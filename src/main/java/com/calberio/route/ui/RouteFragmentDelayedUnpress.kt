/*
 * Waits the given number of milliseconds without blocking, then clears the pressed state of the
 * view, treated as a MaterialButton.
 */
package com.calberio.route.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.delay

internal suspend fun delayedUnpress(durationMilli: Long, fragment: NavigationFragment, view: View) {
    delay(durationMilli)
    // The check skips the reset if the fragment's view was destroyed while waiting.
    if (fragment.view != null) (view as MaterialButton).isPressed = false
}
