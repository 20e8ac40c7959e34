/*
 * Hides the soft keyboard of an activity, either on demand through the static helper or each time
 * a lifecycle that this object is added to reaches pause.
 */
package com.calberio.sdk.tools

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/** Hides the soft keyboard; observing a screen's lifecycle, it hides it when the screen pauses. */
class KeyboardTools(private val activity: Activity) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hideKeyboard(activity)
    }

    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null) return
            // The focused view's window token is used first; with no focus the decor view's token
            // serves, and with neither nothing is hidden.
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
