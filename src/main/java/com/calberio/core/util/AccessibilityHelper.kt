package com.calberio.core.util

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** Whether the user reads the screen through an accessibility service (such as TalkBack). */
class AccessibilityHelper(private val context: Context) {
    fun isAccessibilityOn(): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
